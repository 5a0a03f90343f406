/*
 * Callback with no arguments that only signals a load succeeded.
 */
package com.synodex.jojoexpenselib.screen.activity.listener

interface JJELoadDataExpenseListener {
    fun onSuccess()
}
