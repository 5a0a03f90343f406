/*
 * Reads a cash advance id from the launching intent, fetches that advance's detail from the server
 * and hands the first returned record to the preview activity for display. The loading indicator
 * is shown before the request and dismissed on both success and failure. showLogs reuses the same
 * id, so it only sends a real id after initiateDefaultValue has run.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvancePreviewActivity

class JJECashAdvancePreviewController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    /**
     * Zero means no id was supplied, and loadDataFromServer treats it as missing data.
     */
    private var cashAdvanceId: Long = 0

    /**
     * Throws ClassCastException if the controller was built with a different activity type.
     */
    private fun getCastedActivity(): JJECashAdvancePreviewActivity {
        return activity as JJECashAdvancePreviewActivity
    }

    /**
     * No state is kept, so cashAdvanceId is only set again when loadDataIntent runs.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * The order matters because the request reads cashAdvanceId, which loadDataIntent sets first.
     */
    fun initiateDefaultValue() {
        loadDataIntent()
        loadDataFromServer()
    }

    fun showLogs() {
        // Receivers registered with LocalBroadcastManager for this action and category get the
        // current id, which is 0 before initialisation.
        val extras = Intent("action_click_toolbar")
        extras.addCategory("category_show_log_cash_advance")
        extras.putExtra("id", cashAdvanceId)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(extras)
    }

    private fun loadDataIntent() {
        cashAdvanceId = activity.intent.getLongExtra("id", 0)
    }

    private fun loadDataFromServer() {
        // A missing id skips the network call and shows the not-found error instead.
        if (cashAdvanceId == 0L)
            activity.showError(activity.resources.getString(R.string.error_data_not_found))
        else {
            activity.showLoading()
            // Only one id is sent, and only the first model in the reply is used.
            JJECashAdvanceConnectionManager.requestCashAdvanceApprovalDetail(longArrayOf(cashAdvanceId), object : JJECategoryCashAdvanceRequestListener{
                override fun onRequestSuccess(message: String, model: List<JJECategoryCashAdvanceModel>) {
                    activity.dismissLoading()
                    // An empty list is treated as failure, and the server's message is shown as
                    // the error.
                    if (!model.isEmpty())
                        getCastedActivity().configureCashAdvanceFragment(model[0])
                    else
                        activity.showError(message)
                }

                // The total amount is not needed for a single preview, so it is ignored.
                override fun setTotalAmount(totalAmount: Double) {
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }
}
