/*
 * Callbacks an activity implements so its logic can toggle a loading state and report errors.
 */
package com.synodex.jojoprocurelib.screen.activity.listener

interface JJPBaseActivityListener {
    fun onShowLoading()
    fun onDismissLoading()
    fun onShowError(message: String)
}
