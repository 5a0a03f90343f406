/*
 * Declares the same layered interfaces for one approval item. The Interactor takes a single
 * BTRequestModel, and the approve-success callback carries no data. The Router hands the model
 * back through onBackWithSuccessData.
 */
package com.synodex.biztrip.screen.contract.activity

import com.synodex.biztrip.model.BTRequestModel

class BTApprovalDetailContract {
    interface View{
        fun configureData(model: BTRequestModel)
    }

    interface Presenter{
        fun onClickApprove()
        fun onClickReject()
        fun onConfirmAction(notes: String, isApprove: Boolean)
    }

    interface Interactor{
        fun requestGetApprovalDetailData(model: BTRequestModel)
        /**
         * Mirrors the list contract's requestApproveData but for one model; the outcome returns
         * through onRequestApproveDataSuccess or onRequestFailed.
         */
        fun requestApproveData(model: BTRequestModel, note: String, isApprove: Boolean)
    }

    interface InteractorOutput{
        fun onRequestApprovalDetailDataSuccess(model: BTRequestModel)
        fun onRequestApproveDataSuccess()
        fun onRequestFailed(message: String)
    }

    interface Router{
        fun onBackWithSuccessData(model: BTRequestModel)
    }

}
