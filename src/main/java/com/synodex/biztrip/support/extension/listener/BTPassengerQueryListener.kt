/*
 * Single callback that receives a passenger search query string.
 */
package com.synodex.biztrip.support.extension.listener

interface BTPassengerQueryListener {
    fun onSearch(query: String)
}
