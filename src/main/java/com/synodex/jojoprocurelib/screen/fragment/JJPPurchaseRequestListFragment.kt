/*
 * Shows a list of purchase requests in a load-more list and sets the labels of the bottom-menu
 * buttons. All loading, refresh and navigation logic lives in a controller that is built in
 * onViewCreated from this fragment and its view. settingLoadMoreList builds the adapter from a
 * model list and sends the list's pull-to-refresh and load-more events back to the controller. The
 * controller exists only after the view is created, so members that can run earlier first check
 * that it is initialized.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import butterknife.BindString
import butterknife.BindView

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPPurchaseRequestListController
import com.synodex.jojoprocurelib.support.adapter.JJPPurchaseRequestListAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPPurchaseRequestListFragment : JJPBaseFragment() {

    /**
     * Public and assigned only in settingLoadMoreList, so reading it before that method runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJPPurchaseRequestListAdapter
    /**
     * Assigned once per view creation in onViewCreated.
     */
    private lateinit var controller: JJPPurchaseRequestListController

    @BindView(2131493671)
    lateinit var budgetFrameLayout: FrameLayout
    @BindView(2131493673)
    lateinit var purchaseRequestLoadMoreListLayout: JJULoadMoreListLayout

    @BindView(R.id.buttom_menu_text_center)
    lateinit var textCreateRequestMenuTextView: JJUTextView
    @BindView(R.layout.adapter_thread_content)
    lateinit var iconCreateRequestMenuButton: ImageButton

    @BindView(com.synodex.welverix.R.layout.adapter_title_jn)
    lateinit var textSubmitMenuTextView: JJUTextView
    @BindView(R.id.buttom_menu_icon_right)
    lateinit var iconSubmitMenuButton: ImageButton

    @BindView(2131493674)
    lateinit var noDataAvailableTextView: JJUTextView

    @BindString(2132082832)
    lateinit var createRequest: String

    @BindString(2132083267)
    lateinit var submit: String

    override fun getLayoutId(): Int {
        return com.synodex.jojoprocurelib.R.layout.fragment_purchase_request_list
    }

    override fun initiateDefaultValue() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels are set before the controller is created, so the menu text is already in
        // place when the controller starts working with the view.
        textCreateRequestMenuTextView.text = createRequest
        textSubmitMenuTextView.text = submit

        controller = JJPPurchaseRequestListController(this, view)
    }

    /**
     * Only the request and result codes reach the controller, and the returned Intent data is
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller.onActivityResult(requestCode, resultCode)
    }

    /**
     * Each call builds a new adapter over the given list and replaces the one held in adapter. The
     * two list callbacks call the controller directly, so the controller must already exist when
     * the list fires them.
     */
    fun settingLoadMoreList(modelList: List<JJPPurchaseRequestModel>, listener: JJPAdapterPurchaseRequestListListener) {
        adapter = JJPPurchaseRequestListAdapter(modelList, listener, false)
        purchaseRequestLoadMoreListLayout.configureList(adapter, object : JJULoadMoreListLayoutListener {
            override fun onRefresh() {
                controller.onRefresh()
            }
            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }

    /**
     * The fragment can be destroyed without onViewCreated ever having run, so the isInitialized
     * check avoids touching a controller that was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::controller.isInitialized) {
            controller.onDestroy()
        }
    }

    fun reloadDataFromServer() {
        // The controller only exists once the view has been created
        if (this::controller.isInitialized) {
            controller.loadDataFromServer()
        }
    }
}
