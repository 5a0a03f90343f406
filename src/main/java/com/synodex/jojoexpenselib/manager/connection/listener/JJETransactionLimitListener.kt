/*
 * Callback that reports used and total counts as Int plus a creation-allowed flag, or a failure
 * message.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

interface JJETransactionLimitListener {
    fun onSuccess(message: String, used: Int, total: Int, isAllowCreate: Boolean)
    fun onFailed(message: String)
}
