/*
 * Shows the log of a purchase order whose id arrives as the long "Data" extra. Server entries are
 * appended to the inherited modelList, and then the adapter is refreshed. Tapping a child entry of
 * type "pr" (any letter case) fetches that purchase request and opens its detail screen. Parent
 * entries ignore taps.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPLogListener
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseRequestActivity
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJPLogPurchaseOrderController(activity: JJULogActivity) :
    JJULogController(activity) {

    override fun loadData() {
        if (activity.intent.hasExtra("Data")) {
            // Because hasExtra was checked first, 0 appears only if the extra holds a value that
            // is not a long.
            val idOrderItem = activity.intent.getLongExtra("Data", 0)
            requestLog(idOrderItem)
        }
    }

    private fun requestLog(idOrderItem: Long) {
        activity.showLoading()
        JJPPurchaserConnectionManager.requestGetLogPurchaseOrder(idOrderItem,object : JJPLogListener{

            override fun onRequestSuccess(message : String, model: List<JJULogModel>) {
                // Entries are appended to modelList without clearing it first, and then the
                // adapter is told the data changed.
                modelList.addAll(model)
                activity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message : String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    override fun isClickableBatch(): Boolean {
        return true
    }

    override fun actionChildOnClick(model : JJULogModel) {
        // Entries of any other type do nothing when tapped.
        if (model.type.equals("pr", true)) {

            activity.showLoading()
            JJPClaimerConnectionManager.requestDetailPurchaseRequest(model.id, object : JJPDetailPurchaseRequestListener{
                override fun onRequestSuccess(message : String, model: JJPPurchaseRequestModel) {
                    activity.dismissLoading()
                    val intent = Intent(activity, JJPDetailPurchaseRequestActivity::class.java)
                    intent.putExtra("Data", model)
                    activity.startActivity(intent)
                }

                override fun onRequestFailed(message : String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    /**
     * Parent rows have no tap action.
     */
    override fun actionParentOnClick(jjuLogModel : JJULogModel) {
    }
}
