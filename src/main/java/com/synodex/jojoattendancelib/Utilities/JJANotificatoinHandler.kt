package com.synodex.jojoattendancelib.Utilities

import android.content.Intent

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

/**
 * Opens the overtime a notification is about: "O" for its requester (a decision was made), "AO"
 * for its approver. Leave notifications ("L", "AL") are the shell's handler's. Any other type is
 * left to the next handler.
 */
class JJANotificatoinHandler : JJUBaseNotificationHandler() {

    override fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {
        return when {
            type.equals("O", true) -> {
                openOvertime(activity, referenceIds, false)
                true
            }
            type.equals("AO", true) -> {
                openOvertime(activity, referenceIds, true)
                true
            }
            else -> false
        }
    }

    /** Only the first id is read; without one, or when the overtime is not found, an error shows. */
    private fun openOvertime(activity: JJUBaseDialogHelperActivity, referenceIds: LongArray, isApprover: Boolean) {
        if (referenceIds.isEmpty()) {
            activity.showError(activity.getString(R.string.error_data_not_found))
            return
        }
        activity.showLoading()
        JJAOvertimeConnectionManager.requestGetOvertimeDetail(referenceIds[0], object : JJAListRequestListener<JJAOvertimeModel> {
            override fun onRequestSuccess(message: String, list: List<JJAOvertimeModel>) {
                activity.dismissLoading()
                val overtime = list.firstOrNull()
                if (overtime == null) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                    return
                }
                val intent = Intent(activity, JJAOvertimeActivity::class.java)
                intent.putExtra("Data", overtime)
                intent.putExtra("is_approver", isApprover)
                activity.startActivity(intent)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }
}
