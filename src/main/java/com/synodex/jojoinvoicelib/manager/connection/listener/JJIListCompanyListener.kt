/*
 * Callbacks for a request: on success it delivers a list of vendor models and a message; on
 * failure, a message alone.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIVendorModel

interface JJIListCompanyListener {

    fun onRequestSuccess(listVendor: List<JJIVendorModel>, message: String)

    fun onRequestFailed(message: String)

}
