/*
 * Declares the interfaces for booking a request's transport. The Presenter loads the model from
 * arguments and handles booking, resetting and validation. The Interactor's one booking request
 * reports back only through a success callback.
 */
package com.synodex.biztrip.screen.contract.fragment

import com.synodex.biztrip.model.BTRequestModel

class BTRequestTransportContract {

    interface View{

    }

    interface Presenter{
        fun loadModelFromArguments()
        fun onClickBooking()
        fun onClickReset()
        fun validate(): Boolean
    }

    interface Interactor{
        fun requestBookRequest(model: BTRequestModel)
    }

    interface InteractorOutput{
        fun onRequestBookRequestSuccess(model: BTRequestModel)
    }

    interface Router{

    }

}
