/*
 * Binds one flight or train leg of a trip request to a RecyclerView row and passes the row's taps
 * to listeners, tagged with adapterPosition. setUpData is the single entry point that copies a
 * BTUiModelTrip into the views. It sets the visibility of each group, highlights the chosen mode,
 * fills the route and dates, shows a status badge for legs that cannot be edited, and rebuilds a
 * horizontal passenger list. Most click handlers do no work themselves; they report the row
 * position to BTNewRequestListener, or to BTPassengerFromTripListener for passenger actions. Only
 * the expand toggle and the round-trip switch change modelTrip directly, and that is the same
 * object reference passed to setUpData.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.biztrip.support.adapter.BTAdapterListPassenger
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerListListener
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * listener is nullable, so every leg-level callback is silently skipped when it is absent, while
 * listenerPassengerTrip is required and receives all passenger actions. context supplies only the
 * status text and card colours; icons, colours and other strings come from itemView.context.
 */
class BTNewTansportationViewHolder(itemView: View, private val listener: BTNewRequestListener?,
                                   private val listenerPassengerTrip: BTPassengerFromTripListener,
                                   private val context: Context) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.add_person_label_textview)
    lateinit var addPersonLabelTextView: TextView
    @BindView(R.id.additional_container_cardview)
    lateinit var additionalContainerCardView: CardView
    @BindView(R.id.round_trip_switch)
    lateinit var roundTripSwitch: Switch
    @BindView(R.id.last_destination_group)
    lateinit var lastDestinationGroup: Group
    @BindView(R.id.last_destination_switch)
    lateinit var lastDestinationSwitch: Switch
    @BindView(R.id.arrival_textview)
    lateinit var arrivalTextView: JJUTextView
    @BindView(R.id.departure_date_textview)
    lateinit var departureDateTextView: JJUTextView
    @BindView(R.id.return_date_textview)
    lateinit var returnDateTextView: JJUTextView
    @BindView(R.id.departure_textview)
    lateinit var departureTextView: JJUTextView
    @BindView(R.id.return_date_group)
    lateinit var returnDateGroup: Group
    @BindView(R.id.flight_textview)
    lateinit var flightTextView: TextView
    @BindView(R.id.train_textview)
    lateinit var trainTextView: TextView
    @BindView(R.id.train_imagebutton)
    lateinit var trainTypeImageButton: ImageView
    @BindView(R.id.flight_imagebutton)
    lateinit var flightImageButton: ImageView
    @BindView(R.id.other_passenger_recyclerview)
    lateinit var otherPassangerRecyclerView: RecyclerView
    @BindView(R.id.main_content_group)
    lateinit var mainContentGroup: Group
    @BindView(R.id.add_passenger_button)
    lateinit var addPassengerButton: ImageButton
    @BindView(R.id.status_content_group)
    lateinit var statusContentGroup: Group
    @BindView(R.id.status_imageview)
    lateinit var statusImageView: ImageView
    @BindView(R.id.status_cardview)
    lateinit var statusCardView: CardView
    @BindView(R.id.status_textview)
    lateinit var statustTextView: TextView
    @BindView(R.id.vendor_logo_imageview)
    lateinit var vendorLogoImageView: ImageView

    /**
     * Starts as a generated default so handlers fired before the first setUpData still have a
     * model to read; each bind replaces it by reference.
     */
    private var modelTrip : BTUiModelTrip = BTGenerator.generateDefaultUiTrip()
    /**
     * This holder owns the backing list and hands it to the passenger adapter. Each bind clears
     * and refills it rather than replacing it, so the adapter always reads this same list.
     */
    private val passengers : MutableList<BTUiModelListPassenger> = mutableListOf()

    /**
     * Recreated on every setUpData call, which is also where it is first assigned before the
     * passenger list can fire callbacks.
     */
    private lateinit var adapterPassenger : BTAdapterListPassenger

    /**
     * Wraps passenger-list callbacks with this row's adapterPosition so the outer listener knows
     * both the leg and the passenger; for example, deleting passenger 1 in row 3 arrives as
     * deletePassenger(3, 1).
     */
    private val listenerPassenger = object : BTPassengerListListener{
        override fun addPassenger() {
            listenerPassengerTrip.addPassenger(adapterPosition)
        }

        override fun openPassenger(positionPassenger: Int) {
            listenerPassengerTrip.openPassenger(adapterPosition, positionPassenger)
        }

        override fun deletePassenger(positionPassenger: Int) {
            listenerPassengerTrip.deletePassenger(adapterPosition, positionPassenger)
        }

    }

    init {
        // Binds every @BindView field and the @OnClick/@OnCheckedChanged handlers to itemView; the
        // lateinit views must be bound here before setUpData touches them.
        ButterKnife.bind(this, itemView)
    }

    /**
     * isLastDestination shows its group only while the lump-sum feature is on.
     * isJourneyStatusEmpty decides whether passengers can be added and forces the plain summary
     * status text.
     */
    fun setUpData(modelTrip : BTUiModelTrip, isLastDestination : Boolean, isJourneyStatusEmpty : Boolean){
        this.modelTrip = modelTrip
        if(isLastDestination && BTFeatureManager.isFeatureLumpSumOn){
            lastDestinationGroup.visibility = View.VISIBLE
        }else{
            lastDestinationGroup.visibility = View.GONE
        }

        if(modelTrip.isShowContent){
            mainContentGroup.visibility = View.VISIBLE
        }else{
            mainContentGroup.visibility = View.GONE
        }

        // Any service type other than 1 gets the train highlight, including 3, the value the hotel
        // button sends.
        if(modelTrip.serviceTypeId == 1L){
            selectPlane()
        }else{
            selectTrain()
        }

        // When transport is null, the switch, route, dates and status keep whatever a previous
        // bind of this recycled view left in them.
        modelTrip.transport?.run {
            roundTripSwitch.isChecked = this.isRoundTrip
            if(this.isRoundTrip){
                returnDateGroup.visibility = View.VISIBLE
            }else{
                returnDateGroup.visibility = View.GONE
            }
            departureTextView.text = this.from
            arrivalTextView.text = this.to
            departureDateTextView.text = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", this.departureDate)
            returnDateTextView.text = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", this.returnDate)

            // Editable legs hide the status badge. Otherwise the add-person label is replaced and
            // the badge is filled from the transport status.
            if(modelTrip.isEditable){
                statusContentGroup.visibility = View.GONE
            }else{
                addPersonLabelTextView.text = itemView.context.getString(R.string.person)
                statusContentGroup.visibility = View.VISIBLE
                val status = this.status

                // This prefix is used only for the onbooking status; service type 2 picks the
                // train wording and any other type picks the flight wording.
                val string = if(modelTrip.serviceTypeId == 2L){
                    itemView.resources.getString(R.string.all_train)
                }else{
                    itemView.resources.getString(R.string.all_flight)
                }
                setStatusTextBasedOnStatus(status, isJourneyStatusEmpty, string)
                BTUIHelper.setImageStatusBasedOnStatus(statusImageView,this.status, modelTrip.serviceTypeId)
            }
        }

        if(modelTrip.additionalForm==null){
            additionalContainerCardView.visibility = View.GONE
        }else{
            additionalContainerCardView.visibility = View.VISIBLE
        }

        val serviceTypeId = modelTrip.serviceTypeId

        // A new adapter is built on each bind with this row's service type. The shared list is
        // filled only after the adapter is attached, so notifyDataSetChanged below is what makes
        // the passenger rows appear.
        adapterPassenger = BTAdapterListPassenger(passengers, serviceTypeId, listenerPassenger)
        adapterPassenger.setShowButton(isJourneyStatusEmpty)
        otherPassangerRecyclerView.itemAnimator = DefaultItemAnimator()
        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        otherPassangerRecyclerView.layoutManager = layoutManager
        otherPassangerRecyclerView.adapter = adapterPassenger
        passengers.clear()
        passengers.addAll(modelTrip.passengers)
        adapterPassenger.notifyDataSetChanged()

        // Flights show the add button while there are fewer than 7 passengers and trains while
        // there are fewer than 4, in both cases only when isJourneyStatusEmpty. For example, 6
        // flight passengers shows it and 7 hides it. For any other service type the button keeps
        // the visibility it had before.
        when(modelTrip.serviceTypeId){
            1L -> {
                if(passengers.size < 7 && isJourneyStatusEmpty){
                    addPassengerButton.visibility = View.VISIBLE
                }else{
                    addPassengerButton.visibility = View.GONE
                }
            }
            2L -> {
                if(passengers.size < 4 && isJourneyStatusEmpty){
                    addPassengerButton.visibility = View.VISIBLE
                }else{
                    addPassengerButton.visibility = View.GONE
                }
            }
        }

        // Each mode has its own feature flag for the vendor logo; other service types always hide
        // it.
        if(modelTrip.serviceTypeId == 1L && BTFeatureManager.showBannerInFlight){
            vendorLogoImageView.visibility = View.VISIBLE
        }else if(modelTrip.serviceTypeId == 2L && BTFeatureManager.showBannerInTrain){
            vendorLogoImageView.visibility = View.VISIBLE
        }else{
            vendorLogoImageView.visibility = View.GONE
        }

        // For legs that cannot be edited, only clickability is turned off; the switches still show
        // the checked state set above.
        roundTripSwitch.isClickable = modelTrip.isEditable
        lastDestinationSwitch.isClickable = modelTrip.isEditable
    }

    /**
     * Maps a transport status to badge text and card colour. rebooking, repayment or an empty
     * journey status all show the plain summary text with the colour for an empty status. Known
     * statuses build their text from string resources, for example onbooking gives the type
     * prefix, a space, then the summary. Unknown statuses show the raw value, and null becomes an
     * empty string only for the colour lookup.
     */
    private fun setStatusTextBasedOnStatus(status: String?, isEmpty: Boolean, type: String = ""){
        if("rebooking" == status || "repayment" == status || isEmpty){
            statustTextView.text = context.resources.getString(R.string.all_summary)
            statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus("", context))
        }else{
            if("onbooking" == status){
                statustTextView.text =  "$type ${context.resources.getString(R.string.all_summary)}"
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
            }else if("booked" == status){
                statustTextView.text = "${context.resources.getString(R.string.allvoucher_label)} $status"
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
            }else if("booking_canceled" == status){
                statustTextView.text = "${context.resources.getString(R.string.allvoucher_label)} ${context.resources.getString(R.string.allcanceled_label)}"
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
            }else if("paid" == status){
                statustTextView.text = "${context.resources.getString(R.string.allvoucher_label)} ${context.resources.getString(R.string.all_paidlabel)}"
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
            }else if("payment_canceled" == status){
                statustTextView.text = context.resources.getString(R.string.request_voucherpaymentcanceled)
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status, context))
            }else{
                statustTextView.text = status
                statusCardView.setCardBackgroundColor(BTUIHelper.generateColorBaseOnStatus(status ?: "", context))
            }

        }
    }

    /**
     * Only recolours the icons and labels; the actual type change is requested through
     * onChangeType.
     */
    private fun selectTrain() {
        trainTypeImageButton.setImageResource(R.drawable.ic_train_green)
        trainTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_arrow))
        flightImageButton.setImageResource(R.drawable.ic_plane_gray)
        flightTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
    }

    private fun selectPlane() {
        flightImageButton.setImageResource(R.drawable.ic_plane_green)
        flightTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_arrow))
        trainTypeImageButton.setImageResource(R.drawable.ic_train_gray)
        trainTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
    }

    /**
     * The host removes the leg at this position; the holder itself changes nothing.
     */
    @OnClick(R.id.delete_imagebutton)
    fun onDeleteTrip(){
        listener?.onDeleteItem(adapterPosition)
    }

    /**
     * Flips the flag on the shared model so the expanded state survives the next rebind of this
     * row.
     */
    @OnClick(R.id.expanded_imagebutton)
    fun onExpandedClick(){
        modelTrip.isShowContent = !modelTrip.isShowContent
        if(modelTrip.isShowContent){
            mainContentGroup.visibility = View.VISIBLE
        }else{
            mainContentGroup.visibility = View.GONE
        }
    }


    /**
     * Type codes sent to the host are 1 from the flight button, 2 from the train button and 3 from
     * the hotel button; setUpData treats 1 as flight and everything else as train.
     */
    @OnClick(R.id.flight_imagebutton)
    fun onSelectPlane(){
        listener?.onChangeType(adapterPosition, 1)
    }

    @OnClick(R.id.train_imagebutton)
    fun onSelectTrain(){
        listener?.onChangeType(adapterPosition, 2)
    }

    @OnClick(R.id.hotel_imagebutton)
    fun onSelectHotel(){
        listener?.onChangeType(adapterPosition, 3)
    }

    /**
     * Service type 1 uses the flight request code and any other type uses the train code; the
     * final false marks a departure pick. Nothing is sent when transport is null.
     */
    @OnClick(R.id.departure_date_textview)
    fun onSelectDepartureDate(){
        modelTrip.transport?.run {
            if(modelTrip.serviceTypeId == 1L){
                listener?.openDatePicker(BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT, this.departureDate, adapterPosition, false)
            }else{
                listener?.openDatePicker(BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN, this.departureDate, adapterPosition, false)
            }
        }
    }

    /**
     * Chooses the request code the same way as the departure handler, but the final true marks a
     * return pick.
     */
    @OnClick(R.id.return_date_textview)
    fun onSelectArrivalTextViewDate(){
        modelTrip.transport?.run {
            if(modelTrip.serviceTypeId == 1L){
                listener?.openDatePicker(BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT, this.departureDate, adapterPosition, true)
            }else{
                listener?.openDatePicker(BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN, this.departureDate, adapterPosition, true)
            }
        }
    }

    /**
     * Only types 1 and 2 open a picker; the boolean is false for departure here and true for
     * arrival in the next handler.
     */
    @OnClick(R.id.departure_textview)
    fun onDepartureClicked(){
        if(modelTrip.serviceTypeId == 1L){
            listener?.openAirportPicker(adapterPosition, false)
        }else if(modelTrip.serviceTypeId == 2L){
            listener?.openStationPicker(adapterPosition, false)
        }
    }

    @OnClick(R.id.arrival_textview)
    fun onArrivalClicked(){
        if(modelTrip.serviceTypeId == 1L){
            listener?.openAirportPicker(adapterPosition, true)
        }else if(modelTrip.serviceTypeId == 2L){
            listener?.openStationPicker(adapterPosition, true)
        }
    }

    /**
     * The isPressed check skips changes caused by setting isChecked in setUpData, so a rebind does
     * not flip the model. On a real press the model value is toggled rather than copied from b,
     * and the host is told the new value.
     */
    @OnCheckedChanged(R.id.round_trip_switch)
    fun onRoundTripCheckedChanged(compoundButton: CompoundButton, b: Boolean){
        modelTrip.transport?.run {
            if(compoundButton.isPressed){
                this.isRoundTrip = !this.isRoundTrip
                listener?.onRoundTripChecked(adapterPosition, this.isRoundTrip)
            }
        }
    }

    /**
     * The host swaps the departure and arrival of this leg, then rebinds it.
     */
    @OnClick(R.id.switch_imagebutton)
    fun onClickSwitchDeparture(){
        listener?.onSwitchDeparture(adapterPosition)
    }

    @OnClick(R.id.additional_container_cardview)
    fun onClickAdditionalContainer(){
        modelTrip.additionalForm?.run {
            listener?.openAdditionalActivity(adapterPosition, this)
        }
    }

    @OnClick(R.id.status_imageview)
    fun onClickDetailVoucher(){
        listener?.openDetailVoucher(adapterPosition)
    }

    @OnClick(R.id.status_cardview)
    fun onClickVoucher(){
        listener?.openDetailVoucher(adapterPosition)
    }

    @OnClick(R.id.add_passenger_button)
    fun onClickAddPassanger(){
        listenerPassengerTrip.addPassenger(adapterPosition)
    }

    fun notifyPersonDataChanged() {
    }


}
