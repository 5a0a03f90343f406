/*
 * Shows a scrollable purchase-order list with load-more and refresh, and hands data loading and
 * result handling to a controller. The controller is built in onViewCreated from this fragment and
 * its root view. settingRecyclerView installs an adapter and passes load-more and refresh gestures
 * to that controller, so it can only work once onViewCreated has run. reloadDataFromServer and
 * onActivityResult also go through the same controller.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPCartListOfPoController
import com.synodex.jojoprocurelib.support.adapter.JJPCartListOfPoAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfPoListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPCartListOfPoFragment: JJPBaseFragment() {

    override fun getLayoutId() = R.layout.fragment_list_of_po

    private lateinit var controller: JJPCartListOfPoController

    @BindView(2131493487)
    lateinit var noDataTextView: JJUTextView
    @BindView(2131493486)
    lateinit var loadMoreListLayout: JJULoadMoreListLayout
    @BindView(2131493413)
    lateinit var cancelButton: LinearLayout
    @BindView(2131493414)
    lateinit var closeButton: LinearLayout
    @BindView(2131493415)
    lateinit var cancelTextView: JJUTextView
    @BindView(2131493416)
    lateinit var closeTextView: JJUTextView

    @BindString(2132082801)
    lateinit var close: String
    @BindString(2132082785)
    lateinit var cancel: String

    lateinit var adapter: JJPCartListOfPoAdapter

    override fun initiateDefaultValue() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeTextView.text = close
        cancelTextView.text = cancel
        // The controller is a lateinit set only here, so any earlier call to onActivityResult or
        // to the list callbacks would throw UninitializedPropertyAccessException.
        controller = JJPCartListOfPoController(this, view)
    }

    /**
     * Each call replaces the adapter with a new one over the given list and reconfigures the
     * layout; the anonymous listener reads controller when a gesture fires, not when it is
     * created.
     */
    fun settingRecyclerView(modelList: List<JJPPurchaseOrderModel>, listener: JJPCartListOfPoListener){
        adapter = JJPCartListOfPoAdapter(modelList, listener)
        loadMoreListLayout.configureList(adapter, object : JJULoadMoreListLayoutListener{
            override fun onLoadMore() {
                controller.onLoadMore()
            }

            override fun onRefresh() {
                controller.onRefresh()
            }
        })
    }

    /**
     * Returns true only when the controller exists and a new list request was started; before the
     * view is created it returns false and nothing is queued for later.
     */
    fun reloadDataFromServer(): Boolean{
        return if (this::controller.isInitialized){
            controller.requestListOfPO()
            true
        } else false
    }

    /**
     * Only the request and result codes are passed on; the data Intent is not forwarded and super
     * is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode)
    }
}
