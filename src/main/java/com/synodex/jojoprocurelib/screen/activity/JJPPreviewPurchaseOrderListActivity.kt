/*
 * Lists purchase order previews vertically and passes each tapped preview to the controller. The
 * base activity takes the layout from getContentViewId, and initiateDefaultValue creates the
 * controller tied to this activity. configureRecyclerView builds the adapter from the given models
 * and attaches it along with a linear layout manager. A click can only be served once the lateinit
 * controller exists.
 */
package com.synodex.jojoprocurelib.screen.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPreviewPurchaseOrderListController
import com.synodex.jojoprocurelib.support.adapter.JJPPreviewPurchaseOrderListAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class JJPPreviewPurchaseOrderListActivity : JJUBaseAutoActivity() {
    private lateinit var controller: JJPPreviewPurchaseOrderListController
    private lateinit var adapter: JJPPreviewPurchaseOrderListAdapter

    @BindView(R.id.dataRecyclerView)
    lateinit var dataRecyclerView: RecyclerView

    override fun getContentViewId(): Int {
        // The layout comes from the library's R class, while the bound view id above comes from
        // the app module's R import.
        return com.synodex.jojoprocurelib.R.layout.activity_preview_purchase_order_list
    }

    override fun initiateDefaultValue() {
        controller = JJPPreviewPurchaseOrderListController(this)
    }

    @OnClick(com.synodex.jojoprocurelib.R.id.back_imagebutton)
    fun onClickBack() {
        onBackPressed()
    }

    /**
     * Each call replaces the previous adapter and layout manager, and the list instance given here
     * goes directly to the adapter.
     */
    fun configureRecyclerView(models: MutableList<JJPPurchaseOrderPreviewModel>){
        adapter = JJPPreviewPurchaseOrderListAdapter(models, listener)
        dataRecyclerView.layoutManager = LinearLayoutManager(this)
        dataRecyclerView.adapter = adapter
    }

    /**
     * Clicks use the lateinit controller, so they reach it only after initiateDefaultValue has
     * run.
     */
    private val listener = object : JJPAdapterListener<JJPPurchaseOrderPreviewModel> {
        override fun onClick(model: JJPPurchaseOrderPreviewModel) {
            controller.onClickPreviewPO(model)
        }
    }
}
