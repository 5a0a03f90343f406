/*
 * Callback for requests returning only a message, on success or on failure.
 */
package com.synodex.biztrip.manager.listener

interface BTNoDataConnectionListener{
    fun onRequestSuccess(message:String)
    fun onRequestFailed(message:String)
}
