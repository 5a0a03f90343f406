/*
 * Declares the interfaces for a pager of vouchers that can be deleted. The signatures let the
 * voucher model pass from showConfirmationForDelete through onConfirmToDelete to
 * requestDeleteVoucher. It then comes back in onRequestDeleteVoucherSuccess, or a message arrives
 * in onRequestDeleteVoucherFailed.
 */
package com.synodex.biztrip.screen.contract.activity

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTVoucherModel

class BTVoucherContract {

    interface View{
        fun configureViewPager(list: List<BTVoucherModel>, state: Int, journeyModel: BTJourneyModel)
        fun showConfirmationForDelete(model: BTVoucherModel)
        fun refreshViewPager()
    }

    interface Presenter{
        fun loadModelFromIntent()
        fun onClickDeleteVoucher()
        fun onConfirmToDelete(model: BTVoucherModel)
    }

    interface Interactor{
        fun requestDeleteVoucher(model: BTVoucherModel)
    }

    interface InteractorOutput{
        fun onRequestDeleteVoucherSuccess(model: BTVoucherModel)
        /**
         * This failure callback belongs to deletion only, rather than being a general
         * onRequestFailed.
         */
        fun onRequestDeleteVoucherFailed(message: String)
    }

    interface Router{

    }

}
