/*
 * Declares the interfaces for a request's document step. The Interactor submits the whole request
 * and fetches flight, hotel and train vouchers by trip id. Flight and train vouchers share
 * BTVoucherTransportationModel, so both fit openTransportationVoucher. Hotel vouchers use
 * BTVoucherAccomodationModel and fit openAccommodationVoucher.
 */
package com.synodex.biztrip.screen.contract.fragment

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel

class BTRequestDocumentContract {

    interface View {
    }

    interface Presenter {
        fun loadModelFromArguments()
        fun onClickSubmit()
        fun validate(): Boolean
    }

    interface Interactor {
        fun requestSubmitTrip(model: BTRequestModel)
        fun requestGetFlightVoucher(tripId: Long)
        fun requestGetHotelVoucher(tripId: Long)
        fun requestGetTrainVoucher(tripId: Long)
    }

    /**
     * Declares success callbacks only, so a failed submit or voucher fetch has no callback in this
     * interface.
     */
    interface InteractorOutput {
        fun onRequestSubmitTripSuccess(model: BTRequestModel)
        fun onRequestGetFlightVoucherSuccess(models: List<BTVoucherTransportationModel>)
        fun onRequestGetHotelVoucherSuccess(models: List<BTVoucherAccomodationModel>)
        fun onRequestGetTrainVoucherSuccess(models: List<BTVoucherTransportationModel>)
    }

    interface Router {
        /**
         * journeyModel is nullable in both methods, so the voucher screens must open without a
         * journey.
         */
        fun openAccommodationVoucher(models: List<BTVoucherAccomodationModel>, journeyModel: BTJourneyModel?)
        fun openTransportationVoucher(models: List<BTVoucherTransportationModel>, journeyModel: BTJourneyModel?)
    }

}
