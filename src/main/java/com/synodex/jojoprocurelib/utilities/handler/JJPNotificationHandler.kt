/*
 * Routes a notification to a screen by its type code, using the first id in refId.
 * handleNotification compares the type case-insensitively against four codes and hands refId[0] to
 * one private method. For PR and SPR, that method shows a loading indicator and fetches a model
 * through a connection manager. When the listener answers, it opens a detail screen and finishes
 * the host activity. APR and PPR open their list screens at once with the id and finish. A failed
 * fetch leaves the host activity open with an error shown, and any other type returns false.
 */
package com.synodex.jojoprocurelib.utilities.handler

import android.content.Intent
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseOrderListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDetailPurchaseRequestListener
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPApproverBySpecificUserActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailSignActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserBySpecificUserActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

class JJPNotificationHandler: JJUBaseNotificationHandler() {

    /**
     * A true result only means the type was recognised; for the fetch paths, the outcome arrives
     * later through the listener callbacks. For a known type refId must hold at least one value,
     * because refId[0] is read without a size check.
     */
    override fun handleNotification(
        activity: JJUBaseDialogHelperActivity,
        message: String,
        type: String,
        refId: LongArray
    ): Boolean {
        // Matching ignores case, so "pr" or "Pr" also take this branch. The checks run in order
        // and the first match returns.
        if (type.equals("PR", true)) {
            requestDetailProcurementById(activity, refId[0])
            return true
        }

        if (type.equals("APR", true)) {
            requestListProcurementByIdApprover(activity, refId[0])
            return true
        }

        if (type.equals("PPR", true)) {
            requestDetailProcurementByIdPurchaser(activity, refId[0])
            return true
        }

        if (type.equals("SPR", true)) {
            requestDetailPurchaseOrderSign(activity, refId[0])
            return true
        }
        return false
    }

    /**
     * The SPR path fetches a purchase order by id, then opens the sign screen with the order's
     * pdfUrl, the localized preview title and the model itself.
     */
    private fun requestDetailPurchaseOrderSign(activity: JJUBaseDialogHelperActivity, id: Long) {
        activity.showLoading()
        JJPApproverConnectionManager.requestDetailPurchaseOrder(id, object :
            JJPDetailPurchaseOrderListener {
            override fun onRequestSuccess(message: String, model: JJPPurchaseOrderModel) {
                activity.dismissLoading()
                // A model id of 0 counts as no record, so no screen opens, but the activity below
                // is still finished.
                if(model.id != 0L) {
                    val intent = Intent(activity, JJPDetailSignActivity::class.java)
                    intent.putExtra("Url", model.pdfUrl)
                    intent.putExtra("Title", activity.getString(R.string.preview))
                    intent.putExtra("Data", model)
                    activity.startActivity(intent)
                }
                // Finishing happens on every success callback, whether or not a screen was
                // started.
                activity.finish()
            }

            // On failure the activity is not finished, so the error stays visible on it.
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * The PR path fetches a purchase request and opens its detail screen, with the same rules for
     * id 0 and finishing as the SPR path.
     */
    private fun requestDetailProcurementById(activity: JJUBaseDialogHelperActivity, id: Long){
        activity.showLoading()
        JJPClaimerConnectionManager.requestDetailPurchaseRequest(id, object: JJPDetailPurchaseRequestListener{
            override fun onRequestSuccess(
                message: String,
                model: JJPPurchaseRequestModel
            ) {
                activity.dismissLoading()
                if(model.id != 0L) {
                    val intent = Intent(activity, JJPDetailPurchaseRequestActivity::class.java)
                    intent.putExtra("Data", model)
                    activity.startActivity(intent)
                }
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * No network call is made here; the id goes straight to the approver screen under the
     * "user_id" extra.
     */
    private fun requestListProcurementByIdApprover(activity: JJUBaseDialogHelperActivity, id: Long){
        val intent = Intent(activity, JJPApproverBySpecificUserActivity::class.java)
        intent.putExtra("user_id", id)
        activity.startActivity(intent)
        activity.finish()
    }

    private fun requestDetailProcurementByIdPurchaser(activity: JJUBaseDialogHelperActivity, id: Long){
        // A fresh model carries the id as staffId; every other field keeps the model's defaults.
        val model = JJPUserApproverModel()
        model.staffId = id
        val intent = Intent(activity, JJPPurchaserBySpecificUserActivity::class.java)
        intent.putExtra("Data", model)
        activity.startActivity(intent)
        activity.finish()
    }
}
