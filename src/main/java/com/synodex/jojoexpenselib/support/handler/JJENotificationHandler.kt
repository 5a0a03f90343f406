/*
 * Routes an incoming notification to a screen by its type code, which picks one of five openers
 * that read referenceIds and launch an activity from the given dialog-helper activity. Approval
 * notifications open their screen at once. Detail, cash advance, batch and comment notifications
 * first show loading, fetch data through a connection manager, then navigate on success or show
 * the error on failure. The current activity is finished after navigation, so it only hosts the
 * routing step. Codes that match nothing return false.
 */
package com.synodex.jojoexpenselib.support.handler

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECommentConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBatchListRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionDetailListener
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBatchCashAdvanceDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelectedListActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

object JJENotificationHandler : JJUBaseNotificationHandler() {

    /**
     * Codes are compared ignoring case, so "ar" and "AR" both match, and true means this handler
     * took the notification. Openers that read index 0 need at least one reference id.
     */
    override fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {
        // AR and AP share one opener, and the type is passed on so it can pick the approval label.
        if (type.equals("AR", true)) {
            openTransactionApproval(activity, referenceIds, type)
            return true
        } else if (type.equals("AP", true)) {
            openTransactionApproval(activity, referenceIds, type)
            return true
        } else if (type.equals("R", true)) {
            openTransactionDetail(activity, referenceIds)
            return true
        } else if (type.equals("P", true)) {
            openCashAdvanceDetail(activity, referenceIds)
            return true
        } else if (type.equals("ABP", true)) {
            openBatchDetail(activity, referenceIds)
            return true
        } else if (type.equals("CP", true)) {
            // CP and CR reuse one comment opener and differ only in the type string stored on the
            // thread model.
            openComment(activity, referenceIds, "cash-advance")
            return true
        } else if (type.equals("CR", true)) {
            openComment(activity, referenceIds, "reimbursement")
            return true
        }
        // An unmatched code returns false without touching the activity.
        return false
    }
    private fun openTransactionApproval(currentActivity: JJUBaseDialogHelperActivity,
                                        referenceIds: LongArray, type: String) {

        // Only the first reference id is used, as the staff id. Any further ids are ignored.
        val staffID = referenceIds[0]
        val userApprovalModel = JJEUserApprovalModel()
        userApprovalModel.staffId = staffID
        // Any type other than AR, including AP, gets the Pre-Approval label.
        if (type.equals("AR", true)) {
            userApprovalModel.type = "Reimbursement"
        } else {
            userApprovalModel.type = "Pre-Approval"
        }
        val intent = Intent(currentActivity, JJETransactionsApprovalActivity::class.java)
        intent.putExtra("Data", userApprovalModel)
        // The action extra 7 is passed unchanged for the approval screen to read.
        intent.putExtra("action", 7)
        currentActivity.startActivity(intent)
        // Finishing removes the routing activity from the back stack, so pressing back skips it.
        currentActivity.finish()
    }

    private fun openTransactionDetail(currentActivity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        // Loading is shown before the request and is dismissed first in both callbacks.
        currentActivity.showLoading()
        // All reference ids are sent, and the number of results picks the screen.
        JJETransactionConnectionManager.requestGetListExpenseDetail(referenceIds, object : JJETransactionDetailListener {
            override fun onRequestSuccess(message: String, models: List<JJETransactionExpenseModel>) {
                currentActivity.dismissLoading()

                // One model opens directly for editing, and several go to a selection list tagged
                // R. Zero launches nothing, but the activity still finishes.
                if (models.size == 1) {
                    val intent = Intent(currentActivity, JJEEditTransactionActivity::class.java)
                    intent.putExtra("Data", models[0])
                    currentActivity.startActivity(intent)
                } else if (models.size > 1) {
                    val intent = Intent(currentActivity, JJESelectedListActivity::class.java)
                    intent.putParcelableArrayListExtra("list", models as java.util.ArrayList<out Parcelable>)
                    intent.putExtra("Type", "R")
                    currentActivity.startActivity(intent)
                }
                currentActivity.finish()
            }

            // On failure the activity stays open and shows the error instead of navigating.
            override fun onRequestFailed(message: String) {
                currentActivity.dismissLoading()
                currentActivity.showError(message)
            }

        })
    }

    private fun openCashAdvanceDetail(currentActivity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        currentActivity.showLoading()
        JJECashAdvanceConnectionManager.requestCashAdvanceApprovalDetail(referenceIds, object : JJECategoryCashAdvanceRequestListener{
            override fun setTotalAmount(totalAmount: Double) {

            }

            override fun onRequestSuccess(message: String, model: List<JJECategoryCashAdvanceModel>) {
                currentActivity.dismissLoading()

                // Same count rule as transaction detail: one model opens its detail and several
                // open the selection list tagged P. Zero still finishes the activity.
                if(model.size == 1){
                    val detailIntent = Intent(currentActivity, JJEDetailCashAdvanceActivity::class.java)
                    detailIntent.putExtra("Data", model[0])
                    currentActivity.startActivity(detailIntent)

                }else if(model.size > 1) {
                    // The results are copied into a new ArrayList so they can go into the
                    // Parcelable list extra.
                    val modelList = java.util.ArrayList<JJECategoryCashAdvanceModel>()
                    modelList.addAll(model)

                    val intent = Intent(currentActivity, JJESelectedListActivity::class.java)
                    intent.putParcelableArrayListExtra("list", modelList as java.util.ArrayList<out Parcelable>)
                    intent.putExtra("Type", "P")
                    currentActivity.startActivity(intent)
                }
                currentActivity.finish()
            }

            override fun onRequestFailed(message: String) {
                currentActivity.dismissLoading()
                currentActivity.showError(message)
            }
        })
    }

    private fun openBatchDetail(currentActivity: JJUBaseDialogHelperActivity, referenceIds: LongArray) {
        currentActivity.showLoading()
        // Only the first batch is shown, even when several are returned.
        JJEApprovalConnectionManager.requestGetListBatch(referenceIds, object : JJEBatchListRequestListener {

            override fun onRequestSuccess(message: String, model: List<JJEBatchCashAdvanceModel>) {

                // The activity finishes only when a batch was found. With an empty result it stays
                // open once loading is dismissed.
                if (model.isNotEmpty()) {
                    val detailIntent = Intent(currentActivity, JJEBatchCashAdvanceDetailActivity::class.java)
                    detailIntent.putExtra("Data", model[0])
                    currentActivity.startActivityForResult(detailIntent, JJEConstant.REQUEST_CODE_DETAIL)
                    currentActivity.finish()
                }
                currentActivity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                currentActivity.dismissLoading()
                currentActivity.showError(message)
            }
        })
    }

    private fun openComment(currentActivity: JJUBaseDialogHelperActivity, refIds: LongArray, type: String) {
        currentActivity.showLoading()
        // The thread model is built from the type string and the first id. The same instance is
        // sent with the request and handed to the comment screen.
        val model = JJEThreadCommentModel()
        model.type = type
        model.transactionId = refIds[0]

        JJECommentConnectionManager.requestGetComments(currentActivity, model, object : RequestListener {
            // Success carries only a message, so the comment screen gets the model object built
            // above.
            override fun onRequestSuccess(message: String) {
                val intent = Intent(currentActivity, JJEDetailCommentActivity::class.java)
                intent.putExtra("Data", model)
                currentActivity.startActivity(intent)
                currentActivity.finish()
                // Here loading is dismissed after finish, the reverse of the order used on the
                // other openers' success paths.
                currentActivity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                currentActivity.dismissLoading()
                currentActivity.showError(message)
            }
        })
    }
}
