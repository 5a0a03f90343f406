/*
 * Generic callback that pairs two results of any types on success, and gives a message on failure.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

interface JJETransactionExpenseRequestListener<T,V> {
    fun onRequestSuccess(message: String, model1: T, model2: V)
    fun onRequestFailed(message: String)
}
