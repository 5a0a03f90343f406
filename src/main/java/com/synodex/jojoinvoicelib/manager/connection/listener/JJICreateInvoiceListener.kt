/*
 * Callbacks for a request: on success it delivers an invoice model and a message; on failure, only
 * a message.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIInvoiceModel

interface JJICreateInvoiceListener {

    fun onRequestSuccess(invoice: JJIInvoiceModel, message: String)

    fun onRequestFailed(message: String)

}
