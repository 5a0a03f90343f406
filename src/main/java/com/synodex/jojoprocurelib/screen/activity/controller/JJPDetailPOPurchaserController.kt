/*
 * Runs the purchaser's purchase-order detail screen. It wires click handlers, reads the order
 * passed under the "Data" extra and fetches its full detail behind a loading indicator. The
 * fetched order replaces the local copy and goes to the activity's pager along with a cancel/close
 * listener. Either success callback sets a result and closes the screen.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseOrderListener
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPOPurchaserActivitiy
import com.synodex.jojoprocurelib.screen.activity.JJPLogPurchaseOrderActivity
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPDetailPOListener
import com.synodex.jojoprocurelib.utilities.JJPConstant

class JJPDetailPOPurchaserController (private val activity : JJPDetailPOPurchaserActivitiy) {

    private var model = JJPPurchaseOrderModel()

    /**
     * Cancel and close successes both take the same result-and-finish path.
     */
    private val listener = object : JJPDetailPOListener {
        override fun successCancelPO() {
            sendResultToListPO()
        }

        override fun successClosePO() {
            sendResultToListPO()
        }

    }

    init {
        // Binds the @OnClick methods below to views in the activity's layout.
        ButterKnife.bind(this, activity)
        getData()
    }

    private fun getData(){
        // Without this extra, no request is made and the pager is never set up.
        if(activity.intent.hasExtra("Data")){
            model = activity.intent.getParcelableExtra("Data") as JJPPurchaseOrderModel
            requestDetailPO()
        }
    }

    private fun requestDetailPO(){
        activity.showLoading()
        JJPPurchaserConnectionManager.requestDetailPurchaseOrder(model.id,object :
            JJPDetailPurchaseOrderListener {
            override fun onRequestSuccess(message: String, model: JJPPurchaseOrderModel) {
                // The qualified this is needed because the callback parameter named model shadows
                // the field.
                this@JJPDetailPOPurchaserController.model = model
                activity.dismissLoading()
                activity.settingPagerAdapter(this@JJPDetailPOPurchaserController.model,listener)
            }

            override fun onRequestFailed(message: String) {
                // On failure only the loading indicator is dismissed, so the pager stays unset.
                activity.dismissLoading()
            }

        })
    }

    // Result code 610 tells the purchase order list to refresh
    private fun sendResultToListPO(){
        activity.setResult(JJPConstant.RESULT_CODE_DETAIL_PURCHASE_ORDER)
        activity.finish()
    }

    @OnClick(R.id.button_back)
    fun backAction(){
        activity.onBackPressed()
    }

    @OnClick(R.id.image_view_detail)
    fun onClickLog(){
        val intent = Intent(activity, JJPLogPurchaseOrderActivity::class.java)
        // Sends the id of the fetched order, or of the intent copy if the fetch has not returned
        // yet.
        intent.putExtra("Data",model.id)
        activity.startActivity(intent)
    }
}
