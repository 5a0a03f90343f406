/*
 * Requests a user's invoices from the connection manager by id and passes the outcome to the
 * controller. On success the invoice list goes to onGetListSuccess, and on failure the error
 * message goes to onGetListFailed.
 */
package com.synodex.jojoinvoicelib.screen.activity.interactor

import android.content.Context

import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListInvoiceListener
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceListController

class JJIInvoiceListInteractor(var controller: JJIInvoiceListController){
    fun getInvoiceListbyId(id: Long, context: Context) {
        JJIInvoiceConnectionManager.getSingleton(context)
            .requestGetListInvoiceByUserId(id, object : JJIListInvoiceListener {
                override fun onRequestSuccess(listInvoice: List<JJIInvoiceModel>, message:String) {
                    // The labelled this names the enclosing interactor, because inside the
                    // anonymous listener a bare this means the listener object.
                    this@JJIInvoiceListInteractor.controller.onGetListSuccess(listInvoice)
                }

                override fun onRequestFailed(message: String) {
                    this@JJIInvoiceListInteractor.controller.onGetListFailed(message)
                }
            })
    }

}
