/*
 * Shows a scrolling list of invoices and opens the edit screen for a chosen one. The activity owns
 * the views and the adapter, while JJIInvoiceListController handles clicks and loading. Setup
 * creates the controller, asks it to set up the list, then requests invoices for the id from the
 * launching intent. The controller hands back data through setupRecyclerView, refreshUpdates
 * through updateRecyclerView and a tap through openDetailScreen.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceListController
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIInvoiceListActivity: JJUBaseAutoActivity(), View.OnClickListener {

    lateinit var titleTextView: JJUTextView
    lateinit var backButton: JJUButton
    lateinit var adapter: JJIListInvoiceAdapter
    lateinit var controller: JJIInvoiceListController

    override fun getContentViewId(): Int {
        return R.layout.jji_activity_invoice_list
    }

    /**
     * Null views are ignored; otherwise only the view id reaches the controller, which decides
     * what the back button does.
     */
    override fun onClick(v: View?) {
        v?.let { controller.onClick(it.id) }
    }

    /**
     * The controller must be created before setUpRecyclerView and getIntentData, since both call
     * into it.
     */
    override fun initiateDefaultValue() {
        titleTextView = findViewById(R.id.toolbar_title_text_view)
        backButton= findViewById(R.id.toolbar_back_image_button)

        titleTextView.text = resources.getString(R.string.invoice)
        backButton.setOnClickListener(this)

        controller = JJIInvoiceListController(this)
        controller.setUpRecyclerView()

        getIntentData()
    }

    /**
     * With an "Id" extra of 42 this requests invoices for 42; without the extra, or if
     * getLongExtra finds no long under the key, it requests 0.
     */
    private fun getIntentData() {
        if(intent.hasExtra("Id")) {
            controller.requestGetInvoiceListById(intent.getLongExtra("Id", 0 ))
        } else controller.requestGetInvoiceListById(0)
    }
    /**
     * Redraws every row from the list the adapter was built with. It throws
     * UninitializedPropertyAccessException if setupRecyclerView has not run yet.
     */
    fun updateRecyclerView() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Each call builds a new adapter, replacing the old one, and passes the label string unchanged
     * to the adapter.
     */
    fun setupRecyclerView(invoiceList: List<JJIInvoiceModel>, listener: JJISelectedInvoiceListener) {
        adapter = JJIListInvoiceAdapter(invoiceList, listener, "JJIInvoiceModel JJIInvoiceModel")
        findViewById<RecyclerView>(R.id.invoiceRecyclerView).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.invoiceRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.invoiceRecyclerView).adapter = adapter
    }

    /**
     * The cast requires the model to implement Parcelable; the edit screen receives it under the
     * key "JJIInvoiceModel".
     */
    fun openDetailScreen(model: JJIInvoiceModel) {
        val intent = Intent(this, JJIEditInvoiceActivity::class.java)
        intent.putExtra("JJIInvoiceModel", model as Parcelable)
        startActivity(intent)
    }

    companion object {
        /**
         * The intent carries no "Id" extra, so a list opened this way requests invoices for id 0.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, JJIInvoiceListActivity::class.java)
        }
    }
}
