/*
 * Wraps the approval connection manager singleton. Each request gets an anonymous listener that
 * forwards success or failure to the controller, which owns the loading indicator and the list
 * state.
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser

import android.content.Context

import com.synodex.biztrip.manager.connection.BTApprovalConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.screen.contract.fragment.BTApprovalContract

class BTApprovalUserInteractor(
    private val context: Context?,
    private val controller: BTApprovalUserController
) : BTApprovalContract.Interactor {

    override fun requestGetApprovalData() {
        // On success the returned models go to the controller, and the message is not used.
        BTApprovalConnectionManager.getSingleton().requestGetUserApproval(0, 0, object : BTMultipleDataConnectionListener<BTUserApprovalModel> {
            override fun onRequestSuccess(model: List<BTUserApprovalModel>, message: String) {
                controller.onRequestGetApprovalDataSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestApproveData(models: List<BTUserApprovalModel>, note: String, isApprove : Boolean) {
        BTApprovalConnectionManager.getSingleton().requestActionForApprovalUser(models,note,isApprove, object : BTNoDataConnectionListener {
            override fun onRequestSuccess(message: String) {
                // The reply carries no data, so the controller receives the same models that were
                // sent and can remove exactly those rows.
                controller.onRequestApproveDataSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }
}
