/*
 * Drives the invoice list screen without a base controller. A request shows a loading indicator
 * and goes through the interactor, which calls back onGetListSuccess or onGetListFailed; either
 * path dismisses the indicator. The adapter receives this controller's invoiceList instance in
 * setUpRecyclerView, and later results are copied into that same list.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceListActivity
import com.synodex.jojoinvoicelib.screen.activity.interactor.JJIInvoiceListInteractor
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener

class JJIInvoiceListController(activity: JJIInvoiceListActivity){
    var activity = activity
    private val invoiceList = mutableListOf<JJIInvoiceModel>()
    /**
     * The interactor gets this controller so that it can report results back through the two
     * callbacks.
     */
    private val interactor: JJIInvoiceListInteractor = JJIInvoiceListInteractor(this)

    fun requestGetInvoiceListById(id:Long){
        activity.showLoading()
        interactor.getInvoiceListbyId(id,activity)
    }

    fun onGetListSuccess(listInvoice: List<JJIInvoiceModel>){
        activity.dismissLoading()
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same instance.
        invoiceList.clear()
        invoiceList.addAll(listInvoice)
        activity.updateRecyclerView()
    }

    fun onGetListFailed(message: String){
        activity.dismissLoading()
        activity.showError(message)
    }

    fun setUpRecyclerView(){
        activity.setupRecyclerView(invoiceList, listener)
    }

    /**
     * Tapping an invoice opens its detail screen through the activity.
     */
    private val listener = object : JJISelectedInvoiceListener{
        override fun onSelectedListener(invoice: JJIInvoiceModel) {
            activity.openDetailScreen(invoice)
        }
    }

    /**
     * Only the toolbar back button is handled; other ids are ignored.
     */
    fun onClick(id: Int) {
        if(id == R.id.toolbar_back_image_button){
            activity.onBackPressed()
        }
    }
}
