/*
 * Shows purchase requests to the purchaser in a load-more list layout. Refresh, load-more and
 * activity-result events all go to a JJPListPurchaseRequestPurchaserController, which is created
 * in initiateDefaultValue. settingLoadMoteList wraps a given list and row listener in a new
 * adapter and connects the layout's callbacks back to that controller.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPListPurchaseRequestPurchaserController
import com.synodex.jojoprocurelib.support.adapter.JJPApproverBySpecificUserAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPListPurchaseRequestPurchaserFragment : JJPBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_purchaser_purchase_request

    @BindView(R.id.load_more_list_layout) lateinit var loadMoreListLayout : JJULoadMoreListLayout

    @BindView(R.id.user_name_text_view) lateinit var userNameTextView : JJUTextView
    lateinit var adapter : JJPApproverBySpecificUserAdapter
    private lateinit var controller: JJPListPurchaseRequestPurchaserController

    override fun initiateDefaultValue() {
        // This is the only place the controller is assigned. The list callbacks and
        // onActivityResult below use it, so this must run before either of them fires.
        controller = JJPListPurchaseRequestPurchaserController(this)
    }

    fun settingLoadMoteList(list : List<JJPPurchaseRequestModel>, listener: JJPApproverBySpecificUserListener){
        // Each call builds a new adapter and replaces the one held in the adapter field.
        adapter = JJPApproverBySpecificUserAdapter(list, listener, false)
        // Pull-to-refresh and load-more requests are not handled here. Both go straight to the
        // controller.
        loadMoreListLayout.configureList(adapter, object: JJULoadMoreListLayoutListener{
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The controller is told first and gets only the two codes, not the result intent. super
        // runs afterwards.
        controller.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

}
