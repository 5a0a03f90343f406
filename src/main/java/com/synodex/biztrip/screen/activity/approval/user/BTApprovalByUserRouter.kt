/*
 * Opens the detail screen for a chosen request, picking one of two detail activities by
 * BTFeatureManager.isFeatureManualInputOn. Both are started for result with
 * REQUEST_CODE_DETAIL_REQUEST, which the controller's onActivityResult checks.
 */
package com.synodex.biztrip.screen.activity.approval.user

import android.app.Activity
import android.content.Intent

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.newscreen.BTNewApprovalDetailActivity
import com.synodex.biztrip.screen.activity.approval.detail.BTApprovalDetailActivity
import com.synodex.biztrip.screen.contract.activity.BTApprovalByUserContract
import com.synodex.biztrip.utilities.BTConstant

class BTApprovalByUserRouter(private val activity: Activity): BTApprovalByUserContract.Router {
    override fun openApprovalRequestDetailScreen(model: BTRequestModel, employeeName: String) {
        if (BTFeatureManager.isFeatureManualInputOn) {
            // With the flag on and listJourney null, no screen opens. The newer screen receives
            // only the request id.
            if (model.listJourney != null) {
                val intent = BTNewApprovalDetailActivity.createIntent(activity, model.id)
                activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_DETAIL_REQUEST)
            }
        } else {
            val intent = Intent(activity, BTApprovalDetailActivity::class.java)
            // The older screen gets the whole model and the name under "Data" and "name", the same
            // keys this feature reads from its own intent.
            intent.putExtra("Data", model)
            intent.putExtra("name", employeeName)
            activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_DETAIL_REQUEST)
        }
    }
}
