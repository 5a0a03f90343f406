/*
 * Generic callback that pairs two results of any types on success, without wrapping them in lists.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

interface JJEReportCashAdvanceRequestListener<T,V> {
    fun onRequestSuccess(message: String, model1: T, model2: V)
    fun onRequestFailed(message: String)
}
