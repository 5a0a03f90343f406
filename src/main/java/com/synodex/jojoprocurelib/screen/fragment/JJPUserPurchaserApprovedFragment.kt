/*
 * Shows the same load-more list of JJPUserApproverModel rows as JJPUserApproverFragment, on the
 * same layout, but driven by a JJPUserPurchaserApprovedController built in onViewCreated. The
 * controller fills the list through settingLoadMoreList, and the refresh and load-more gestures
 * are routed back to it. Unlike the approver screen, activity results, destruction and reload
 * requests are not forwarded to the controller.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPUserPurchaserApprovedController
import com.synodex.jojoprocurelib.support.adapter.JJPUserApproverAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPUserPurchaserApprovedFragment : JJPBaseFragment() {

    @BindView(R.id.listUserLoadMoreLayout)
    lateinit var loadMoreListLayout        : JJULoadMoreListLayout

    @BindView(R.id.noDataAvailableTextView)
    lateinit var noDataAvailableTextView   : JJUTextView

    private lateinit var controller        : JJPUserPurchaserApprovedController
    lateinit var adapter                   : JJPUserApproverAdapter

    override fun initiateDefaultValue() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_approver
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller = JJPUserPurchaserApprovedController(this, view)
    }

    fun settingLoadMoreList(modelList: List<JJPUserApproverModel>, listener: JJPUserApproverAdapterListener){
        // The false flag is the only difference from how the approver screen builds this adapter.
        adapter = JJPUserApproverAdapter(modelList, listener, false)
        loadMoreListLayout.configureList(adapter, object : JJULoadMoreListLayoutListener {
            // Uses controller directly, so list gestures rely on onViewCreated having run first.
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }
}
