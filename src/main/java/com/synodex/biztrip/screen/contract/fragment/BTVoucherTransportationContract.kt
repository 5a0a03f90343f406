/*
 * Has the same shape as the accommodation voucher contract but for BTVoucherTransportationModel:
 * the Presenter loads the model from arguments, and the View shows it.
 */
package com.synodex.biztrip.screen.contract.fragment

import com.synodex.biztrip.model.BTVoucherTransportationModel

class BTVoucherTransportationContract {

    interface View{
        fun configureModelToUI(model: BTVoucherTransportationModel)
    }

    interface Presenter{
        fun loadModelFromArguments()
    }

    interface Interactor{

    }

    interface InteractorOutput{

    }

    interface Router{

    }

}
