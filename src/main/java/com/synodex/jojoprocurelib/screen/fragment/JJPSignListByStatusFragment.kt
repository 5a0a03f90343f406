/*
 * Shows a list of purchase order models with pull-to-refresh and load-more paging, a no-data text,
 * and two buttons labelled from the cancel and sign strings. The fragment holds views and forwards
 * events, while JJPSignListByStatusController receives this fragment and its root view in
 * onViewCreated. settingLoadMoreList takes the order list and an item listener, and its refresh
 * and load-more callbacks reach the controller, so they can only run once onViewCreated has
 * finished.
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
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPSignListByStatusController
import com.synodex.jojoprocurelib.support.adapter.JJPSignListAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPSignListListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPSignListByStatusFragment : JJPBaseFragment() {
    @BindView(R.id.sign_list_no_data_available_text_view)
    lateinit var noDataTextView: JJUTextView
    @BindView(R.id.sign_list_by_status_recycler_view)
    lateinit var loadMoreListLayout: JJULoadMoreListLayout

    @BindView(R.id.layout_button_left_linear_layout)
    lateinit var rejectButton: LinearLayout
    @BindView(R.id.layout_button_title_left_text_view)
    lateinit var rejectTextView: JJUTextView
    @BindView(R.id.layout_button_right_linear_layout)
    lateinit var approveButton: LinearLayout
    @BindView(R.id.layout_button_title_right_text_view)
    lateinit var approveTextView: JJUTextView

    @BindString(R.string.cancel)
    lateinit var cancel : String
    @BindString(R.string.sign)
    lateinit var sign : String

    /**
     * Public, and rebuilt on every settingLoadMoreList call, so the list layout holds the latest
     * adapter; reading it before the first call throws because it is lateinit.
     */
    lateinit var adapter: JJPSignListAdapter
    private lateinit var controller: JJPSignListByStatusController

    override fun getLayoutId(): Int = R.layout.fragment_sign_list_by_status

    override fun initiateDefaultValue() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared left/right button layout is reused: the left button shows the cancel string
        // and the right button shows the sign string.
        rejectTextView.text = cancel
        approveTextView.text = sign

        // Created last, after the labels are set. Until this line runs, reloadDataFromServer
        // returns false, and any other path that reads controller throws
        // UninitializedPropertyAccessException.
        controller = JJPSignListByStatusController(this, view)
    }

    fun settingLoadMoreList(modelList: MutableList<JJPPurchaseOrderModel>, listener: JJPSignListListener){
        adapter = JJPSignListAdapter(modelList, listener)

        // Both list callbacks go straight to the controller. The fragment keeps no paging state of
        // its own, so what each refresh or load-more fetches is decided there.
        loadMoreListLayout.configureList(adapter, object: JJULoadMoreListLayoutListener{
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }

    // Returns false when the view has not been created yet, so there is no controller to reload with
    fun reloadDataFromServer(): Boolean {
        if(this::controller.isInitialized){
            controller.validationByTarget()
            return true
        } else {
            return false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded. The returned Intent is dropped, so any
        // extras it carries are never read.
        controller.onActivityResult(requestCode, resultCode)
    }

}
