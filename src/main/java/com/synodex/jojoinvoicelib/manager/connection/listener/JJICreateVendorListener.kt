/*
 * Callbacks for a request: on success it delivers a vendor model and a message; on failure, only a
 * message.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIVendorModel

interface JJICreateVendorListener {

    fun onRequestSuccess(vendor: JJIVendorModel, message: String)

    fun onRequestFailed(message: String)

}
