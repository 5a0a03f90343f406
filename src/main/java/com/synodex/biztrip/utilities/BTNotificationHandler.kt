/*
 * Routes incoming business-trip notifications to a screen by their type code. handleNotification
 * matches the code and takes the first id from the parameter array. Approval notifications open
 * the approval detail screen and the other five known codes open the request detail screen; either
 * way the launching helper activity is then finished. It returns true for the six known codes and
 * false for any other code, opening nothing.
 */
package com.synodex.biztrip.utilities

import android.app.Activity
import android.content.Intent

import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.approval.detail.BTApprovalDetailActivity
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

class BTNotificationHandler: JJUBaseNotificationHandler() {

    companion object {
        private const val NOTIFICATION_TYPE_SUCCESS_PAYMENT_TRIP = "SPT"
        private const val NOTIFICATION_TYPE_FAILED_PAYMENT_TRIP = "FPT"
        private const val NOTIFICATION_TYPE_SUCCESS_BOOKING_TRIP = "SBT"
        private const val NOTIFICATION_TYPE_FAILED_BOOKING_TRIP = "FBT"
        private const val NOTIFICATION_TYPE_APPROVAL_BIZTRAV = "APR"
        private const val NOTIFICATION_TYPE_GET_TRIP_SUGGESTION = "TGS"
    }

    override fun handleNotification(dialogHelperActivity: JJUBaseDialogHelperActivity, s: String, type: String, parameter: LongArray): Boolean {
        // The helper is cast to Activity to start screens, so a helper that is not an Activity
        // throws ClassCastException here.
        val dialogActivity = dialogHelperActivity as Activity
        when(type) {
            NOTIFICATION_TYPE_SUCCESS_PAYMENT_TRIP -> {
                // Every handled branch reads parameter[0], so an empty array throws
                // ArrayIndexOutOfBoundsException.
                openDetailScreen(parameter[0], dialogActivity)
                return true
            }
            NOTIFICATION_TYPE_FAILED_PAYMENT_TRIP -> {
                openDetailScreen(parameter[0], dialogActivity)
                return true
            }
            NOTIFICATION_TYPE_SUCCESS_BOOKING_TRIP -> {
                openDetailScreen(parameter[0], dialogActivity)
                return true
            }
            NOTIFICATION_TYPE_FAILED_BOOKING_TRIP -> {
                openDetailScreen(parameter[0], dialogActivity)
                return true
            }
            NOTIFICATION_TYPE_APPROVAL_BIZTRAV -> {
                openApprovalScren(parameter[0], dialogActivity)
                return true
            }
            NOTIFICATION_TYPE_GET_TRIP_SUGGESTION -> {
                openDetailScreen(parameter[0], dialogActivity)
                return true
            }
        }
        return false
    }

    /**
     * Sends a request model holding only the id under the Data extra, then finishes the launching
     * activity so it leaves the back stack.
     */
    private fun openDetailScreen(id: Long, activity: Activity) {
        val requestModel = BTRequestModel()
        requestModel.id = id
        val intent = BTRequestActivity.createIntent(activity)
        intent.putExtra("Data", requestModel)
        activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_DETAIL_REQUEST)
        activity.finish()
    }

    private fun openApprovalScren(id: Long, dialogActivity: Activity) {
        val model = BTRequestModel()
        model.id = id
        // Same flow as openDetailScreen, but the intent is built directly for
        // BTApprovalDetailActivity rather than through a createIntent factory.
        val intent = Intent(dialogActivity, BTApprovalDetailActivity::class.java)
        intent.putExtra("Data", model)
        dialogActivity.startActivityForResult(intent, BTConstant.REQUEST_CODE_DETAIL_REQUEST)
        dialogActivity.finish()
    }
}
