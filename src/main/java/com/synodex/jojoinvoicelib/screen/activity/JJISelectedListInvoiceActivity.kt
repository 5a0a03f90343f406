/*
 * Shows invoices in a vertical list under a toolbar that has only a back button. onCreate binds
 * the title and back views and then creates a JJISelectedListController with this activity. The
 * list is filled only when configureRecyclerView is called. Back-button clicks go to the
 * controller by view id.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJISelectedListController
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJISelectedListInvoiceActivity: JJUBaseActivity(), View.OnClickListener {
    private lateinit var titleTextView: JJUTextView
    private lateinit var backImageButton: ImageButton
    private var listData: RecyclerView? = null
    private var adapter: JJIListInvoiceAdapter? = null
    private var controller: JJISelectedListController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jji_activity_selected_list)

        loadView()
        initDefaultValue()
    }

    private fun loadView(){
        // The explicit casts throw a ClassCastException if the layout puts a view of a different
        // type under these ids.
        titleTextView = findViewById<View>(R.id.toolbar_title_text_view) as JJUTextView
        backImageButton = findViewById<View>(R.id.toolbar_back_image_button) as ImageButton
    }

    private fun initDefaultValue(){
        // The controller is built after the views are bound, so it can rely on them being there.
        controller = JJISelectedListController(this)
        backImageButton.setOnClickListener(this)
        titleTextView.text = resources.getString(R.string.app_name_synodex)
    }

    /**
     * The RecyclerView is looked up again on every call instead of being cached. Each call
     * replaces the layout manager, the animator and the adapter, so any earlier scroll position
     * and item state are lost.
     */
    fun configureRecyclerView(invoiceList: List<JJIInvoiceModel>, listener: JJISelectedInvoiceListener){
        val recyclerView = findViewById<RecyclerView>(R.id.selectedListRecyclerView)

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = JJIListInvoiceAdapter(invoiceList, listener, "JJIInvoiceModel JJIInvoiceModel")
    }

    override fun onClick(v: View?) {
        // Null views are ignored. The controller receives only the id.
        if (v != null) {
            controller?.onClick(v.id)
        }
    }
}
