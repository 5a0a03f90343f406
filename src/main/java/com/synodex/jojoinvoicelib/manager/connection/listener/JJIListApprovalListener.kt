/*
 * Callbacks for a request: on success it delivers a list of invoice models and a message; on
 * failure, a message alone.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIInvoiceModel

interface JJIListApprovalListener {

    fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message: String)

    fun onRequestFailed(message: String)

}
