/*
 * Supplies the log rows for a transaction approval, using the id from the launching intent. The
 * server result replaces modelList in place, and the activity's adapter is notified. Row clicks on
 * parent and child entries do nothing.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJULogApprovalListener
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJELogTransactionApprovalController (activity: JJULogActivity) : JJULogController(activity) {

    override fun actionParentOnClick(jjuLogModel: JJULogModel?) { }

    override fun actionChildOnClick(jjuLogModel: JJULogModel?) { }

    override fun loadData() {
        // If the intent has no id extra, 0 is used and still requested.
        val id = activity.intent.getLongExtra("id", 0)

        activity.showLoading()
        JJEApprovalConnectionManager.requestGetLogTransactionApproval(id,
                object : JJULogApprovalListener {
            override fun onRequestSuccess(message: String, model: List<JJULogModel>) {
                // modelList is refilled rather than reassigned, so the adapter that reads it sees
                // the new rows after the notify.
                modelList.clear()
                modelList.addAll(model)
                activity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                // The error is shown first and loading is dismissed after. Either way the
                // indicator ends once the request fails.
                activity.showError(message)
                activity.dismissLoading()
            }
        })
    }
}
