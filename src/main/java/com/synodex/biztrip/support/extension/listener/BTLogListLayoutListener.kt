/*
 * Lets a log list layout obtain the JJULogListener its host supplies.
 */
package com.synodex.biztrip.support.extension.listener

import com.synodex.jojoutilitieslib.support.adapter.listener.JJULogListener

interface BTLogListLayoutListener {
    fun getLogListener(): JJULogListener
}
