/*
 * Groups the VIPER-style interfaces for one user's approval list. The Interactor fetches approval
 * items by employee id, or approves or rejects a list of items with a note. Results come back
 * through the matching InteractorOutput success callbacks or through onRequestFailed with a
 * message. The Router opens the detail screen for one item together with the employee's name.
 */
package com.synodex.biztrip.screen.contract.activity

import android.content.Intent

import com.synodex.biztrip.model.BTRequestModel

class BTApprovalByUserContract {

    interface View{
        fun configureRecyclerView(list: List<BTRequestModel>)
        fun refreshRecyclerView()
    }

    interface Presenter{
        fun onBackPressed()
        fun onSelectData(model: BTRequestModel)
        fun onCheckData(model: BTRequestModel, isChecked: Boolean)
        fun onClickApprove()
        fun onClickReject()
        /**
         * A single method takes the notes and an isApprove flag, so approve and reject share one
         * confirmation path.
         */
        fun onConfirmAction(notes: String, isApprove: Boolean)
        /**
         * data is nullable, so implementers must handle a result that arrives with no Intent.
         */
        fun onActivityResult(requestCode: Int ,resultCode: Int, data: Intent?)
    }

    interface Interactor{
        fun requestGetApprovalData(employeeId: Long)
        fun requestApproveData(models: List<BTRequestModel>, note: String, isApprove: Boolean)
    }

    interface InteractorOutput{
        fun onRequestGetApprovalDataSuccess(models: List<BTRequestModel>)
        fun onRequestApproveDataSuccess(models: List<BTRequestModel>)
        fun onRequestFailed(message: String)
    }

    interface Router{
        fun openApprovalRequestDetailScreen(model: BTRequestModel, employeeName: String)
    }

}
