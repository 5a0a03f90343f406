/*
 * Loads the change log of one expense record into the shared log screen, and opens a batch detail
 * screen when a child entry is tapped. loadData reads the record id and a type from the launching
 * intent, then picks either the cash advance or the transaction connection manager. Both loaders
 * use the same listener shape and write into the inherited modelList, which the activity's adapter
 * displays.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJELogTransactionListener
import com.synodex.jojoexpenselib.screen.activity.JJELogBatchCashAdvanceActivity
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJELogTransactionController(
    activity: JJULogActivity
) : JJULogController(activity) {
    /**
     * Defaults to 0 when the intent carries no "id" extra, and is then sent to the server as it
     * is.
     */
    private var expenseId: Long = 0
    private var type: String? = null

    override fun loadData() {
        expenseId = activity.intent.getLongExtra("id", 0)
        type = activity.intent.getStringExtra("Type")
        // Matching ignores case, so "pre-approval" also works. A missing or different type matches
        // neither branch, so nothing is requested and no loading indicator is shown.
        if (type.equals("Pre-Approval", true)) {
            loadDataLogCashAdvanceFromServer()
        } else if (type.equals("Transaction", true)) {
            loadDataLogTransactionsFromServer()
        }
    }

    override fun actionParentOnClick(jjuLogModel: JJULogModel?) {
    }

    override fun actionChildOnClick(jjuLogModel: JJULogModel?) {
        if (jjuLogModel != null) {
            // Passes the tapped log entry's id to the batch screen under the "id" key.
            val intent: Intent = Intent(activity,JJELogBatchCashAdvanceActivity::class.java)
            intent.putExtra("id",jjuLogModel.id)
            activity.startActivity(intent)
        }
    }

    private fun loadDataLogCashAdvanceFromServer() {
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestGetLog(expenseId, object : JJELogTransactionListener{
            override fun onRequestSuccess(message: String, logList: List<JJULogModel>) {
                // Clearing before adding replaces any earlier result instead of appending to it.
                // On failure the list keeps whatever it already held.
                modelList.clear()
                modelList.addAll(logList)
                activity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }

        })
    }

    private fun loadDataLogTransactionsFromServer() {
        activity.showLoading()
        JJETransactionConnectionManager.requestGetLog(expenseId, object : JJELogTransactionListener{
            override fun onRequestSuccess(message: String, model: List<JJULogModel>) {
                modelList.clear()
                modelList.addAll(model)
                activity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }

        })
    }
}
