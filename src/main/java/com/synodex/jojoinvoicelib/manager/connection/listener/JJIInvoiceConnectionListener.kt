/*
 * Callbacks for an invoice request: on success it hands over an invoice model and a message; on
 * failure, only a message.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIInvoiceModel

interface JJIInvoiceConnectionListener {

    fun onRequestSuccess(invoice: JJIInvoiceModel, message: String)

    fun onRequestFailed(message: String)

}
