/*
 * Drives the approval detail screen for a travel request. initiateDefaultValue creates the
 * controller and sets up the header, and configureData fills the request layout and journey list
 * in "step-approval" mode. Back, approve, reject and log clicks, plus the two confirmation
 * dialogs, are forwarded to the controller. The listener objects form a chain: the list listener
 * hands out the journey listener, which hands out the transportation and accommodation listeners.
 * Only the voucher-detail, lumpsum-detail and additional-info callbacks act; the rest are empty.
 */
package com.synodex.biztrip.screen.activity.approval.detail

import android.view.View
import android.widget.ImageButton
import butterknife.BindView
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalDetailContract
import com.synodex.biztrip.support.extension.BTJourneyListLayout
import com.synodex.biztrip.support.extension.BTRequestLayout
import com.synodex.biztrip.support.extension.listener.BTJourneyLayoutListener
import com.synodex.biztrip.support.extension.listener.BTJourneyListLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripAccommodationLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripTransportationLayoutListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Implements the contract's View side, so configureData is the entry point through which request
 * data reaches the screen.
 */
class BTApprovalDetailActivity : JJUBaseAutoActivity(), BTApprovalDetailContract.View {

    @BindView(R.id.journeyListLayout)
    lateinit var journeyListLayout : BTJourneyListLayout

    @BindView(R.id.requestLayout)
    lateinit var requestLayout : BTRequestLayout

    @BindView(R.id.logImageButton)
    lateinit var logImageButton: ImageButton

    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.employee_name_text_view)
    lateinit var employeeNameTextView: JJUTextView

    /**
     * Assigned only in initiateDefaultValue; any click or listener callback that runs before then
     * throws UninitializedPropertyAccessException, because every forwarding path reads it.
     */
    lateinit var controller : BTApprovalDetailController

    override fun getContentViewId(): Int {
        return R.layout.activity_approval_detail
    }

    override fun initiateDefaultValue() {
        controller = BTApprovalDetailController(this)
        // initiateDefaultValue reads bound views here and below, so view binding must already be
        // done when it runs.
        titleTextView.setText(R.string.approval)

        // Makes the clock button visible and gives it its icon; clicks on it go to
        // onClickLogButton.
        logImageButton.visibility = View.VISIBLE
        logImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
    }

    override fun configureData(model: BTRequestModel) {

        // The conversion runs only when additionalData has at least one entry, and it runs before
        // requestLayout receives additionalInfo on the next call. An empty additionalData skips
        // it, and additionalInfo is passed on as it is.
        if(model.additionalData.size > 0)
            BTGenerator.convertToAdditionalInput(model.additionalData, model.additionalInfo)

        // Uses the same "step-approval" step string as the journey list below, so both layouts
        // render in the same step.
        requestLayout.configureUI(model, "step-approval", model.additionalInfo)

        // When listJourney is null, setUpData is never called and the journey list keeps whatever
        // state it had.
        model.listJourney?.let {
            journeyListLayout.setUpData(it, listLayoutListener, false, false, false, false, false, "step-approval", null)
        }
    }

    @OnClick(R.id.back_image_button)
    fun onClickBack() {
        onBackPressed()
    }

    @OnClick(R.id.reject_button)
    fun onClickReject() {
        controller.onClickReject()
    }

    @OnClick(R.id.approve_button)
    fun onClickApprove() {
        controller.onClickApprove()
    }

    @OnClick(R.id.logImageButton)
    fun onClickLogButton() {
        controller.onClickLogButton()
    }

    /**
     * In the approval dialog the text field is optional. Whatever text the user enters goes to
     * onConfirmAction with true.
     */
    fun showApprovalConfirmation(){
        val confirmationApprovalDialog = JJUConfirmationWithMessageAlertDialog(this)
        confirmationApprovalDialog.setEditTextMandatory(false)

        confirmationApprovalDialog.message = getString(R.string.approvalbyuser_approvethisconfirmation)
        confirmationApprovalDialog.setListener(object: JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(textValue: String) {
                if(controller != null){
                    controller.onConfirmAction(textValue, true)
                }
            }
        })
        confirmationApprovalDialog.show()
    }

    /**
     * In the rejection dialog the text field is mandatory. The entered text goes to
     * onConfirmAction with false, which is how the controller tells a rejection from an approval.
     */
    fun showRejectionConfirmation(){
        val confirmationRejectDialog = JJUConfirmationWithMessageAlertDialog(this)
        confirmationRejectDialog.setEditTextMandatory(true)

        confirmationRejectDialog.message = getString(R.string.approvalbyuser_rejectthisconfirmation)
        confirmationRejectDialog.setListener(object: JJUConfirmationWithMessageAlertDialogListener{
            override fun onChoose(textValue: String) {
                if(controller != null){
                    controller.onConfirmAction(textValue, false)
                }
            }
        })
        confirmationRejectDialog.show()
    }

    /**
     * The journey listener is read inside a method body, so it is fetched when setUpData's layout
     * calls in. By then all later-declared properties are initialised, even though they are
     * declared after this one.
     */
    private val listLayoutListener =  object : BTJourneyListLayoutListener{
        override fun journeyLayoutListener(): BTJourneyLayoutListener {
            return journeyLayoutListener
        }

        // Adding journeys is not offered on this screen, so this callback does nothing.
        override fun onAddJourney() {
        }
    }

    // Read-only screen: editing callbacks are intentionally ignored
    private val journeyLayoutListener = object : BTJourneyLayoutListener {
        override fun showLocationPicker(journeyData: BTJourneyModel, isFromLocation: Boolean) {
        }

        override fun showJourneyTypePicker(journeyData: BTJourneyModel) {
        }

        override fun deleteJourney(journeyData: BTJourneyModel) {
        }

        override fun showTimePicker(journeyData: BTJourneyModel, isDeparture: Boolean) {
        }

        override fun onAddTrip(journeyModel: BTJourneyModel) {
        }

        override fun onLumpsumSwitchChanged(isChecked: Boolean, journeyData: BTJourneyModel) {
        }

        override fun showDatePicker(journeyData: BTJourneyModel, isDeparture: Boolean) {
        }

        // These getters return the trip listeners declared further down. Because the getters are
        // functions, the properties are read at call time, not while this object is being built.
        override fun getTransportationListener(): BTTripTransportationLayoutListener =
            tripTransportationLayoutListener
        override fun getAccommodationListener(): BTTripAccommodationLayoutListener =
            tripAccommodationLayoutListener

        override fun showTransportationMode(journeyData: BTJourneyModel) {
        }

        override fun openDetailLumpsum(model: BTJourneyModel) {
            // Passes the activity's supportFragmentManager along with the journey, so the
            // controller has a fragment manager to work with.
            controller.onClickDetailLumpsum(model, supportFragmentManager)
        }

        override fun openAdditionalScreen(journeyData: BTJourneyModel, isCash: Boolean, additionalInformation: List<JJUAdditionalInputModel>, pageLabel: String) {
            // journeyData is not used; only the additional inputs, page label and cash flag reach
            // the controller.
            controller.onClickAdditionalTrip(additionalInformation, pageLabel, isCash)
        }

    }

    private val tripTransportationLayoutListener = object : BTTripTransportationLayoutListener {

        override fun trainAdded(trainTime: String, tripModel: BTTripModel) {
        }

        override fun priceAdded(price: String, tripModel: BTTripModel) {
        }

        override fun showTermAndCondition(url: String) {
        }

        override fun showBagagePicker(tripModel: BTTripModel, journeyModel: BTJourneyModel, backOrNext: Boolean) {
        }

        override fun showTransportationPicker(tripModel: BTTripModel, journeyModel: BTJourneyModel, backOrNext: Boolean) {
        }

        override fun deleteTripFromJourney(tripModel: BTTripModel) {
        }

        override fun showFlightNamePicker(tripModel: BTTripModel) {
        }

        override fun showCameraPicker(tripModel: BTTripModel) {
        }

        override fun showLocationPicker(tripModel: BTTripModel, isFromLocation: Boolean) {
        }

        override fun showDatePicker(tripModel: BTTripModel, isDepureDate: Boolean) {
        }

        override fun showVoucherDetail(tripModel: BTTripModel) {
            // A serviceTypeId of exactly 1L goes to the flight-detail call. Any other value,
            // including other types, falls through to the train-detail call.
            if(tripModel.serviceTypeId == 1L)
                controller.onClickOpenFlightDetail(tripModel)
            else
                controller.onClickOpenTrainDetail(tripModel)
        }

        override fun showAdditionalTrip(tripModel: BTTripModel, journeyModel: BTJourneyModel, additionalFormInsideData: List<JJUAdditionalInputModel>, pageLabel: String, isCash: Boolean) {
            // The journey and trip models are dropped. This is the same controller call used for
            // journey-level and accommodation additional info.
            controller.onClickAdditionalTrip(additionalFormInsideData, pageLabel, isCash)
        }
    }

    private val tripAccommodationLayoutListener = object : BTTripAccommodationLayoutListener {

        override fun deleteHotelFromJourney(tripModel: BTTripModel) {
        }

        override fun hotelAdded(image: String, tripModel: BTTripModel) {
        }

        override fun priceAdded(price: String, tripModel: BTTripModel) {
        }

        override fun showCameraPicker(tripModel: BTTripModel) {
        }

        override fun showLocationPicker(tripModel: BTTripModel) {
        }

        override fun showDurationPicker(tripModel: BTTripModel) {
        }

        override fun showDatePicker(tripModel: BTTripModel, isCheckIn: Boolean) {
        }

        override fun showAccommodationPicker(tripModel: BTTripModel) {
        }

        override fun showVoucherDetail(tripModel: BTTripModel) {
            // Accommodation vouchers have a single route, with no serviceTypeId check.
            controller.onClickOpenHotelDetail(tripModel)
        }

        override fun showAdditionalTrip(tripModel: BTTripModel, additionalFormInsideData: List<JJUAdditionalInputModel>, pageLabel: String, isCash: Boolean) {
            // Forwards the same three values as the journey and transportation additional-info
            // callbacks, so the controller handles all three sources alike.
            controller.onClickAdditionalTrip(additionalFormInsideData, pageLabel, isCash)
        }
    }
}
