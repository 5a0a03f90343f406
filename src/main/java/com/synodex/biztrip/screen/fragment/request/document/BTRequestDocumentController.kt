/*
 * Drives the document step of a trip request: it loads the request from the fragment's arguments,
 * draws its journeys, opens voucher screens for tapped trips and submits the request for rebooking
 * or repayment. Tapping a flight, train or hotel trip stores the enclosing journey in `journey`
 * and asks the interactor for vouchers. The matching success callback then hands the vouchers and
 * that journey to the router. Submitting runs validate, then rewrites and prunes requestModel in
 * place before passing it to the interactor. On success the model goes back to the activity as its
 * result and the activity finishes.
 */
package com.synodex.biztrip.screen.fragment.request.document

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestDocumentContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter
import com.synodex.biztrip.utilities.BTConstant

class BTRequestDocumentController(fragment: BTBaseRequestFragment) : BTBaseRequestController(fragment),
    BTRequestDocumentContract.InteractorOutput, BTRequestDocumentContract.Presenter {

    override fun getStatusBasedFlow() = "rebooking"

    /**
     * Declared before the init block, so it is already set when init runs. getCastedInteractor
     * casts it back, so assigning a different BTBaseRequestInteractor subtype would make those
     * casts throw ClassCastException.
     */
    override var interactor: BTBaseRequestInteractor = BTRequestDocumentInteractor(fragment, this)
    override var router: BTBaseRequestRouter = BTRequestDocumentRouter(fragment)
    /**
     * Journey holding the trip last tapped in an onClickOpen handler. It stays null until such a
     * tap, or when no journey's listTrip contains the trip. The voucher callbacks pass whatever
     * value it holds when the response arrives, so a second tap before the first reply wins.
     */
    private var journey: BTJourneyModel? = null

    init {
        // Must run first because it may replace requestModel and mapAdditionalTrip, which the rest
        // of this block reads.
        loadModelFromArguments()
        requestModel.listJourney?.let {
            val statusSync = isStatusSync(it)
            // Editability comes from isHaveCancelData. Delete-journey, hide-add-trip and trip
            // editing are all passed as false, and the step is tagged step-document.
            fragment.updateListOfJourneyUI(
                it,
                isHaveCancelData(it),
                false,
                false,
                statusSync,
                false,
                "step-document",
                mapAdditionalTrip
            )
        }
    }

    /**
     * Throws ClassCastException if this controller is attached to any other BTBaseRequestFragment
     * subtype.
     */
    private fun getCastedFragment(): BTRequestDocumentFragment {
        return fragment as BTRequestDocumentFragment
    }

    private fun getCastedInteractor(): BTRequestDocumentInteractor {
        return interactor as BTRequestDocumentInteractor
    }

    private fun getCastedRouter(): BTRequestDocumentRouter {
        return router as BTRequestDocumentRouter
    }

    /**
     * Flight and train vouchers open the same transportation voucher screen; only the interactor
     * request that leads here differs.
     */
    override fun onRequestGetFlightVoucherSuccess(model: List<BTVoucherTransportationModel>) {
        getCastedRouter().openTransportationVoucher(model, journey)
    }

    override fun onRequestGetTrainVoucherSuccess(model: List<BTVoucherTransportationModel>) {
        getCastedRouter().openTransportationVoucher(model, journey)
    }

    override fun onRequestGetHotelVoucherSuccess(model: List<BTVoucherAccomodationModel>) {
        getCastedRouter().openAccommodationVoucher(model, journey)
    }

    /**
     * The intent key Data matches the argument key read by loadModelFromArguments. If the fragment
     * has no activity, only the loading indicator is dismissed.
     */
    override fun onRequestSubmitTripSuccess(model: BTRequestModel) {
        fragment.dismissLoading()
        fragment.activity?.intent?.putExtra("Data", model)
        fragment.activity?.setResult(BTConstant.RESULT_CODE_CREATE_REQUEST, fragment.activity?.intent)
        fragment.activity?.finish()
    }

    /**
     * When the arguments are missing or hold no Data parcel, requestModel and mapAdditionalTrip
     * keep the values they already had.
     */
    override fun loadModelFromArguments() {
        fragment.arguments?.getParcelable<BTRequestModel>("Data")?.let {
            requestModel = it
            mapAdditionalTrip = requestModel.mapAdditionalTrip
        }
    }

    /**
     * Rejects the request as soon as any booking entry in any trip is booking_canceled, shows a
     * single warning and returns false. Every entry of each list is checked, not only the first,
     * and trips with null or empty lists pass.
     */
    override fun validate(): Boolean {
        requestModel.listJourney?.let {
            for (journeyModel in it) {
                journeyModel.listTrip.forEach { trip ->

                    when (trip.serviceTypeId) {
                        // Service types 1 and 2 are checked through the departure transportation
                        // list; every other type goes through the room accommodation list.
                        1L,
                        2L -> {
                            if (!trip.listTripDetail?.departure?.listTripTransportation.isNullOrEmpty()) {

                                trip.listTripDetail?.departure?.listTripTransportation?.let {
                                    for (transport in it) {
                                        if ("booking_canceled" == transport.status) {
                                            fragment.showWarning(
                                                fragment.resources.getString(R.string.warning),
                                                fragment.resources.getString(R.string.warning_changecanceledtrip)
                                            )
                                            return false
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            if (!trip.listTripDetail?.roomList?.listTripAccomodation.isNullOrEmpty()) {

                                trip.listTripDetail?.roomList?.listTripAccomodation?.let {
                                    for (accomodation in it) {
                                        if ("booking_canceled" == accomodation.status) {
                                            fragment.showWarning(
                                                fragment.resources.getString(R.string.warning),
                                                fragment.resources.getString(R.string.warning_changecanceledtrip)
                                            )
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Also reached when listJourney is null or empty.
        return true
    }


    /**
     * Only the first entry of each trip decides what happens to it. Example: a journey whose trips
     * have first statuses payment_canceled and booked keeps one trip, now marked repayment, and
     * the booked trip is dropped. A journey left with no trips is removed as well.
     */
    override fun onClickSubmit() {
        if (validate()) {
            fragment.showLoading()

            /**
            booking_canceled      => rebooking
            payment_canceled      => repayment
            rebooking             => tidak diapa2kan
            status lain           => tidak dikirim ke back end
             */

            requestModel.listJourney?.let { journeyList ->
                val journeyIterator = journeyList.iterator()
                // Explicit iterators are used so trips and journeys can be removed through the
                // iterator while the lists are being walked; removing through the list itself
                // mid-loop would break the iteration.
                var thisRealJourney: BTJourneyModel?
                while (journeyIterator.hasNext()) {
                    thisRealJourney = journeyIterator.next()
                    val tripIterator = thisRealJourney.listTrip.iterator()
                    var thisTrip: BTTripModel?
                    while (tripIterator.hasNext()) {
                        thisTrip = tripIterator.next()
                        when (thisTrip.serviceTypeId) {
                            1L,
                            2L -> {
                                // A trip whose departure is null skips this block and is kept
                                // unchanged. A departure with an empty transportation list reads
                                // status as empty, so that trip is removed.
                                thisTrip.listTripDetail?.departure?.let {
                                    val status =
                                        thisTrip.listTripDetail?.departure?.listTripTransportation?.getOrNull(0)?.status
                                            ?: ""
                                    when {
                                        "booking_canceled" == status -> {
                                            // get(0) is safe to reach here, since a non-empty
                                            // status was just read from index 0.
                                            thisTrip.listTripDetail?.departure?.listTripTransportation?.get(
                                                0
                                            )?.status = "rebooking"
                                        }
                                        "payment_canceled" == status -> {
                                            thisTrip.listTripDetail?.departure?.listTripTransportation?.get(
                                                0
                                            )?.status = "repayment"
                                        }
                                        "rebooking" == status -> {

                                        }
                                        else -> {
                                            /**
                                             * status lain tidak dikirim ke backend
                                             */
                                            tripIterator.remove()

                                        }
                                    }
                                }
                            }

                            else -> {
                                // Same rules as the transport branch: a null roomList keeps the
                                // trip, and an empty accommodation list gets it removed.
                                thisTrip.listTripDetail?.roomList?.let {
                                    val status =
                                        thisTrip.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.status
                                            ?: ""
                                    when {
                                        "booking_canceled" == status -> {
                                            thisTrip.listTripDetail?.roomList?.listTripAccomodation?.get(
                                                0
                                            )?.status = "rebooking"
                                        }
                                        "payment_canceled" == status -> {
                                            thisTrip.listTripDetail?.roomList?.listTripAccomodation?.get(
                                                0
                                            )?.status = "repayment"
                                        }
                                        "rebooking" == status -> {

                                        }
                                        else -> {
                                            /**
                                             * status lain tidak dikirim ke backend
                                             */
                                            tripIterator.remove()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Checked after the trip loop, so a journey emptied by the removals above is
                    // itself removed.
                    if (thisRealJourney.listTrip.size <= 0) {
                        journeyIterator.remove()
                    }

                }
            }


            // Sends the same requestModel object that the loop above just edited in place.
            getCastedInteractor().requestSubmitTrip(requestModel)
        }
    }

    override fun onClickOpenFlightDetail(model: BTTripModel) {
        super.onClickOpenFlightDetail(model)
        // Finds the journey by list membership, which depends on the trip's equals. The base
        // handler runs before the lookup and the voucher request.
        journey = requestModel.listJourney?.firstOrNull { it.listTrip.contains(model) }
        getCastedInteractor().requestGetFlightVoucher(model.id)
    }

    override fun onClickOpenHotelDetail(model: BTTripModel) {
        super.onClickOpenHotelDetail(model)
        journey = requestModel.listJourney?.firstOrNull { it.listTrip.contains(model) }
        getCastedInteractor().requestGetHotelVoucher(model.id)
    }

    override fun onClickOpenTrainDetail(model: BTTripModel) {
        super.onClickOpenTrainDetail(model)
        journey = requestModel.listJourney?.firstOrNull { it.listTrip.contains(model) }
        getCastedInteractor().requestGetTrainVoucher(model.id)
    }
}
