/*
 * Declares the interfaces for showing one accommodation voucher: the Presenter loads the model
 * from arguments, and the View fills the UI from it.
 */
package com.synodex.biztrip.screen.contract.fragment

import com.synodex.biztrip.model.BTVoucherAccomodationModel

class BTVoucherAccommodationContract {

    interface View{
        fun configureModelToUI(model: BTVoucherAccomodationModel)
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
