/*
 * Callbacks for a request: on success it delivers one invoice model and a message; on failure, a
 * message alone.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIInvoiceModel

interface JJIDetailApprovalListener {

    fun onRequestSuccess(invoiceModel: JJIInvoiceModel, message: String)

    fun onRequestFailed(message: String)

}
