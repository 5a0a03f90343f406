/*
 * Shows one accommodation entry of a trip as an expandable card and passes the user's actions back
 * to a listener. setUpData stores the trip, listener and form sources, picks the first
 * accommodation of the trip's room list, locks views for the current step, and then calls
 * configureUI to fill every view from that accommodation. The step string, the current
 * accommodation, the trip model and the additional-input list are shared state that the render,
 * the click handlers and the watcher callbacks all read. setUpData must run before any click,
 * because every listener call is handed the stored trip model. Deleting an attachment edits the
 * model in place and runs configureUI again.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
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
import butterknife.OnTextChanged

import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.contract.view.BTTripAccommodationViewContract
import com.synodex.biztrip.support.extension.listener.BTTextWatcerListener
import com.synodex.biztrip.support.extension.listener.BTTripAccommodationLayoutListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.ParseException
import java.util.concurrent.TimeUnit

class BTTripAccommodationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), BTTripAccommodationViewContract {

    @BindView(R.id.text_view_hotel_name) lateinit var hotelNameTextView : TextView
    @BindView(R.id.linear_layout_hotel_name) lateinit var hotelNameLinearLayout : LinearLayout
    @BindView(R.id.autoTaxtViewAddress) lateinit var addressTextView: BTAutocompleteTextView
    @BindView(R.id.btn_delete_journey) lateinit var hotelDeleteIconImageView : ImageView
    @BindView(R.id.btn_expand_hotel) lateinit var hotelExpandedIconImageView : ImageView
    @BindView(R.id.checkin_date_text_view) lateinit var checkinDateTextView: TextView
    @BindView(R.id.checkout_date_text_view) lateinit var checkoutDateTextView: TextView
    @BindView(R.id.image_status) lateinit var statusImageView : ImageView
    @BindView(R.id.tvDuration) lateinit var durationStayTextView: TextView
    @BindView(R.id.hotel_status_detail_text_view) lateinit var transportationStatusDetailTextView : TextView
    @BindView(R.id.status_accomodation_title) lateinit var accomodationStatusTitleTextView : TextView
    @BindView(R.id.container_trip) lateinit var tripContainer: LinearLayout
    @BindView(R.id.button_request_add_document) lateinit var requestAddDocumentImageButton : ImageButton
    @BindView(R.id.button_request_add_document_linear) lateinit var requestAddDocumentLinearLayout : LinearLayout
    @BindView(R.id.text_view_optional_attachment) lateinit var optionalAttachmentText: JJUTextView
    @BindView(R.id.text_view_add_photo) lateinit var addPhotoTextView: JJUTextView
    @BindView(R.id.layout_request_image_relative_layout) lateinit var requestImageRelativeLayout : RelativeLayout
    @BindView(R.id.layout_request_image_linear_layout) lateinit var requestImageLinearLayout : LinearLayout
    /**
     * Used to lock the whole card, including both hotel-name views: in step-document when manual
     * input is on or the status disables all actions, and always in step-approval.
     */
    @BindViews(R.id.text_view_hotel_name, R.id.edit_text_name, R.id.checkin_date_text_view, R.id.checkout_date_text_view, R.id.tvDuration, R.id.button_request_add_document) lateinit var disableAllTextViews : Array<View>
    /**
     * Same set as disableAllTextViews but without the two hotel-name views, so searching for a
     * hotel stays possible.
     */
    @BindViews(R.id.checkin_date_text_view, R.id.checkout_date_text_view, R.id.tvDuration, R.id.button_request_add_document) lateinit var disableTextViewsExceptSearchHotel : Array<View>
    @BindView(R.id.attachment_container) lateinit var attachmentContainer : LinearLayout
    @BindView(R.id.image_view_thumbs) lateinit var vendorLogoImageView: ImageView
    @BindView(R.id.city_hotel_linear_layout) lateinit var cityHotelLinearLayout : LinearLayout
    @BindView(R.id.text_view_additional_name) lateinit var titleAdditionalTextView: JJUTextView
    @BindView(R.id.edit_text_name) lateinit var manualHotelNameEditText : JJUEditText
    @BindView(R.id.linear_layout_additional_name) lateinit var nameAdditionalTextView: JJUTextView
    @BindView(R.id.linear_accomodation) lateinit var searchHotelLinearLayout: LinearLayout
    @BindView(R.id.linear_accomodation_price) lateinit var priceLinearLayout: LinearLayout
    @BindView(R.id.edit_text_price) lateinit var priceEditText: JJUEditText
    @BindView(R.id.constrain_additional_form) lateinit var constrainAdditionalForm: ConstraintLayout
    @BindView(R.id.btn_additional_form) lateinit var imageStatusAdditionalForm: ImageView


    /**
     * Replaced in setUpData by the first accommodation of the trip. City text changes and
     * attachment deletion edit this object in place.
     */
    private var model: BTTripAccomodationModel = BTTripAccomodationModel()
    private var step: String? = null
    private var tripModel: BTTripModel = BTTripModel()
    private var listener: BTTripAccommodationLayoutListener? = null
    private var isEditable : Boolean = false
    /**
     * Kept so the rerender after an attachment deletion can pass configureUI the same form sources
     * that setUpData used.
     */
    private var additionalFormInsideData: BTAdditionalFormInsideData? = null
    private var btFormAdditional: BTAdditionalForm? = null
    /**
     * List handed to the additional-form screen; configureUI sets it, and while it is null a tap
     * on the form card does nothing.
     */
    private var additionalData: List<JJUAdditionalInputModel>? = null

    /**
     * Created in init only after binding, because the number watcher is given the bound
     * priceEditText.
     */
    private lateinit var customWatcherNumber: BTTextWatcherNumber
    private lateinit var customWatcherHotel: BTTextWatcherText

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout;
     * ButterKnife.bind must come after that, since the bound ids are looked up among those
     * children.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_accomodation, this, true)
        ButterKnife.bind(this)

        // City suggestions for the autocomplete field come from a string-array resource, one row
        // layout per name.
        val adapter = ArrayAdapter(context, R.layout.item_city_suggestion, resources.getStringArray(R.array.city_names))
        addressTextView.setAdapter(adapter)
        customWatcherNumber = BTTextWatcherNumber(priceEditText)
        customWatcherHotel = BTTextWatcherText()
    }

    /**
     * The accommodation is picked before setDefaultUiBasedOnStatus, which reads its status. The
     * additionalData parameter shadows the field of the same name, so configureUI receives the
     * form data, not the stored input list.
     */
    fun setUpData(model: BTTripModel, listener: BTTripAccommodationLayoutListener?, step: String, isStatusSync: Boolean, additionalData: BTAdditionalFormInsideData?, btFormAdditional: BTAdditionalForm?) {
        tripModel = model
        this.listener = listener
        additionalFormInsideData = additionalData

        // A null list keeps the previous model; a non-null list must hold at least one entry, or
        // it[0] throws.
        model.listTripDetail?.roomList?.listTripAccomodation?.let {
            val item = it[0]

            this.model = item
        }
        this.btFormAdditional = btFormAdditional
        this.step = step
        setDefaultUiBasedOnStatus(step, isStatusSync, this.model.status)
        configureUI(this.model, isEditable, additionalData, btFormAdditional)
    }

    /**
     * Typed text becomes both city and address. This handler also fires when configureUI calls
     * setText(model.city), which writes the same value back.
     */
    @OnTextChanged(R.id.autoTaxtViewAddress) internal fun onTextCityChanged(text: CharSequence) {
        model.city = text.toString()
        model.address = text.toString()
    }

    override fun configureUI(model: BTTripAccomodationModel, isEditable: Boolean, additionalData: BTAdditionalFormInsideData?, btFormAdditional: BTAdditionalForm?) {
        if (BTFeatureManager.isFeatureManualInputOn) {
            attachmentContainer.visibility = View.VISIBLE
            // Clearing the thumbnails first keeps a rerender, such as the one after a deletion,
            // from adding them twice.
            requestImageLinearLayout.removeAllViews()
            if (model.attachment.isNotEmpty()) {

                for (attachmentModel in model.attachment) {
                    val imageView = JJUImageThumbLinearLayout(context, attachmentModel.fileUrl, attachmentModel.fileUrl, "")
                    // In the document and approval steps (case-insensitive) thumbnails are shown
                    // without a delete control.
                    if ("step-approval".equals(step, true) || "step-document".equals(step, true))
                        imageView.setNoDelete(true)
                    // Each thumbnail is 10 px wide, fills the row's height and has 5 px margins on
                    // the left and right.
                    val layoutParams = LayoutParams(10, LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(5, 0, 5, 0)
                    imageView.setLayoutParams(layoutParams)
                    imageView.setListener(imageThumbListener)
                    requestImageLinearLayout.addView(imageView)
                    requestImageRelativeLayout.visibility = View.VISIBLE
                }
            }
            if ("step-document" == step || "step-approval" == step) {
                requestAddDocumentLinearLayout.visibility = View.GONE
            }
            // In read-only steps the whole attachment section is hidden when nothing is attached,
            // and only the add button is hidden otherwise.
            if (("step-document" == step || "step-approval" == step) && model.attachment.isEmpty()) {
                attachmentContainer.visibility = View.GONE
            }
        } else {
            attachmentContainer.visibility = View.GONE
        }
        cityHotelLinearLayout.visibility = BTFeatureManager.goneByManualSystem()

        if (model.status.isNotEmpty())
            BTUIHelper.generateStatus(accomodationStatusTitleTextView, model.status, context)

        if (BTFeatureManager.isFeatureManualInputOn) {
            hotelNameLinearLayout.visibility = View.VISIBLE
            // The saved values are written while the watchers are detached, so filling them in is
            // not reported through doneTyping.
            priceEditText.removeTextChangedListener(customWatcherNumber)
            manualHotelNameEditText.removeTextChangedListener(customWatcherHotel)
            manualHotelNameEditText.setText(model.hotelName)
            searchHotelLinearLayout.visibility = View.GONE
            priceLinearLayout.visibility = View.VISIBLE
            // The price is formatted with the IDR number formatter while the watcher is still
            // detached.
            priceEditText.setText(JJUCurrencyHelper.generateNumberFormatter("IDR").format(model.price))
            // Each watcher gets its callback before it is attached again, so later edits reach
            // priceAdded or hotelAdded.
            customWatcherNumber.setListenter(watcerListener)
            priceEditText.addTextChangedListener(customWatcherNumber)

            customWatcherHotel.setListenter(watcherHotelListener)
            manualHotelNameEditText.addTextChangedListener(customWatcherHotel)
        }


        // status detail
        if (BTUIHelper.checkCanceledStatus(model.status)) {
            // The note is shown only when checkCanceledStatus accepts the status.
            transportationStatusDetailTextView.visibility = View.VISIBLE
            transportationStatusDetailTextView.text = model.noteStatus
        }

        // hotel name
        if (model.hotelName.isNotEmpty()) {
            hotelNameTextView.text = model.hotelName
            // The dark-gray color is applied only once a name exists; otherwise the layout's own
            // text and color stay.
            hotelNameTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        }

        // city
        if (model.city.isNotEmpty()) {
            addressTextView.setText(model.city)
            addressTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        }

        if (model.startDate.isNotEmpty()) {
            checkinDateTextView.text = model.startDate
        }
        if (model.endDate.isNotEmpty()) {
            checkoutDateTextView.text = model.endDate
        }

        // duration
        if (model.duration.isNotEmpty()) {
            // A stored duration wins. For example, "3" shows as "3" followed by the night unit
            // string.
            durationStayTextView.text = "${model.duration} ${context.getString(R.string.all_unitnight)}"
        }
        else {
            if (model.endDate.isNotEmpty()) {
                try {
                    // The stay length is worked out from the start and end dates and cached in
                    // model.duration, so the next render takes the stored branch. When both
                    // duration and end date are empty, the text is left unchanged.
                    val duration = BTGenerator.getDurationDayOfStay(model.startDate, model.endDate, TimeUnit.DAYS).toString()
                    durationStayTextView.text = String.format("%s %s", duration, context.resources.getString(R.string.all_unitnight))
                    model.duration = duration
                } catch (e: ParseException) {
                    // Dates that fail to parse show the one-night string instead.
                    durationStayTextView.text = context.getString(R.string.one_night)
                }

            }
        }

        when {
            "booked".equals(model.status, true) -> {
                // Statuses are matched ignoring case; any other status leaves the icon as it was.
                statusImageView.setImageResource(R.drawable.ic_trip_booked)
                statusImageView.visibility = View.VISIBLE
            }
            "paid".equals(model.status, true) -> {
                statusImageView.setImageResource(R.drawable.ic_trip_done)
                statusImageView.visibility = View.VISIBLE
            }
            "booking_canceled".equals(model.status, true) -> {
                statusImageView.setImageResource(R.drawable.ic_trip_cancel)
                statusImageView.visibility = View.VISIBLE
            }
        }

        // Read-only steps take the form from btFormAdditional and map its data to input models.
        // Editable steps use the hotel form from the inside data.
        val isReadOnlyStep = "step-document".equals(step, true) || "step-approval".equals(step, true)
        val form = if (isReadOnlyStep) btFormAdditional else additionalData?.getHotelForm()

        // inputs already saved on the accommodation decide the status icon
        var savedInfo: List<JJUAdditionalInputModel>? = null
        if (isReadOnlyStep) {
            form?.additionalData?.let {
                this.additionalData = BTGenerator.mapToAdditionalInfo(it)
                savedInfo = this.additionalData
            }
        } else {
            // Saved inputs on the accommodation take priority over the empty template from the
            // form.
            this.additionalData = model.additionalForm?.additionalInfo ?: form?.additionalInfo
            savedInfo = model.additionalForm?.additionalInfo
        }
        // The chosen list is written back into the trip's first accommodation, so the listener
        // calls that receive tripModel carry it.
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.get(0)?.additionalForm?.additionalInfo = this.additionalData

        if (!this.additionalData.isNullOrEmpty()) {
            // The card is shown only for a non-null, non-empty input list; its title and
            // description come from the selected form.
            constrainAdditionalForm.visibility = View.VISIBLE
            titleAdditionalTextView.text = form?.name
            nameAdditionalTextView.text = form?.description
        } else
            constrainAdditionalForm.visibility = View.GONE

        if (!savedInfo.isNullOrEmpty())
            imageStatusAdditionalForm.setImageResource(R.drawable.ic_check)
        else
            imageStatusAdditionalForm.setImageResource(R.drawable.ic_arrow_right)

        // The vendor logo follows the showBannerInHotel feature flag.
        if (BTFeatureManager.showBannerInHotel) {
            vendorLogoImageView.visibility = View.VISIBLE
        } else {
            vendorLogoImageView.visibility = View.GONE
        }
        // Keeps the arrow's rotation in step with the container's current visibility.
        checkExpandStatus()
    }

    /**
     * Handles only three step values, matched exactly and with case; any other step leaves the
     * views as inflated.
     */
    private fun setDefaultUiBasedOnStatus(step: String, isStatusSync: Boolean, status: String) {
        when (step) {
            "step-transportation" ->
                hotelDeleteIconImageView.visibility = View.VISIBLE
            "step-document" -> {
                if (BTFeatureManager.isFeatureManualInputOn) {
                    // The branches are exclusive: manual input locks everything, and otherwise the
                    // status decides between locking all but search and locking all.
                    BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                } else if (BTGenerator.isDisableActionExceptSearch(status)) {
                    BTGenerator.disableOnclickListener(disableTextViewsExceptSearchHotel.toMutableList())
                    statusImageView.setOnClickListener(null)
                } else if (BTGenerator.isDisableAllAction(status)) {
                    BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                    addressTextView.isEnabled = false
                }

                // A synced status greys out the status icon and removes its click, so the voucher
                // detail cannot be opened.
                if (isStatusSync) {
                    statusImageView.setOnClickListener(null)
                    statusImageView.setColorFilter(ContextCompat.getColor(context, R.color.gray))
                }

                // These inputs are disabled when manual input is on and enabled when it is off.
                priceEditText.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                hotelNameTextView.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                manualHotelNameEditText.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                requestAddDocumentLinearLayout.visibility = View.GONE
            }
            "step-approval" -> {
                BTGenerator.disableOnclickListener(disableAllTextViews.toMutableList())
                addressTextView.isEnabled = false

                priceEditText.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                hotelNameTextView.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                manualHotelNameEditText.isEnabled = !BTFeatureManager.isFeatureManualInputOn
                requestAddDocumentLinearLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Tapping the address makes it focusable in touch mode so it can take typing.
     */
    @OnClick(R.id.autoTaxtViewAddress) fun requestFocusable() {
        addressTextView.isFocusableInTouchMode = true
        addressTextView.isFocusable = true
    }

    @OnClick(R.id.checkin_date_text_view)
    override fun onClickCheckInDate() {
        listener?.showDatePicker(tripModel, true)
    }

    @OnClick(R.id.checkout_date_text_view)
    override fun onClickCheckOutDate() {
    }

    /**
     * Has no click binding here; it runs only when called through the view contract.
     */
    override fun onClickLocation() {
        listener?.showLocationPicker(tripModel)
    }

    @OnClick(R.id.tvDuration)
    override fun onClickDuration() {
        listener?.showDurationPicker(tripModel)
    }

    /**
     * The hotel picker opens only while validateStatus allows changes.
     */
    @OnClick(R.id.text_view_hotel_name)
    override fun onClickSearchAccommodation() {
        if(validateStatus()) {
            listener?.showAccommodationPicker(tripModel)
        }
    }

    @OnClick(R.id.image_status)
    override fun onClickContentView() {
        listener?.showVoucherDetail(tripModel)
    }

    @OnClick(R.id.btn_delete_journey)
    override fun onClickDeleteHotelFromJourney() {
        listener?.deleteHotelFromJourney(tripModel)
    }

    @OnClick(R.id.btn_expand_hotel)
    override fun onClickShowHideTripDetail() {
        // 270 degrees means expanded and 180 collapsed, the same mapping checkExpandStatus uses.
        if (tripContainer.visibility == View.GONE) {
            tripContainer.visibility = View.VISIBLE
            hotelExpandedIconImageView.rotation = 270f
        } else {
            tripContainer.visibility = View.GONE
            hotelExpandedIconImageView.rotation = 180f
        }
    }


    @OnClick(R.id.button_request_add_document) fun onClickCamera() {
        listener?.showCameraPicker(tripModel)
    }

    @OnClick(R.id.constrain_additional_form) fun onClickCardAdditional() {
        // Nothing happens until configureUI has set an input list.
        val additionalInputs = additionalData ?: return

        // The title depends on the trip's service type: 1, 2 and 3 add the flight, train and hotel
        // labels to the form title, and any other value gives an empty string.
        val description: String = if (tripModel.serviceTypeId == 1L) {
            "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_flight)}"
        } else if (tripModel.serviceTypeId == 2L) {
            "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_train)}"
        } else if (tripModel.serviceTypeId == 3L) {
            "${resources.getString(R.string.additonalform_formtitle)} ${resources.getString(R.string.all_hotellabel)}"
        } else {
            ""
        }

        // Approval is matched ignoring case, document exactly; in either step the form opens
        // read-only.
        val isEditable = !("step-approval".equals(step, true) || "step-document" == step)

        listener?.showAdditionalTrip(tripModel, additionalInputs, description, isEditable)

    }

    private fun checkExpandStatus() {
        if (tripContainer.visibility == View.GONE) {
            hotelExpandedIconImageView.rotation = 180f
        } else {
            hotelExpandedIconImageView.rotation = 270f
        }
    }

    private fun validateStatus(): Boolean {
        // Reads the status from the trip's first accommodation, not from model; a missing status
        // becomes "" and allows the search.
        val status = tripModel.listTripDetail?.roomList?.listTripAccomodation?.get(0)?.status ?: ""
        // Booked, paid, onbooking and payment_canceled, in any case, block the search; for example
        // "PAID" returns false.
        return !("booked".equals(status,true) ||
                "paid".equals(status,true) ||
                "onbooking".equals(status,true) ||
                "payment_canceled".equals(status,true))
    }

    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            // The loop runs backwards so removeAt does not shift entries it has not checked yet;
            // every entry whose URL matches, ignoring case, is removed.
            for (i in model.attachment.size - 1 downTo 0) {
                if (filePath.equals(model.attachment[i].fileUrl, true)) {
                    model.attachment.removeAt(i)
                }
            }
            // Rerenders with the stored form sources so the thumbnail row and container visibility
            // reflect the removal.
            configureUI(model, isEditable, additionalFormInsideData, btFormAdditional)
        }
    }

    private val watcerListener = object : BTTextWatcerListener {
        override fun doneTyping(text: String) {
            // Hands the typed price text together with the trip model to the listener.
            listener?.priceAdded(text, tripModel)
        }
    }

    private val watcherHotelListener = object : BTTextWatcerListener {
        override fun doneTyping(text: String) {
            // Hands the typed hotel name together with the trip model to the listener.
            listener?.hotelAdded(text, tripModel)
        }
    }
}
