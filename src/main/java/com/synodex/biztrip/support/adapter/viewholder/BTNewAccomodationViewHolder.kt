/*
 * Binds one accommodation (hotel) request to a list row and turns the row's taps into callbacks
 * carrying the row's adapter position. Typing a destination queries a city list from the
 * accommodation connection manager and fills a suggestion dropdown, and picking a suggestion
 * reports the city upward. setUpData copies the trip model into the views: dates, nights, rooms,
 * status banner, the additional-form card and a horizontal passenger list. The bound model is kept
 * in modelTrip so the click handlers read the hotel data and the expand state from the last bind.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.connection.BTAccommodationConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.remote.BTRequestModelCityList
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.support.adapter.BTAdapterListPassenger
import com.synodex.biztrip.support.adapter.BTHotelCityAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerListListener
import com.synodex.biztrip.support.extension.BTAutocompleteTextView
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Two listeners receive events: the nullable request listener gets trip-level actions and is
 * skipped when null, while passenger actions go to listenerPassengerTrip.
 */
class BTNewAccomodationViewHolder(
    itemView: View,
    private val listener: BTNewRequestListener?,
    private val listenerPassengerTrip: BTPassengerFromTripListener,
    val context: Context
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.trip_JJUTextView_destination)
    lateinit var destinationTextView: BTAutocompleteTextView

    @BindView(R.id.trip_JJUTextView_checkinDate)
    lateinit var checkinDateTextView: JJUTextView

    @BindView(R.id.trip_TextView_checkoutDate)
    lateinit var estimateCheckOutTextView: TextView

    @BindView(R.id.trip_JJUTextView_duration)
    lateinit var durationTextView: JJUTextView

    @BindView(R.id.trip_JJUTextView_rooms)
    lateinit var roomsTextView: JJUTextView

    @BindView(R.id.trip_RecyclerView_passenger)
    lateinit var otherPassangerRecyclerView: RecyclerView

    @BindView(R.id.trip_ImageButton_addPerson)
    lateinit var addPassengerButton: ImageButton

    @BindView(R.id.trip_CardView_additionalForm)
    lateinit var additionalContainerCardView: CardView

    @BindView(R.id.accomodationItemView_TextView_hotelLabel)
    lateinit var hotelTextView: TextView

    @BindView(R.id.accomodationItemView_TextView_trainLabel)
    lateinit var trainTextView: TextView

    @BindView(R.id.accomodationItemView_TextView_flightLabel)
    lateinit var flightTextView: TextView

    @BindView(R.id.accomodationItemView_ImageView_statusBanner)
    lateinit var statusImageView: ImageView

    @BindView(R.id.accomodationItemView_ImageView_hotelType)
    lateinit var hotelTypeImageButton: ImageView

    @BindView(R.id.accomodationItemView_ImageView_trainType)
    lateinit var trainTypeImageButton: ImageView

    @BindView(R.id.accomodationItemView_ImageView_flightType)
    lateinit var flightTypeImageButton: ImageView

    @BindView(R.id.accomodationItemView_CardView_bannerStatus)
    lateinit var statusCardView: CardView

    @BindView(R.id.accomodationItemView_TextView_statusLabel)
    lateinit var statustTextView: TextView

    @BindView(R.id.accomodationItemView_Group_statusContainerGroup)
    lateinit var statusContainerGroup: Group

    @BindView(R.id.accomodationItemView_Group_mainContent)
    lateinit var mainContentGroup: Group

    @BindView(R.id.trip_tv_addPerson)
    lateinit var addPersonLabelTextView: TextView

    @BindView(R.id.accomodationItemView_ImageView_vendorLogo)
    lateinit var vendorLogoImageView: ImageView

    /**
     * Starts with a generated default trip, so the click handlers have a model to read even before
     * setUpData first runs.
     */
    private var modelTrip: BTUiModelTrip = BTGenerator.generateDefaultUiTrip()

    /**
     * Holds the city suggestions for destinationTextView; each search result replaces its whole
     * contents.
     */
    val arrayAdapter = BTHotelCityAdapter(
        context,
        R.layout.item_city_suggestion, ArrayList()
    )

    /**
     * This same list instance is handed to every BTAdapterListPassenger created in setUpData and
     * is refilled in place on each bind.
     */
    private val passengers = mutableListOf<BTUiModelListPassenger>()
    private lateinit var adapterPassenger: BTAdapterListPassenger

    /**
     * Adds the row's adapterPosition to each passenger event, so the receiver knows both the trip
     * row and the passenger index inside it.
     */
    private val listenerPassenger = object : BTPassengerListListener {
        override fun addPassenger() {
            listenerPassengerTrip.addPassenger(adapterPosition)
        }

        override fun openPassenger(position: Int) {
            listenerPassengerTrip.openPassenger(adapterPosition, position)
        }

        override fun deletePassenger(position: Int) {
            listenerPassengerTrip.deletePassenger(adapterPosition, position)
        }

    }

    init {
        // Must run before any @BindView field is used; the lateinit views are only set by this
        // call.
        ButterKnife.bind(this, itemView)

        // The field starts non-focusable; enableDestination makes it focusable on tap, and that
        // flag also decides whether results may open the dropdown.
        destinationTextView.isFocusable = false

        destinationTextView.setUpForceReplace(false)
        destinationTextView.setAdapter(arrayAdapter)
        destinationTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Searches only from three characters on: "Ja" sends nothing, while "Jak" sends a
                // request with that text.
                if (s.toString().length >= 3) {
                    // Captures the text at request time so the failure callback can tell whether
                    // the field changed while the request was running.
                    val requestedQuery = s.toString()
                    BTAccommodationConnectionManager.getSingleton()
                        .requestCityList(BTRequestModelCityList(s.toString()), object :
                            BTMultipleDataConnectionListener<BTUiModelCity> {

                            override fun onRequestSuccess(
                                model: List<BTUiModelCity>,
                                query: String
                            ) {
                                // ignore results of an outdated query
                                if (query == s.toString()) {
                                    arrayAdapter.clear()
                                    arrayAdapter.addAll(model)
                                    // After the real results it appends a hint entry with id -1;
                                    // the item click handler treats -1 as a special case.
                                    arrayAdapter.add(
                                        BTUiModelCity(
                                            -1,
                                            "",
                                            itemView.resources.getString(R.string.accomodationviewholder_selectmaphint)
                                        )
                                    )
                                    arrayAdapter.notifyDataSetChanged()
                                    // Opens the dropdown only if the user tapped the field, so
                                    // text set from code in setUpData does not pop suggestions
                                    // open.
                                    if (destinationTextView.isFocusable) {
                                        destinationTextView.showDropDown()
                                    }
                                }
                            }

                            override fun onRequestFailed(message: String) {
                                if (requestedQuery == s.toString()) {
                                    // On failure the list holds a single entry with id 0. The
                                    // click handler ignores id 0, so tapping it does nothing.
                                    arrayAdapter.clear()
                                    arrayAdapter.add(BTUiModelCity(0, "", "Data Not Found"))
                                    if (destinationTextView.isFocusable) {
                                        destinationTextView.showDropDown()
                                    }
                                }
                            }

                        })
                }
            }
        })

        // The click handler reads the entry at the tapped position from arrayAdapter, the same
        // adapter the search callbacks fill.
        destinationTextView.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    view: AdapterView<*>?,
                    view1: View?,
                    position: Int,
                    id: Long
                ) {
                    val city = arrayAdapter.getItem(position)
                    city?.let {
                        // Entries with id 0 or -1 are not written into the field. For example, id
                        // 15 sets the text to the city name, while -1 leaves the typed text in
                        // place.
                        if ((city.vendorCityId.toInt() != 0) && (city.vendorCityId.toInt() != -1)) {
                            destinationTextView.isFocusable = false
                            destinationTextView.setText(city.name)
                        }

                        // Every entry except id 0 is reported, the -1 hint included, and the field
                        // is made non-focusable again so later results stay closed.
                        if (city.vendorCityId.toInt() != 0) {
                            listener?.onHotelDestinationSelect(adapterPosition, city)
                            destinationTextView.isFocusable = false
                        }
                    }
                }

            }
    }

    /**
     * Expected to run on every bind; it sets every view it touches from the model so a recycled
     * row keeps no values from an earlier trip.
     */
    fun setUpData(modelTrip: BTUiModelTrip, isJourneyStatusEmpty: Boolean) {
        this.modelTrip = modelTrip

        setupImage()

        // Visibility comes from the model flag that onExpandedClick toggles, so a recycled row
        // keeps the expanded or collapsed state of its trip.
        if (modelTrip.isShowContent)
            mainContentGroup.visibility = View.VISIBLE
        else
            mainContentGroup.visibility = View.GONE

        // Without a hotel, the destination, dates, counts and status views keep whatever they
        // showed before.
        modelTrip.hotel?.let {
            destinationTextView.setText(it.destination)
            checkinDateTextView.setText(
                JJUFormatData.convertDateTimeToString(
                    "yyyy-MM-dd",
                    it.checkInDate
                )
            )
            // Check-out is check-in plus the night count in milliseconds. For example, duration 3
            // adds 3 × 86,400,000 = 259,200,000 ms, so a 2024-05-01 check-in prints "check-out :
            // 2024-05-04".
            estimateCheckOutTextView.setText(
                "check-out : " + JJUFormatData.convertDateTimeToString(
                    "yyyy-MM-dd",
                    it.checkInDate + TimeUnit.DAYS.toMillis(it.duration.toLong())
                )
            )
            durationTextView.text = "${it.duration} Night(s)"
            roomsTextView.text = "${it.room} Room (s)"

            //check journey can be edited hide some object on it
            if (modelTrip.isEditable) {
                statusContainerGroup.visibility = View.GONE
            } else {

                addPersonLabelTextView.text =
                    itemView.context.getString(R.string.person)

                // The status banner shows only for trips that cannot be edited; editable trips
                // hide it.
                statusContainerGroup.visibility = View.VISIBLE

                // The hotel label passed as the type only shows up in the "onbooking" branch of
                // the status text.
                setStatusTextBasedOnStatus(
                    it.status, isJourneyStatusEmpty,
                    itemView.context.getString(R.string.all_hotellabel)
                )

                BTUIHelper.setImageStatusBasedOnStatus(
                    statusImageView,
                    it.status, modelTrip.serviceTypeId
                )

            }

        }

        // The card shows whenever an additional form exists; tapping it opens that form through
        // onClickAdditionalCardView.
        if (modelTrip.additionalForm == null) {
            additionalContainerCardView.visibility = View.GONE
        } else {
            additionalContainerCardView.visibility = View.VISIBLE
        }

        // A new passenger adapter is built on each bind over the shared passengers list, using
        // this bind's service type.
        adapterPassenger = BTAdapterListPassenger(
            passengers,
            modelTrip.serviceTypeId,
            listenerPassenger
        )

        // Passenger add and remove controls only appear while the journey status is empty, which
        // matches the rule for the add button below.
        adapterPassenger.setShowButton(isJourneyStatusEmpty)

        otherPassangerRecyclerView.itemAnimator = DefaultItemAnimator()
        otherPassangerRecyclerView.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL, false
        )

        otherPassangerRecyclerView.adapter = adapterPassenger

        // The list is refilled after the adapter is attached, and notifyDataSetChanged then makes
        // the new adapter draw the current passengers.
        passengers.clear()
        passengers.addAll(modelTrip.passengers)
        adapterPassenger.notifyDataSetChanged()

        // The add button needs both fewer than seven passengers and an empty journey status. For
        // example, 6 passengers with an empty status shows it, while 7 hides it.
        if (passengers.size < 7 && isJourneyStatusEmpty) {
            addPassengerButton.visibility = View.VISIBLE
        } else {
            addPassengerButton.visibility = View.GONE
        }

        // Turning the field off for non-editable trips also blocks the tap that would make it
        // focusable.
        destinationTextView.isEnabled = modelTrip.isEditable

    }

    /**
     * Sets the banner text and card colour from the status string, then shows or hides the vendor
     * logo according to the feature flag.
     */
    private fun setStatusTextBasedOnStatus(
        status: String,
        isJourneyStatusEmpty: Boolean,
        type: String = ""
    ) {
        // Checked first, so an empty journey status shows the summary text with the neutral colour
        // for any status, even "booked" or "paid".
        if ("rebooking" == status || "repayment" == status || isJourneyStatusEmpty) {
            statustTextView.text = context.resources.getString(R.string.all_summary)
            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus("", context))

        } else if ("onbooking" == status) {
            statustTextView.text = type + " " + context.resources.getString(R.string.all_summary)
            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))

        } else if ("booked" == status) {
            statustTextView.text =
                context.resources.getString(R.string.allvoucher_label) + " " + status
            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))

        } else if ("booking_canceled" == status) {
            statustTextView.text =
                context.resources.getString(R.string.allvoucher_label) + " " +
                        context.resources.getString(R.string.allcanceled_label)
            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))

        } else if ("paid" == status) {
            statustTextView.text =
                context.resources.getString(R.string.allvoucher_label) + " " +
                        context.resources.getString(R.string.all_paidlabel)

            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
        } else if ("payment_canceled" == status) {
            statustTextView.text =
                context.resources.getString(R.string.request_voucherpaymentcanceled)

            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))

        } else {
            // Any status not matched above, the empty string included, shows the hotel summary
            // text with the colour the helper gives for that status.
            statustTextView.text =
                itemView.resources.getString(R.string.accomodationviewholder_hotelsummary)
            statusCardView
                .setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))

        }

        // Logo visibility follows the global feature flag and is set on every call, whichever
        // branch ran above.
        if (BTFeatureManager.showBannerInHotel) {
            vendorLogoImageView.visibility = View.VISIBLE
        } else {
            vendorLogoImageView.visibility = View.GONE
        }
    }

    /**
     * Making the field focusable lets it take input and allows search results to open the
     * dropdown.
     */
    @OnClick(R.id.trip_JJUTextView_destination)
    fun enableDestination() {
        destinationTextView.isFocusableInTouchMode = true
        destinationTextView.isFocusable = true
    }

    @OnClick(R.id.accomodationItemView_ImageButton_delete)
    fun onDeleteTrip() {
        listener?.onDeleteItem(adapterPosition)
    }

    @OnClick(R.id.trip_JJUTextView_duration)
    fun onDurationClick() {
        listener?.openDurationPicker(adapterPosition)
    }

    /**
     * Does nothing when the bound trip has no hotel; otherwise it opens the picker with the hotel
     * request code and the current check-in date.
     */
    @OnClick(R.id.trip_JJUTextView_checkinDate)
    fun onCheckinDateClicked() {
        modelTrip.hotel?.let {
            listener?.openDatePicker(
                BTConstant.REQUEST_CODE_DATE_PICKER_HOTEL,
                it.checkInDate, adapterPosition, false
            )
        }
    }

    /**
     * Writes the toggle into the model itself, so the expand state survives the row being rebound.
     */
    @OnClick(R.id.seeDetailVoucherButton)
    fun onExpandedClick() {
        modelTrip.isShowContent = !modelTrip.isShowContent

        if (modelTrip.isShowContent) {
            mainContentGroup.visibility = View.VISIBLE
        } else {
            mainContentGroup.visibility = View.GONE
        }

    }

    @OnClick(R.id.trip_JJUTextView_rooms)
    fun openRoomPicker() {
        listener?.openRoomPicker(adapterPosition)
    }

    /**
     * Asks the listener to change this row's type using a fixed code of 1; the train handler below
     * uses 2.
     */
    @OnClick(R.id.accomodationItemView_ImageView_flightType)
    fun onSelectPlane() {
        listener?.onChangeType(adapterPosition, 1)
    }

    @OnClick(R.id.accomodationItemView_ImageView_trainType)
    fun onSelectTrain() {
        listener?.onChangeType(adapterPosition, 2)
    }

    /**
     * Does nothing when there is no additional form, which matches the card being hidden in
     * setUpData.
     */
    @OnClick(R.id.trip_CardView_additionalForm)
    fun onClickAdditionalCardView() {
        modelTrip.additionalForm?.let {
            listener?.openAdditionalActivity(adapterPosition, it)
        }
    }

    @OnClick(R.id.accomodationItemView_Button_voucherDetail)
    fun onClickDetailVoucher() {
        listener?.openDetailVoucher(adapterPosition)
    }

    /**
     * The status banner and the voucher-detail button both make the same call.
     */
    @OnClick(R.id.accomodationItemView_CardView_bannerStatus)
    fun onClickStatus() {
        listener?.openDetailVoucher(adapterPosition)
    }

    /**
     * Sends the same event as the add action coming from the passenger adapter.
     */
    @OnClick(R.id.trip_ImageButton_addPerson)
    fun onClickAddPassanger() {
        listenerPassengerTrip.addPassenger(adapterPosition)
    }

    /**
     * Marks hotel as the active type in green and greys out flight and train; it runs on every
     * bind, so recycled rows always show this state.
     */
    private fun setupImage() {
        flightTypeImageButton.setImageResource(R.drawable.ic_plane_gray)
        flightTextView.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.gray
            )
        )

        trainTypeImageButton.setImageResource(R.drawable.ic_train_gray)
        trainTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))

        hotelTypeImageButton.setImageResource(R.drawable.ic_hotel_green)
        hotelTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_arrow))
    }
}
