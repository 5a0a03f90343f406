/*
 * Shows a list of invoices passed in through the "Data" extra and opens the invoice edit screen
 * for a tapped invoice, without waiting for a result.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJISelectedListInvoiceActivity
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener

class JJISelectedListController constructor(private val activity: JJISelectedListInvoiceActivity) {

    private var listInvoice: List<JJIInvoiceModel> = emptyList()
    private val listener = object : JJISelectedInvoiceListener {
        override fun onSelectedListener(invoice: JJIInvoiceModel) {
            startInvoiceDetail(invoice)
        }
    }

    /**
     * loadIntent must run first. listInvoice is reassigned rather than filled, so running
     * configureRecyclerView earlier would hand it the empty default list.
     */
    init {
        loadIntent()

        activity.configureRecyclerView(listInvoice, listener)
    }

    /**
     * Without a "Data" extra the list stays empty.
     */
    private fun loadIntent() {
        if (activity.intent.hasExtra("Data")) {
            listInvoice = activity.intent.getParcelableArrayListExtra("Data")
        }
    }

    fun onClick(id: Int) {
        when (id) {
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * This is started with startActivity, so nothing here reloads or changes the list when the
     * detail screen closes.
     */
    private fun startInvoiceDetail(invoice: JJIInvoiceModel) {
        val intent = Intent(activity, JJIEditInvoiceActivity::class.java)
        intent.putExtra("JJIInvoiceModel", invoice)
        activity.startActivity(intent)
    }
}
