/*
 * Shows a pull-to-refresh, load-more list of JJPUserApproverModel rows and hands all list logic to
 * a JJPUserApproverController built from this fragment and its view once the view exists. The
 * controller drives the screen by calling settingLoadMoreList, whose refresh and load-more
 * callbacks go straight back to the controller. Activity results, destruction and outside reload
 * requests are forwarded to the controller as well.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPUserApproverController
import com.synodex.jojoprocurelib.support.adapter.JJPUserApproverAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPUserApproverFragment : JJPBaseFragment(){

    @BindView(R.id.listUserLoadMoreLayout)
    lateinit var listUserLoadMoreLayout    : JJULoadMoreListLayout

    @BindView(R.id.noDataAvailableTextView)
    lateinit var noDataAvailableTextView   : JJUTextView

    private lateinit var controller        : JJPUserApproverController
    /**
     * Replaced by a new adapter on every settingLoadMoreList call, so a reference kept from an
     * earlier call no longer matches the list on screen.
     */
    lateinit var adapter                   : JJPUserApproverAdapter

    override fun initiateDefaultValue() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_approver
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller exists only from here on, so onActivityResult assumes the view was
        // created first.
        controller = JJPUserApproverController(this, view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // There is no super call here, so only the controller sees the result.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A fragment can be destroyed without its view ever being created, and reading an
        // uninitialized lateinit controller would throw.
        if (this::controller.isInitialized) {
            controller.onDestroy()
        }
    }

    fun settingLoadMoreList(modelList: List<JJPUserApproverModel>, listener: JJPUserApproverAdapterListener){
        // Passes true as the adapter's third argument, where JJPUserPurchaserApprovedFragment
        // passes false for the same layout.
        adapter = JJPUserApproverAdapter(modelList, listener, true)
        listUserLoadMoreLayout.configureList(adapter, object : JJULoadMoreListLayoutListener{
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }

    fun reloadDataFromServer(){
        // the view may not have been created yet
        if (this::controller.isInitialized) {
            controller.loadDataFromServer()
        }
    }
}
