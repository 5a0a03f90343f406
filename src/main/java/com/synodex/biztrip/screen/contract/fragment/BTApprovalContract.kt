/*
 * Declares the interfaces for the overall approval list of BTUserApprovalModel items, whose fetch
 * takes no argument. The Router opens a per-user screen with an employeeId Long and a name, the
 * same id type that BTApprovalByUserContract's fetch expects.
 */
package com.synodex.biztrip.screen.contract.fragment

import com.synodex.biztrip.model.BTUserApprovalModel

class BTApprovalContract {

    interface View{
        /**
         * Spelled configureRecylerView and refreshRecyclerVieW; implementers must override these
         * exact names.
         */
        fun configureRecylerView(list: List<BTUserApprovalModel>)
        fun refreshRecyclerVieW()
    }

    interface Presenter{
        fun onSelectData(model: BTUserApprovalModel)
        fun onClickApprove()
        fun onClickReject()
        /**
         * The isApprove flag chooses approve or reject for the same notes string.
         */
        fun onConfirmAction(notes: String, isApprove: Boolean)
    }

    interface Interactor{
        fun requestGetApprovalData()
        fun requestApproveData(models: List<BTUserApprovalModel>, note: String, isApprove: Boolean)
    }

    interface InteractorOutput{
        fun onRequestGetApprovalDataSuccess(models: List<BTUserApprovalModel>)
        fun onRequestApproveDataSuccess(models: List<BTUserApprovalModel>)
        fun onRequestFailed(message: String)
    }

    interface Router{
        fun openApprovalByUserScreen(employeeId: Long, name: String)
    }

}
