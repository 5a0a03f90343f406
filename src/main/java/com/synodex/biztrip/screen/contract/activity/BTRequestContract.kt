/*
 * Declares the layered interfaces for viewing and deleting one request. Each of the View's three
 * configure methods takes the model plus an Int result code. The Interactor's detail fetch returns
 * the model along with a map from Long keys to BTAdditionalFormInsideData.
 */
package com.synodex.biztrip.screen.contract.activity

import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTRequestModel

class BTRequestContract {

    interface View{
        fun configureUIForCreateRequest(model: BTRequestModel, resultCode: Int)
        fun configureUIForUpdateRequest(model: BTRequestModel, resultCode: Int)
        fun configureContentBaseOnStatus(model: BTRequestModel, resultCode: Int)
        /**
         * Takes no model, so the request to delete must be held elsewhere until onConfirmToDelete
         * runs.
         */
        fun showConfirmationForDelete()
    }

    interface Presenter{
        fun onClickBack()
        fun onConfirmToDelete()
        fun onClickDelete()
    }

    interface Interactor{
        fun requestGetRequestDetail(model: BTRequestModel)
        fun requestDeleteRequestDetail(model: BTRequestModel)
    }

    interface InteractorOutput{
        /**
         * The map is a MutableMap, so whoever receives it may change its entries.
         */
        fun onRequestGetRequestDetailSuccess(model: BTRequestModel, map: MutableMap<Long, BTAdditionalFormInsideData>)
        fun onRequestDeleteRequestDetailSuccess(model: BTRequestModel)
        fun onRequestFailed(message: String)
    }

    interface Router{

    }
}
