/*
 * Callbacks for a request: on success it delivers a list of JJULogModel entries and a message; on
 * failure, only a message.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJULogModel

interface JJIInvoiceLogsListener {

    fun onRequestSuccess(invoiceLogsList: List<JJULogModel>, message: String)

    fun onRequestFailed(message: String)

}
