/*
 * Callback contract that reports either a failure message or a typed response.
 */
package com.synodex.jojoformlib.manager.connection.listener

interface JJFConnectionListener<in Response> {

    fun onRequestFailed(message: String)

    fun onRequestSuccess(response: Response)

}
