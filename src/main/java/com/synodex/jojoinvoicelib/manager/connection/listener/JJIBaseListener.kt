/*
 * Callback pair for a request that reports only a message, whether it succeeds or fails.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

interface JJIBaseListener {

    fun onRequestSuccess(message: String)

    fun onRequestFailed(message: String)

}
