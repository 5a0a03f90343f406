/*
 * Single callback that receives the typed text once typing is reported done.
 */
package com.synodex.biztrip.support.extension.listener

interface BTTextWatcerListener{
    fun doneTyping(message: String)
}
