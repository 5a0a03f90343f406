/*
 * Callbacks for a request: on success it delivers a list of pic models and a message; on failure,
 * only a message.
 */
package com.synodex.jojoinvoicelib.manager.connection.listener

import com.synodex.jojoinvoicelib.model.JJIPicModel

interface JJIListPicListener {

    fun onRequestSuccess(listPic: List<JJIPicModel>, message: String)

    fun onRequestFailed(message: String)

}
