/*
 * Connects the approval-by-user controller to BTApprovalConnectionManager's singleton. Each
 * request method starts a call with an anonymous listener and forwards success or failure to the
 * matching controller callback. The controller builds this interactor with itself, and it handles
 * loading state and errors.
 */
package com.synodex.biztrip.screen.activity.approval.user

import com.synodex.biztrip.manager.connection.BTApprovalConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalByUserContract

class BTApprovalByUserInteractor(controller: BTApprovalByUserController): BTApprovalByUserContract.Interactor {
    internal var controller: BTApprovalByUserController = controller

    override fun requestGetApprovalData(employeeId: Long) {
        // The fetched request list goes unchanged to onRequestGetApprovalDataSuccess, and the
        // success message is not used.
        BTApprovalConnectionManager.getSingleton().requestGetRequestApproval(employeeId, object: BTMultipleDataConnectionListener<BTRequestModel>{
            override fun onRequestSuccess(model: List<BTRequestModel>, message: String) {
                if (controller != null) {
                    controller.onRequestGetApprovalDataSuccess(model)
                }
            }

            override fun onRequestFailed(message: String) {
                if (controller != null) {
                    controller.onRequestFailed(message)
                }
            }
        })
    }

    override fun requestApproveData(models: List<BTRequestModel>, note: String, isApprove: Boolean) {
        BTApprovalConnectionManager.getSingleton().requestActionForApproval(models, note, isApprove, object: BTNoDataConnectionListener{
            override fun onRequestSuccess(message: String) {
                if (controller != null) {
                    // The listener passes back the models that were sent, not server data, so the
                    // controller removes exactly those ids from its list.
                    controller.onRequestApproveDataSuccess(models)
                }
            }

            override fun onRequestFailed(message: String) {
                if (controller != null){
                    controller.onRequestFailed(message)
                }
            }
        })
    }
}
