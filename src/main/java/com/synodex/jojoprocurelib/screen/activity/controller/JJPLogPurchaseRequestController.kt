/*
 * Shows the history log of one purchase request. loadData reads the request from the launching
 * intent's "Data" extra and passes it to JJPClaimerConnectionManager. The listener adds the
 * returned entries to the inherited modelList and refreshes the adapter. Tapping a child entry of
 * type "po" opens its dataUrl in a web preview, and parent taps do nothing.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPLogListener
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJPLogPurchaseRequestController(activity: JJULogActivity) : JJULogController(activity) {
    private var model : JJPPurchaseRequestModel? = null

    override fun loadData() {
        if(activity.intent.hasExtra("Data"))
            // Without a "Data" extra the model stays null, and requestLogFromServer then sends no
            // request.
            model = activity.intent.getParcelableExtra("Data") as JJPPurchaseRequestModel?

        requestLogFromServer()
    }

    private fun requestLogFromServer() {
        activity.showLoading()
        model?.let {
            JJPClaimerConnectionManager.requestLogRequest(it, object : JJPLogListener {
                override fun onRequestSuccess(message: String, model: List<JJULogModel>) {
                    // Entries are appended to the existing modelList before the adapter is told
                    // that the whole data set changed.
                    modelList.addAll(model)
                    activity.adapter.notifyDataSetChanged()
                    activity.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }

            })
        }
    }

    override fun actionParentOnClick(jjuLogModel: JJULogModel?) {}

    override fun actionChildOnClick(model: JJULogModel) {
        // The type match ignores case, so "PO" also opens the preview; any other type does
        // nothing.
        if (model.type.equals("po", true)) {
            val newIntent = Intent(activity, JJUWebPreviewActivity::class.java)
            newIntent.putExtra("Url", model.dataUrl)
            newIntent.putExtra("Title", model.name)
            activity.startActivity(newIntent)
        }
    }

    override fun isClickableBatch(): Boolean {
        return true
    }
}
