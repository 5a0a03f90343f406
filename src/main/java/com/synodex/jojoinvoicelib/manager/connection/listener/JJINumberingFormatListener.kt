/*
 * Callbacks for a request: on success it delivers a list of JJUNumberingModel formats and a
 * message; on failure, a message alone.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUNumberingModel

interface JJINumberingFormatListener {

    fun onRequestSuccess(formatList: List<JJUNumberingModel>, message: String)

    fun onRequestFailed(message: String)
}
