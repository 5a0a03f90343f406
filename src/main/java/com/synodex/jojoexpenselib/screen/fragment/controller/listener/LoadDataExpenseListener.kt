/*
 * Callback with one no-argument method that reports a successful load.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller.listener

interface  LoadDataExpenseListener {
    fun onSuccess()
}
