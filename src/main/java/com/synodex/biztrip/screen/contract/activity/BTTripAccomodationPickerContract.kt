/*
 * Declares the interfaces for picking an accommodation option for a trip. The Interactor's only
 * request fetches a policy as an HTML string, and the output callback passes it on in a form that
 * View.showPolicyAlert accepts.
 */
package com.synodex.biztrip.screen.contract.activity

import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel

class BTTripAccomodationPickerContract {
    companion object {
        /**
         * Compile-time Int constant; it has the same name and value, 101, as the one in the
         * transportation picker contract.
         */
        const val MEDIA_TYPE_ACCOMMODATION = 101
    }

    interface View{
        fun showPolicyAlert(htmlString: String)
        fun configureUI(model: BTTripModel)
    }

    interface Presenter{
        fun loadDataFromDataHolder()
        fun initializeDefaultValue()
        fun onSelectModel(model: BTTripAccomodationModel)
        fun onClickPolicy()
    }

    interface Interactor{
        fun requestGetPolicy()

    }

    interface InteractorOutput{
        fun onRequestGetPolicySuccess(htmlString: String)
        fun onRequestFailed(message: String)
    }

    interface Router{

    }
}
