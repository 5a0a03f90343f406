/*
 * Generic callback delivering a list of results with a message, or a failure message.
 */
package com.synodex.biztrip.manager.listener

interface BTMultipleDataConnectionListener <T> {
    fun onRequestSuccess(model: List<T>, message: String)
    fun onRequestFailed(message: String)
}
