/*
 * Renders one flight or train leg of a business-trip request inside a LinearLayout and forwards
 * user taps to a BTTripTransportationLayoutListener. setUpData must be called first: it stores the
 * trip, listener, step and additional-form data, takes the first transportation of the trip's
 * departure as the working model, locks views for the step, and then calls configureUI.
 * configureUI fills labels, baggage, price and name inputs, attachment thumbnails, status badges
 * and the additional-form card, and writes baggage and additional-form results back into the
 * shared models. Click handlers pass tripModel and journeyModel to the listener, with picker
 * actions gated by validateStatus; deleting a thumbnail edits the model and reruns configureUI.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.contract.view.BTTripTransportationViewContract
import com.synodex.biztrip.support.extension.listener.BTTextWatcerListener
import com.synodex.biztrip.support.extension.listener.BTTripTransportationLayoutListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.Date

/**
 * Implements the view contract; all bound views below exist only after the init block has inflated
 * the layout and run ButterKnife.bind.
 */
class BTTripTransportationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), BTTripTransportationViewContract {

    @BindView(R.id.layout_trip_transportation_departure_location_textview)
    lateinit var fromTextView: TextView
    @BindView(R.id.layout_trip_transportation_date_textview)
    lateinit var departureDateTextView: TextView
    @BindView(2131493656)
    lateinit var destinationTextView: TextView
    @BindView(R.id.layout_trip_transportation_return_date_textview)
    lateinit var returnDateTextView: TextView
    @BindView(2131494820)
    lateinit var transportationNameTextView: TextView
    @BindView(2131494821)
    lateinit var transportationNameTitleTextView: TextView
    @BindView(2131494389)
    lateinit var returnTransportationNameTextView: TextView
    @BindView(2131494390)
    lateinit var returnTransportationNameTitleTextView: TextView
    @BindView(R.id.layout_trip_transportation_return_transportation_start_datetime)
    lateinit var returnTransportationStartDateTextView: TextView
    @BindView(R.id.layout_trip_transportation_return_transportation_end_datetime)
    lateinit var returnTransportationEndDateTextView: TextView
    @BindView(2131493804)
    lateinit var flightNameLinearLayout: LinearLayout
    @BindView(R.id.layout_trip_transportation_view_train_name_linearlayout)
    lateinit var trainNameLinearLayout: LinearLayout
    @BindView(R.id.layout_trip_transportation_view_manual_flight_name_textview)
    lateinit var manualFlightNameTextView: JJUTextView
    @BindView(R.id.layout_trip_transportation_view_manual_train_name_edittext)
    lateinit var manualTrainNameEditText: JJUEditText
    @BindView(R.id.layout_transportation_view_price_edittext)
    lateinit var priceEditText: JJUEditText
    @BindView(R.id.layout_transportation_view_price_linearlayout)
    lateinit var priceLinearLayout: LinearLayout
    @BindView(R.id.layout_trip_transportation_status_additional_form_imageview)
    lateinit var imageStatusAdditionalForm: ImageView
    @BindView(2131493801)
    lateinit var flightDeleteIconImageView: ImageView
    @BindView(2131493802)
    lateinit var flightExpandedIconImageView: ImageView
    @BindView(R.id.layout_trip_transportation_image_attachment)
    lateinit var attachmentContainer: LinearLayout
    @BindView(R.id.layout_trip_transportation_title_textview)
    lateinit var transportationTitleTextView: TextView
    // views whose click listeners are removed in read-only steps
    @BindViews(R.id.layout_trip_transportation_departure_location_textview, R.id.layout_transportation_return_to_location_textview, R.id.layout_trip_transportation_date_textview, R.id.layout_trip_transportation_return_date_textview,
            2131494820, R.id.fragment_bt_trip_transportation_request_add_document_button)
    lateinit var disableAllTextViews: Array<View>
    /**
     * Same views as disableAllTextViews minus the departure-transportation search view, so the
     * search stays clickable when only that action is allowed.
     */
    @BindViews(R.id.layout_trip_transportation_departure_location_textview, R.id.layout_transportation_return_to_location_textview, R.id.layout_trip_transportation_date_textview, R.id.layout_trip_transportation_return_date_textview, R.id.fragment_bt_trip_transportation_request_add_document_button)
    lateinit var disableTextViewsExceptSearchTransportation: Array<View>
    @BindView(R.id.layout_trip_transportation_destination_layout)
    lateinit var transportationDateLayout: LinearLayout
    @BindView(R.id.layout_trip_transportation_view_not_available_linearlayout)
    lateinit var returnTypeLinearLayout: LinearLayout
    @BindView(R.id.layout_transportation_from_textview)
    lateinit var transportationStartTextView: TextView
    @BindView(R.id.layout_transportation_arrival_time_textview)
    lateinit var transportationStartTimeTextView: TextView
    @BindView(R.id.layout_trip_transportation_status_image)
    lateinit var statusImageView: ImageView
    @BindView(R.id.layout_trip_transportation_type_icon)
    lateinit var transportationTypeIconImageView: ImageView
    @BindView(2131494830)
    lateinit var tripContainer: LinearLayout
    @BindView(R.id.fragment_detail_trip_bt_transportation_vendor_logo)
    lateinit var vendorLogoImageView: ImageView
    @BindView(R.id.layout_trip_transportation_select_transportation_layout)
    lateinit var searchTransportationLinearLayout: LinearLayout
    @BindView(R.id.layout_new_detail_additional_form_card)
    lateinit var constrainAdditionalForm: ConstraintLayout
    @BindView(R.id.layout_new_detail_additional_form_name_additional_form_text)
    lateinit var titleAdditionalTextView: JJUTextView
    @BindView(R.id.layout_new_detail_additional_form_title_additional_form_text)
    lateinit var nameAdditionalTextView: JJUTextView
    @BindView(R.id.fragmet_bt_home_status_linearlayout)
    lateinit var transportationStatusTitleTextView: TextView
    @BindView(R.id.fragment_bt_trip_transportation_detail_status_textview)
    lateinit var transportationStatusDetailTextView: TextView
    @BindView(R.id.fragment_bt_trip_transportation_request_add_document_button)
    lateinit var requestAddDocumentImageButton: ImageButton
    @BindView(R.id.fragment_bt_trip_transportation_request_add_document_linearlayout)
    lateinit var requestAddDocumentLinearLayout: LinearLayout
    @BindView(R.id.fragment_bt_trip_transportation_request_add_photo_textview)
    lateinit var addPhotoTextView: JJUTextView
    @BindView(R.id.fragment_bt_trip_transportation_request_image_linearlayout)
    lateinit var requestImageLinearLayout: LinearLayout
    @BindView(R.id.fragment_bt_trip_transportation_image_linearlayout)
    lateinit var requestImageRelativeLayout: RelativeLayout
    @BindView(R.id.layout_transportation_transportation_baggage_tittle)
    lateinit var transportationBaggageTittle: JJUTextView
    @BindView(R.id.layout_transportation_view_transportation_baggage_textview)
    lateinit var transportationBaggageValue: JJUTextView
    @BindView(R.id.layout_transportation_view_optional_attachment_textview)
    lateinit var optionalAttachmentText: JJUTextView
    @BindView(R.id.fragmet_bt_trip_transportation_term_and_condition_jjutextview)
    lateinit var termAndConditionTextView: JJUTextView

    /**
     * Trip passed to every listener callback; its first departure transportation is the source of
     * both model and the booking status checked in validateStatus.
     */
    private var tripModel: BTTripModel = BTTripModel()
    private var listener: BTTripTransportationLayoutListener? = null
    /**
     * Working transportation, taken from the trip in setUpData and mutated in place by configureUI
     * (baggage fields) and by thumbnail deletion (attachments); keeps its previous value when the
     * trip has no transportation list.
     */
    private var model: BTTripTransportationModel = BTTripTransportationModel()
    private var journeyModel: BTJourneyModel = BTJourneyModel()
    /**
     * Step name that selects read-only behavior; configureUI and onClickCardAdditional read this
     * field, so it must be set before configureUI runs.
     */
    private var step = ""
    /**
     * Resolved additional-form entries; a non-empty value makes the additional-form card visible
     * and is what onClickCardAdditional hands to the listener.
     */
    private var additionalData : List<JJUAdditionalInputModel>? = null
    /**
     * Inside-data form container kept from setUpData so a thumbnail deletion can rerun configureUI
     * with the same input.
     */
    private var additionalForm : BTAdditionalFormInsideData? = null
    private var btFormAdditional : BTAdditionalForm? = null
    private var isEditable : Boolean = false
    /**
     * Only assigned in the train branch when the model has a non-empty URL; never cleared there,
     * so it keeps a value from an earlier configureUI.
     */
    private var termConditionUrl : String? = null

    init {
        // Inflating with attachToRoot true places the layout's views under this LinearLayout, and
        // bind must follow inflation so the annotated fields resolve.
        LayoutInflater.from(context)
                .inflate(R.layout.layout_transportation, this, true)
        ButterKnife.bind(this)
    }

    /**
     * Called when typing in the price field settles; forwards the text together with the trip so
     * the listener can store the price.
     */
    private val watcherListener = object : BTTextWatcerListener {
        override fun doneTyping(message: String) {
            listener?.priceAdded(message,tripModel)
        }
    }

    /**
     * Counterpart for the manual train name field, forwarding the typed name through trainAdded.
     */
    private val watcerTrainListener = object : BTTextWatcerListener {
        override fun doneTyping(message: String) {
            listener?.trainAdded(message,tripModel)
        }
    }


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this one reads
     * priceEditText only after the init block above has bound it.
     */
    private var customWatcherNumber = BTTextWatcherNumber(priceEditText)
    private var customTrainWatcher = BTTextWatcherText()

    /**
     * Entry point for each bind; the order matters because setDefaultUiBasedOnStatus uses the
     * incoming step and status while configureUI reads the step field assigned just before it.
     */
    fun setUpData(journeyModel: BTJourneyModel, model: BTTripModel, listener: BTTripTransportationLayoutListener?, step: String, isStatusSync : Boolean,
                  additionalData: BTAdditionalFormInsideData?, btFormAdditional : BTAdditionalForm?) {
        this.tripModel = model
        this.listener = listener
        // Takes the first entry of the departure's transportation list, so a present list is
        // expected to hold at least one element.
        tripModel.listTripDetail?.let {
            it.departure?.let {
                it.listTripTransportation?.let {
                    this.model = it[0]
                }
            }
        }
        setDefaultUiBasedOnStatus(step,isStatusSync, this.model.status)
        this.journeyModel = journeyModel
        this.step = step
        this.additionalForm = additionalData
        this.btFormAdditional = btFormAdditional
        configureUI(this.model, additionalData,btFormAdditional)
    }

    /**
     * Builds the whole card from model and the given forms; safe to call repeatedly because it
     * resets attachment thumbnails and re-registers text watchers before adding them again.
     */
    override fun configureUI(model: BTTripTransportationModel, btAdditionalFormInsideData: BTAdditionalFormInsideData?, btFormAdditional : BTAdditionalForm?) {

        var additionalInfo : List<JJUAdditionalInputModel>? = null

        // Only service types 1 (flight) and 2 (train) get type-specific icons, titles and inputs;
        // any other value leaves those views as the layout defines them.
        when(tripModel.serviceTypeId) {
            1L -> {
                transportationTypeIconImageView.setImageResource(R.drawable.ic_trip_flight)
                transportationTitleTextView.text = context.getString(R.string.all_flightlabel)
                transportationNameTitleTextView.text = context.getString(R.string.all_flight)
                returnTransportationNameTitleTextView.text = context.getString(R.string.transportationlayout_returnflight)

                if(BTFeatureManager.isFeatureManualInputOn){
                    flightNameLinearLayout.visibility = View.VISIBLE
                    priceLinearLayout.visibility = View.VISIBLE
                    searchTransportationLinearLayout.visibility = View.GONE
                    manualFlightNameTextView.setText(model.name)
                    // The watcher is detached before setText so filling the formatted price does
                    // not fire priceAdded, then reattached for user edits.
                    priceEditText.removeTextChangedListener(customWatcherNumber)
                    // Price is shown through a number formatter built for the "IDR" currency code
                    // from JJUCurrencyHelper.
                    priceEditText.setText((JJUCurrencyHelper.generateNumberFormatter("IDR")).format(model.price))
                    customWatcherNumber.setListenter(watcherListener)
                    priceEditText.addTextChangedListener(customWatcherNumber)
                    transportationDateLayout.visibility = View.GONE
                }

                // Resolves the baggage allowance text: no options hides it, a single option
                // becomes the maximum directly, and several options keep the stored maxBaggage and
                // look up its description.
                when(model.listBaggage.size){
                    0 -> {
                        transportationBaggageTittle.visibility = View.GONE
                        transportationBaggageValue.visibility = View.GONE
                    }
                    1 -> {
                        model.maxBaggageDescription = model.listBaggage[0].description
                        model.maxBaggage = model.listBaggage[0].amount
                    }
                    else -> {
                        // With several options, every entry whose amount equals maxBaggage
                        // overwrites the description, so the last match wins; with no match the
                        // previous description stays. For example, amounts 20 and 30 with
                        // maxBaggage 30 pick the description of the 30 entry.
                        model.listBaggage.forEach { (amount, description) ->
                            if(amount == model.maxBaggage){
                                model.maxBaggageDescription = description
                            }
                        }
                    }
                }

                // Visibility is decided again here from the stored description, so it overrides
                // the hide in the zero-option case whenever a description was already stored on
                // the model.
                if(model.maxBaggageDescription.isNotEmpty()){
                    transportationBaggageTittle.visibility = View.VISIBLE
                    transportationBaggageValue.visibility = View.VISIBLE
                    transportationBaggageValue.text = model.maxBaggageDescription
                } else {
                    transportationBaggageTittle.visibility = View.GONE
                    transportationBaggageValue.visibility = View.GONE
                }

            }
            2L -> {
                transportationTypeIconImageView.setImageResource(R.drawable.ic_trip_train)
                transportationTitleTextView.text = context.getString(R.string.all_train)
                transportationNameTitleTextView.text = context.getString(R.string.all_trainlabel)
                returnTransportationNameTitleTextView.text = context.getString(R.string.all_returntrain)
                transportationBaggageTittle.visibility = View.GONE
                transportationBaggageValue.visibility = View.GONE

                if(BTFeatureManager.isFeatureManualInputOn){
                    trainNameLinearLayout.visibility = View.VISIBLE
                    priceLinearLayout.visibility = View.VISIBLE
                    searchTransportationLinearLayout.visibility = View.GONE
                    // Same detach, fill, reattach pattern as the price field, so loading
                    // model.name does not call trainAdded.
                    manualTrainNameEditText.removeTextChangedListener(customTrainWatcher)
                    manualTrainNameEditText.setText(model.name)
                    customTrainWatcher.setListenter(watcerTrainListener)
                    manualTrainNameEditText.addTextChangedListener(customTrainWatcher)
                    model.price
                    priceEditText.removeTextChangedListener(customWatcherNumber)
                    priceEditText.setText((JJUCurrencyHelper.generateNumberFormatter("IDR")).format(model.price))
                    customWatcherNumber.setListenter(watcherListener)
                    priceEditText.addTextChangedListener(customWatcherNumber)
                    transportationDateLayout.visibility = View.GONE
                }

                // The terms link appears only for trains with a URL; its click handler reads
                // termConditionUrl stored here.
                if(!model.termConditionUrl.isNullOrEmpty()){
                    termAndConditionTextView.visibility = View.VISIBLE
                    termConditionUrl = model.termConditionUrl
                }
            }
        }

        // populate attachment
        if (BTFeatureManager.isFeatureManualInputOn){
            attachmentContainer.visibility = View.VISIBLE
            // Clearing first keeps a repeated configureUI, such as after a delete, from adding
            // duplicates or keeping a deleted last thumbnail.
            requestImageLinearLayout.removeAllViews()
            // One thumbnail per attachment, each using the file URL as both image source and
            // identifier, which onDeleteImage later matches against.
            if(model.attachment.isNotEmpty()){
                model.attachment.forEach {
                    val layout = JJUImageThumbLinearLayout(context,it.fileUrl, it.fileUrl, "")
                    // Case-insensitive here, while the when block below matches the step names
                    // exactly.
                    if(step.equals("step-approval", ignoreCase = true) || step.equals("step-document", ignoreCase = true) ) {
                        // attachments are read-only in these steps
                        layout.setNoDelete(true)
                    }

                    // Fixed width of 10 and -1, the platform's match-parent value, for height,
                    // with 5-unit side margins between thumbnails.
                    val layoutParams = LinearLayout.LayoutParams(10, -1)
                    layoutParams.setMargins(5, 0, 5, 0)
                    layout.layoutParams = layoutParams
                    layout.setListener(imageThumbListener)
                    requestImageLinearLayout.addView(layout)
                    // Shown as soon as any thumbnail is added; this block does not hide it again
                    // when the list is empty.
                    requestImageRelativeLayout.visibility = View.VISIBLE
                }
            }

            // In review steps the add-document control is hidden, and the whole attachment area
            // disappears when there is nothing to show.
            when(step){
                "step-document","step-approval" -> {
                    requestAddDocumentLinearLayout.visibility = View.GONE
                    if (model.attachment.isEmpty()) {
                        attachmentContainer.visibility = View.GONE
                    }
                }
            }

        } else {
            attachmentContainer.visibility = View.GONE
        }

        if (model.status.isNotEmpty()) {
            BTUIHelper.generateStatus(transportationStatusTitleTextView, model.status, context)
        }

        // Cancelled transportations also show the note text explaining the status.
        if(BTUIHelper.checkCanceledStatus(model.status)) {
            transportationStatusDetailTextView.visibility = View.VISIBLE
            transportationStatusDetailTextView.text = model.noteStatus
        }

        // Each location renders as "name, city (code)", and the darker color replaces the
        // placeholder styling only once a value exists.
        if (model.departureName.isNotEmpty()) {
            fromTextView.text = String.format("%s, %s (%s)", model.departureName, model.departureCity, model.departureCode)
            fromTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        }
        if (model.arrivalName.isNotEmpty()) {
            destinationTextView.text = String.format("%s, %s (%s)", model.arrivalName, model.arrivalCity, model.arrivalCode)
            destinationTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        }

        // Only startDate is checked, yet end date and end time are parsed too; startDate and
        // endDate are expected as yyyy-MM-dd and the times as HH:mm:ss so the joined string
        // matches the parse pattern.
        if (model.startDate.isNotEmpty()) {
            departureDateTextView.text = model.startDate

            var timeMilis = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", "${model.startDate} ${model.startTime}")
            val startDate = Date(timeMilis)
            timeMilis = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", "${model.endDate} ${model.endTime}")
            val endDate = Date(timeMilis)

            // Despite its name, transportationStartTimeTextView receives the end date-time, both
            // shown in "dd MMM HH:mm" form.
            transportationStartTextView.text =  JJUFormatData.convertDateTimeToString("dd MMM HH:mm", startDate.time)
            transportationStartTimeTextView.text = JJUFormatData.convertDateTimeToString("dd MMM HH:mm", endDate.time)
        }

        if (model.name.isNotEmpty()) {
            transportationNameTextView.text = String.format("%s - %s", model.name, model.code)
            transportationNameTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        }
        
        // Status comparisons ignore case; any other status leaves the badge image and visibility
        // as they were.
        if(model.status.equals("booked",true)){
            statusImageView.setImageResource(R.drawable.ic_trip_booked)
            statusImageView.visibility = View.VISIBLE
        } else if (model.status.equals("paid",true)){
            statusImageView.setImageResource(R.drawable.ic_trip_done) 
            statusImageView.visibility = View.VISIBLE
        } else if (model.status.equals("booking_canceled",true)){
            statusImageView.setImageResource(R.drawable.ic_trip_cancel) 
            statusImageView.visibility = View.VISIBLE 
        }

        // Review steps use the standalone form passed in, while editing steps pick the flight or
        // train form from the inside-data container by service type.
        var additionalForm : BTAdditionalForm? = null
        if(step.equals("step-document", true) || step.equals("step-approval", true)) {
            additionalForm = btFormAdditional
        } else {
            if(tripModel.serviceTypeId == 1L){
                additionalForm = btAdditionalFormInsideData?.getFligthForm()
            } else if(tripModel.serviceTypeId == 2L){
                additionalForm = btAdditionalFormInsideData?.getTrainForm()
            }
        }

        // In review steps the form's raw data is mapped to input models; when the form or its data
        // is null the field keeps its previous value and additionalInfo stays null.
        if(step.equals("step-document", true) || step.equals("step-approval", true)){
            additionalForm?.let { additionalForm->
                additionalForm.additionalData?.let {
                    this@BTTripTransportationLayout.additionalData = BTGenerator.mapToAdditionalInfo(it)
                    additionalInfo = this@BTTripTransportationLayout.additionalData
                }
            }

        } else {
            // Prefers entries already saved on the model and falls back to the chosen form, but
            // the check icon only counts the model's own entries, so the card can show with the
            // arrow icon when only the fallback has data.
            this@BTTripTransportationLayout.additionalData = model.additionalForm?.additionalInfo ?: additionalForm?.additionalInfo
            additionalInfo =  model.additionalForm?.additionalInfo
            // Writes the resolved entries back into the trip's first transportation, but only when
            // that transportation already has an additionalForm object, since the safe call skips
            // the assignment otherwise.
            tripModel.listTripDetail
                    ?.departure
                    ?.listTripTransportation?.get(0)
                    ?.additionalForm?.additionalInfo = this@BTTripTransportationLayout.additionalData
        }

        // Reads the field set above, not a parameter; the card title and description come from
        // whichever form was chosen for this step.
        if(additionalData != null && additionalData?.isNotEmpty()!!){
            constrainAdditionalForm.visibility = View.VISIBLE
            titleAdditionalTextView.text = additionalForm?.name
            nameAdditionalTextView.text = additionalForm?.description
        } else {
            constrainAdditionalForm.visibility = View.GONE
        }

        // Check icon means the model itself carries filled additional info; otherwise an arrow
        // invites opening the form.
        if(additionalInfo != null && additionalInfo!!.isNotEmpty()){
            imageStatusAdditionalForm.setImageResource(R.drawable.ic_check)
        } else {
            imageStatusAdditionalForm.setImageResource(R.drawable.ic_arrow_right)
        }

        // Keeps the expand arrow consistent with the current container visibility after a rebuild.
        checkExpandStatus()
        // check vendor logo
        if (tripModel.serviceTypeId == 1L && BTFeatureManager.showBannerInFlight) {
            vendorLogoImageView.visibility = View.VISIBLE
        } else if (tripModel.serviceTypeId == 2L && BTFeatureManager.showBannerInTrain) {
            vendorLogoImageView.visibility = View.VISIBLE
        } else {
            vendorLogoImageView.visibility = View.GONE
        }

    }

    /**
     * Deletion matches file URLs case-insensitively and removes every match; iterating from the
     * end keeps removeAt from shifting entries not yet visited. The card is then rebuilt from the
     * stored forms.
     */
    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            model?.let {
                for (i in it.attachment.size - 1 downTo 0) {
                    if (filePath.equals(it.attachment[i].fileUrl, true)) {
                        it.attachment.removeAt(i)
                    }
                }
            }
            configureUI(model,additionalForm,btFormAdditional)
        }
    }

    /**
     * Only disables or enables views; nothing here restores listeners or enabled state, so steps
     * not listed keep whatever an earlier call set.
     */
    private fun setDefaultUiBasedOnStatus(step: String, isStatusSync : Boolean, status: String) {
        when(step){
            "step-transportation" -> {
                flightDeleteIconImageView.visibility = View.VISIBLE
            }
            "step-document" -> {
                // With manual input on, every picker is locked; otherwise the booking status
                // decides, and isDisableActionExceptSearch is checked first, so it wins when both
                // checks are true.
                if(BTFeatureManager.isFeatureManualInputOn){
                    BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                } else{
                    if (BTGenerator.isDisableActionExceptSearch(status)){
                        BTGenerator.disableOnclickListener(disableTextViewsExceptSearchTransportation.toMutableList())
                        statusImageView.setOnClickListener(null)
                    } else if (BTGenerator.isDisableAllAction(status)){
                        BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                    }
                }
                // Manual price and name fields are enabled only when manual input is off, so with
                // the feature on they are read-only in review steps.
                priceEditText.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
                manualTrainNameEditText.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
                manualFlightNameTextView.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
            }
            "step-approval" -> {
                BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                priceEditText.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
                manualTrainNameEditText.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
                manualFlightNameTextView.setEnabled(!BTFeatureManager.isFeatureManualInputOn)
            }
        }

    }

    @OnClick(2131494830)
    override fun onClickContentView() {
    }

    /**
     * Toggles the detail container; rotation 270 marks expanded and 180 collapsed, the same values
     * checkExpandStatus applies.
     */
    @OnClick(2131493802)
    override fun onClickShowHideTripDetail() {
        if (tripContainer.visibility == View.GONE) {
            tripContainer.visibility = View.VISIBLE
            flightExpandedIconImageView.rotation = 270F
        } else {
            tripContainer.visibility = View.GONE
            flightExpandedIconImageView.rotation = 180F
        }
    }

    @OnClick(R.id.layout_trip_transportation_departure_location_textview)
    override fun onClickFromLocation() {
        listener?.showLocationPicker(tripModel,true)
    }

    @OnClick(R.id.layout_transportation_return_to_location_textview)
    override fun onClickToLocation() {
        listener?.showLocationPicker(tripModel,false)
    }

    @OnClick(R.id.layout_trip_transportation_date_textview)
    override fun onClickDepartureDate() {
        listener?.showDatePicker(tripModel, true)
    }

    @OnClick(R.id.layout_trip_transportation_return_date_textview)
    override fun onClickReturnDate() {
        listener?.showDatePicker(tripModel, false)
    }

    /**
     * Transportation pickers open only while validateStatus allows changes.
     */
    @OnClick(2131494820)
    override fun onClickSearchDepartureTransportation() {
        if (validateStatus()) {
            listener?.showTransportationPicker(tripModel,journeyModel, true)
        }
    }

    /**
     * Baggage can be changed only when more than one option exists, since a single option is fixed
     * by configureUI.
     */
    @OnClick(R.id.layout_transportation_view_transportation_baggage_textview)
    fun onClickSelectBaggage() {
        if (validateStatus() && model.listBaggage.size > 1) {
            listener?.showBagagePicker(tripModel,journeyModel, true)
        }
    }

    @OnClick(2131494389)
    override fun onClickSearchReturnTransportation() {
        if (validateStatus()) {
            listener?.showTransportationPicker(tripModel, journeyModel,false)
        }
    }

    @OnClick(2131493801)
    override fun onClickDeleteTrip() {
        listener?.deleteTripFromJourney(tripModel)
    }

    @OnClick(R.id.fragment_bt_trip_transportation_request_add_document_button)
    fun onClickCamera() {
        listener?.showCameraPicker(tripModel)
    }

    @OnClick(R.id.layout_trip_transportation_status_image)
    fun onClickedVoucher() {
        listener?.showVoucherDetail(tripModel)
    }

    /**
     * Link opens only when configureUI stored a non-empty URL.
     */
    @OnClick(R.id.fragmet_bt_trip_transportation_term_and_condition_jjutextview)
    fun onClickTermAndCondition() {
        if(!termConditionUrl.isNullOrEmpty())
            listener?.showTermAndCondition(termConditionUrl!!)
    }

    /**
     * Does nothing until additionalData is set. The title joins the form label with the service
     * name for types 1, 2 and 3, and stays empty for any other type.
     */
    @OnClick(R.id.layout_new_detail_additional_form_card)
    fun onClickCardAdditional(){
        this.additionalData?.let {

            var additionalTitle = ""
            if(tripModel.serviceTypeId == 1L){
                additionalTitle = "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_flight)}"
            } else if (tripModel.serviceTypeId == 2L){
                additionalTitle = "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_train)}"
            } else if (tripModel.serviceTypeId == 3L){
                additionalTitle = "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_hotellabel)}"
            }
            // Editing is allowed outside the review steps; "step-approval" ignores case here but
            // "step-document" must match exactly.
            val editable : Boolean = !step.equals("step-approval", true) && step != "step-document"

            listener?.showAdditionalTrip(tripModel,journeyModel,it, additionalTitle, editable)

        }
    }

    @OnClick(R.id.layout_trip_transportation_view_manual_flight_name_textview)
    fun onManualFlightNameClicked() {
        listener?.showFlightNamePicker(tripModel)
    }


    /**
     * Derives the arrow from visibility alone, so the icon is right even when configureUI runs
     * while collapsed.
     */
    private fun checkExpandStatus() {
        if (tripContainer.visibility == View.GONE) {
            flightExpandedIconImageView.rotation = 180F
        } else {
            flightExpandedIconImageView.rotation = 270F
        }
    }

    /**
     * Returns false, blocking pickers, when the first departure transportation is booked, paid or
     * onbooking, compared without case; with no transportation list the status is empty and
     * changes are allowed.
     */
    private fun validateStatus(): Boolean {
        var status = ""
        tripModel.listTripDetail?.let {
            it.departure?.let {
                it.listTripTransportation?.let {
                    status = it[0].status
                }
            }
        }
        if(status.equals("booked",true) || status.equals("paid",true) || status.equals("onbooking",true)) {
            return false
        }
        return true
    }

}
