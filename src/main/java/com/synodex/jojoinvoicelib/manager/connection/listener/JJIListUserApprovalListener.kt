/*
 * Callbacks for a request: on success it delivers a list of user approval models and a message; on
 * failure, a message alone.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel

interface JJIListUserApprovalListener {

    fun onRequestSuccess(listApproval: List<JJIUserApprovalModel>, message: String)

    fun onRequestFailed(message: String)

}
