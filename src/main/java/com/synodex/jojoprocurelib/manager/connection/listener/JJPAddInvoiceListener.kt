/*
 * Callback pair that reports an invoice request's success or failure as message text.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

interface JJPAddInvoiceListener {
    fun onSuccessRequest(message: String)
    fun onFailedRequest(message: String)
}
