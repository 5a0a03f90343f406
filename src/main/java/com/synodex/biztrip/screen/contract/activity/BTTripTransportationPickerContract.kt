/*
 * Mirrors the accommodation picker contract, with BTTripTransportationModel in place of the
 * accommodation model. The policy fetch and its HTML string, the View and the empty Router all
 * have the same shape.
 */
package com.synodex.biztrip.screen.contract.activity

import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel

class BTTripTransportationPickerContract {
    companion object {
        /**
         * Equal in name and value to BTTripAccomodationPickerContract.MEDIA_TYPE_ACCOMMODATION, so
         * the two compare equal; 102 below keeps transportation distinct.
         */
        const val MEDIA_TYPE_ACCOMMODATION  = 101
        const val MEDIA_TYPE_TRANSPORTATION = 102
    }

    interface View{
        fun showPolicyAlert(htmlString: String)
        fun configureUI(model: BTTripModel)
    }

    interface Presenter{
        fun loadDataFromDataHolder()
        fun initializeDefaultValue()
        fun onSelectModel(model: BTTripTransportationModel)
        fun onClickPolicy()
    }

    interface Interactor{
        fun requestGetPolicy()

    }

    interface InteractorOutput{
        fun onRequestGetPolicySuccess(htmlString: String)
        fun onRequestFailed(message: String)
    }

    interface Router {
    }
}
