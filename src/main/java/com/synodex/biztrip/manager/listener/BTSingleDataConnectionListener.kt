/*
 * Generic callback delivering one result with a message, or a failure message.
 */
package com.synodex.biztrip.manager.listener

interface BTSingleDataConnectionListener<T> {
    fun onRequestSuccess(model: T, message: String)
    fun onRequestFailed(message: String)
}
