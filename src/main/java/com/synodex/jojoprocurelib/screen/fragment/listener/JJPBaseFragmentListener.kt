/*
 * Callbacks for showing and dismissing a loading state and for reporting error messages.
 */
package com.synodex.jojoprocurelib.screen.fragment.listener

interface JJPBaseFragmentListener {
    fun onShowLoading()
    fun onDismissLoading()
    fun onShowError(message: String)
}
