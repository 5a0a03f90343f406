/*
 * Callback that gives a list of string-to-string maps on success and a message on failure.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

interface JJERequestExtraDataListener{
    fun onSuccess(message: String, list: List<Map<String, String>>)
    fun onFailed(message: String)
}
