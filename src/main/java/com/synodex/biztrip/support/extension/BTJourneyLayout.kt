/*
 * A custom LinearLayout that shows one journey: its origin, destination, departure and return date
 * and time, transport mode, journey type, lump-sum switch and total, an additional-form summary,
 * and a nested BTTripListLayout of trips. The init block inflates layout_journey and binds the
 * views. Callers then call setupData, which stores the model, listener and flags, turns off the
 * label click listeners outside "step-plan", and runs configureUI. configureUI fills the views,
 * writes today's date and the current time back into journeyModel for empty fields, and hands the
 * trips to the nested list. Every click handler passes the same journeyModel instance to
 * BTJourneyLayoutListener.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.contract.view.BTJourneyViewContract
import com.synodex.biztrip.support.extension.listener.BTJourneyLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripAccommodationLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripListLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripTransportationLayoutListener
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.util.Date

import kotlin.jvm.JvmOverloads

class BTJourneyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : LinearLayout(context, attrs, defStyle), BTJourneyViewContract {

    /**
     * Nullable until setupData. Each click handler checks it, so taps do nothing while it is null.
     */
    private var listener : BTJourneyLayoutListener? = null
    /**
     * A fresh default model until setupData replaces it with the caller's object. configureUI
     * writes default dates and times into it, so those defaults become visible to whoever holds
     * that object.
     */
    private var journeyModel = BTJourneyModel()
    private var showDeleteJourney = false
    private var isEditable = false
    private var isEditableTrip = false
    private var isUpdatingLumpsumSwitch = false
    /**
     * Set only in setupData. Reading it before setupData throws, although onClickAdditionalInput
     * exits early in that case because additionalInput is still null.
     */
    private lateinit var step : String
    /**
     * Null until configureUI sets it. It decides whether the additional-form card is shown and
     * whether a tap on it opens anything. In a non-plan step where the model has no detail form,
     * it keeps its previous value.
     */
    private var additionalInput : List<JJUAdditionalInputModel>? = null
    private var additionalFormInsideData : BTAdditionalFormInsideData? = null

    /**
     * Holds the last trip list given to configureTripList.
     */
    private var listTripModel = listOf<BTTripModel>()

    @BindView(R.id.journey_origin_location_label_text_view) lateinit var journeyOriginTextView : TextView
    @BindView(R.id.journey_destination_location_label_text_view) lateinit var journeyDestinationTextView : TextView
    @BindView(R.id.journey_departure_date_label_text_view) lateinit var journeyDepartureDateTextView : TextView
    @BindView(R.id.journey_departure_time_label_text_view) lateinit var journeyDepartureTimeTextView : TextView
    @BindView(R.id.journey_return_date_label_text_view) lateinit var journeyReturnDateTextView : TextView
    @BindView(R.id.journey_return_time_label_text_view) lateinit var journeyReturnTimeTextView : TextView
    @BindView(R.id.journey_modal_transport_label_text_view) lateinit var journeyModaTransportTextView : TextView
    @BindView(R.id.journey_type_label_text_view) lateinit var journeyTypeTextView : TextView
    @BindView(R.id.journey_close_image_view) lateinit var journeyCloseImageView : ImageView
    @BindView(R.id.journey_trip_list_layout) lateinit var  journeyTripListLayout : BTTripListLayout
    @BindView(R.id.journey_lump_sum_text_view) lateinit var journeyLumpSumTextView: JJUTextView
    @BindView(R.id.lumpsumLinearLayout) lateinit var lumpsumLinearLayout: LinearLayout
    @BindView(R.id.jurneyLumpsumSwitch) lateinit var jurneyLumpsumSwitch: Switch
    @BindViews(R.id.journey_origin_location_label_text_view, R.id.journey_destination_location_label_text_view,
        R.id.journey_modal_transport_label_text_view, R.id.journey_departure_date_label_text_view,
        R.id.journey_departure_time_label_text_view, R.id.journey_return_date_label_text_view,
        R.id.journey_return_time_label_text_view, R.id.journey_type_label_text_view)
    /**
     * Holds the eight tappable journey labels. setDefaultAction disables all of them outside
     * "step-plan". The close icon, the lump-sum row and the additional-form views are not part of
     * this array, so they stay clickable.
     */
    lateinit var allActionViews  : Array<View>
    @BindView(R.id.title_additional_text_view) lateinit var titleAdditionalTextView: JJUTextView
    @BindView(R.id.description_additional_text_view) lateinit var descriptionAdditionalTextView: JJUTextView
    @BindView(R.id.additionalTitleContainer) lateinit var additionalTitleContainer: CardView
    @BindView(R.id.additionalImageView) lateinit var additionalImageView: ImageView
    @BindView(R.id.journeyEnableLumpsumContainerLayout) lateinit var journeyEnableLumpsumContainerLayout: LinearLayout
    @BindView(R.id.journey_type_linear_layout) lateinit var journeyTypeLinearLayout: LinearLayout
    @BindView(R.id.journeyReportTimeTitle) lateinit var journeyReturnTimeTitle: JJUTextView
    @BindView(R.id.journey_departure_time_title) lateinit var titleDepartureTime: JJUTextView
    @BindView(R.id.time_grup) lateinit var timeGroup: Group

    /**
     * Relays callbacks from the nested trip list to this journey's listener. Both getters return
     * null when no listener is set, and onAddTrip adds journeyModel so the receiver knows which
     * journey the new trip belongs to.
     */
    private val tripListLayoutListener  = object : BTTripListLayoutListener{
        override fun getTransportationListener(): BTTripTransportationLayoutListener? {
            return listener?.getTransportationListener()
        }

        override fun getAccommodationListener(): BTTripAccommodationLayoutListener? {
            return listener?.getAccommodationListener()
        }

        override fun onAddTrip() {
            if (listener != null) {
                listener?.onAddTrip(journeyModel)
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot set to true, so its views become children of this
     * LinearLayout. ButterKnife.bind must run after the inflate, because binding looks the ids up
     * among those children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_journey, this, true)
        ButterKnife.bind(this)
    }

    /**
     * Every field is assigned before setDefaultAction and configureUI run, because configureUI
     * reads showDeleteJourney and isEditableTrip from the fields. configureUI receives
     * journeyModel, which is the same object as model.
     */
    fun setupData(model : BTJourneyModel,
                  listener : BTJourneyLayoutListener?,
                  isEditable : Boolean,
                  showDeleteJourney : Boolean,
                  isHideAddTrip : Boolean,
                  isStatusSync : Boolean,
                  isEditableTrip: Boolean,
                  step: String,
                  additionalFormInsideData: BTAdditionalFormInsideData?) {
        this.journeyModel = model
        this.listener = listener
        this.isEditable = isEditable
        this.isEditableTrip = isEditableTrip
        this.showDeleteJourney = showDeleteJourney
        this.step = step
        this.additionalFormInsideData = additionalFormInsideData
        setDefaultAction(step)
        configureUI(journeyModel,isEditable, isHideAddTrip, isStatusSync, step, additionalFormInsideData)
    }

    /**
     * The comparison ignores case, so "STEP-PLAN" also keeps the labels clickable. Any other step
     * turns their click listeners off through BTGenerator.
     */
    private fun setDefaultAction(step : String){
        if (!step.equals("step-plan",true)){
            BTGenerator.disableOnclickListener(allActionViews.toMutableList())
        }
    }

    /**
     * Emptiness checks read the model parameter, but default values are written to the
     * journeyModel field. The two are the same object when this is called from setupData. Views
     * whose source field is empty keep their current text.
     */
    override fun configureUI(model : BTJourneyModel,
                             isEditable : Boolean,
                             isHideAddTrip : Boolean,
                             isStatusSync : Boolean,
                             step : String,
                             additionalFormInsideData: BTAdditionalFormInsideData?) {
        // The visibility values come straight from BTFeatureManager and are applied on every call,
        // before any model data is read.
        timeGroup.visibility = BTFeatureManager.goneByManualSystem()
        journeyReturnTimeTitle.visibility = BTFeatureManager.goneByManualSystem()
        journeyEnableLumpsumContainerLayout.visibility = BTFeatureManager.lumpSumVisibility()
        journeyTypeLinearLayout.visibility = BTFeatureManager.journeyTypeVisibility()
        if (showDeleteJourney){
            journeyCloseImageView.visibility = View.VISIBLE
        }else{
            journeyCloseImageView.visibility = View.GONE
        }

        // Shown as "address, province", for example "A, B". The text is only replaced when the
        // address is non-empty; the province alone is never checked.
        if (model.origin.address.isNotEmpty()){
            journeyOriginTextView.text = String.format("%s, %s", model.origin.address,model.origin.province)
        }

        if (model.destination.address.isNotEmpty()){
            journeyDestinationTextView.text = String.format("%s, %s", model.destination.address,model.destination.province)
        }

        if (model.departureDate.isNotEmpty()){
            journeyDepartureDateTextView.text = BTUIHelper.generateDateTimeFormat(model.departureDate)
        } else {
            // When the model has no departure date, today is shown. The model stores today as a
            // "yyyy-MM-dd" string, so a later setup finds a non-empty date and takes the first
            // branch.
            val date = Date()
            journeyDepartureDateTextView.text = BTUIHelper.generateDateTimeFormat(date.toString())
            journeyModel.departureDate = BTGenerator.formatStringDate(date, "yyyy-MM-dd")
        }

        if (model.departureTime.isNotEmpty()){
            journeyDepartureTimeTextView.text = model.departureTime
        } else {
            // An empty departure time becomes the current time in "HH:mm". The same string is
            // shown on screen and stored in the model.
            val time = BTUIHelper.generateTimeFormat(Date(), "HH:mm")
            journeyDepartureTimeTextView.text = time
            journeyModel.departureTime = time
        }

        if (model.arrivalDate.isNotEmpty()){
            journeyReturnDateTextView.text = BTUIHelper.generateDateTimeFormat(model.arrivalDate)
        } else {
            // The return date and time follow the same default rules as the departure date and
            // time above.
            val date = Date()
            journeyReturnDateTextView.text = BTUIHelper.generateDateTimeFormat(date.toString())
            journeyModel.arrivalDate = BTGenerator.formatStringDate(date, "yyyy-MM-dd")
        }

        if (model.arrivalTime.isNotEmpty()){
            journeyReturnTimeTextView.text = model.arrivalTime
        } else {
            val time = BTUIHelper.generateTimeFormat(Date(), "HH:mm")
            journeyReturnTimeTextView.text = time
            journeyModel.arrivalTime = time
        }

        // Both the mode and its name must be non-null. Otherwise the transport label keeps
        // whatever text it had.
        if (model.mode != null && model.mode?.name != null){
            journeyModaTransportTextView.text = model.mode?.name
        }

        if (model.journeyType.isNotEmpty()){
            journeyTypeTextView.text = model.journeyType
        }

        // Setting isChecked on the switch fires its OnCheckedChangeListener when the state
        // actually changes. That listener was bound at init, so the flag keeps a UI refresh from
        // reporting onLumpsumSwitchChanged as a user change.
        isUpdatingLumpsumSwitch = true
        jurneyLumpsumSwitch.isChecked = model.isEnableLumpsum
        isUpdatingLumpsumSwitch = false

        // An id of 0 hides the trip list. A non-zero id shows it only when isEditable is false.
        // When isEditable is true and the id is non-zero, the list keeps its current visibility.
        if (model.id == 0L) {
            journeyTripListLayout.visibility = View.GONE
        } else {
            if (!isEditable) {
                journeyTripListLayout.visibility = View.VISIBLE
            }
        }

        // This is an exact, case-sensitive match, unlike the checks in setDefaultAction and below.
        // Outside "step-plan", only the first detail form is read, and its title and description
        // are set only when mapToAdditionalInfo returns non-null.
        if (step != "step-plan"){
            lumpsumLinearLayout.visibility = BTFeatureManager.lumpSumVisibility()
            val journeyAdditionalForm = journeyModel.detailListAdditionalForm?.getOrNull(0)
            if (journeyAdditionalForm != null){
                additionalInput = BTGenerator.mapToAdditionalInfo(journeyAdditionalForm.additionalData)
                additionalInput?.let {
                    titleAdditionalTextView.text = journeyAdditionalForm.name
                    descriptionAdditionalTextView.text = journeyAdditionalForm.description
                }
            }

        } else {
            // These defaults only take effect when the model parameter is not journeyModel. When
            // they are the same object, the earlier branches have already filled arrivalDate and
            // arrivalTime.
            val date = Date()
            val strDate = BTUIHelper.generateDateTimeFormat(date.toString())
            val strTime = BTUIHelper.generateTimeFormat(date, "HH:mm")
            if (journeyModel.arrivalDate.isEmpty()) {
                journeyReturnDateTextView.text = strDate
                journeyModel.arrivalDate = BTGenerator.formatStringDate(date, "yyyy-MM-dd")
            }

            if (journeyModel.arrivalTime.isEmpty()) {
                journeyModel.arrivalTime = strTime
                journeyReturnTimeTextView.text = strTime
            }

            val journeyAdditionalForm = journeyModel.detailListAdditionalForm?.getOrNull(0)
            // Uses the first detail form's additionalData when it is non-empty. Otherwise it falls
            // back to additionalForm?.additionalInfo, which may be null.
            additionalInput = if (journeyAdditionalForm?.additionalData != null && !journeyAdditionalForm.additionalData.isNullOrEmpty()){
                BTGenerator.mapToAdditionalInfo(journeyModel.detailListAdditionalForm?.getOrNull(0)?.additionalData)
            } else {
                journeyModel.additionalForm?.additionalInfo
            }
            // Title sources are tried in order: the first detail form's name and description, then
            // titleAdditionalForm with detailAdditionalForm when both are non-empty, then only the
            // generic title string. In the last case the description text is left unchanged.
            journeyAdditionalForm?.let {
                titleAdditionalTextView.text = journeyAdditionalForm.name
                descriptionAdditionalTextView.text = journeyAdditionalForm.description
            } ?: if(journeyModel.titleAdditionalForm.isNotEmpty() && journeyModel.detailAdditionalForm.isNotEmpty()){
                titleAdditionalTextView.text = journeyModel.titleAdditionalForm
                descriptionAdditionalTextView.text = journeyModel.detailAdditionalForm
            } else {
                titleAdditionalTextView.text = resources.getString(R.string.additional_input)
            }

        }

        // The card is hidden when the input list is null or empty. When the list is filled the
        // check icon is set, but there is no else branch, so an unfilled form keeps whatever image
        // the view already had.
        if (additionalInput == null || additionalInput?.isEmpty() == true) {
            additionalTitleContainer.visibility = View.GONE
        } else {
            additionalTitleContainer.visibility = View.VISIBLE
            additionalInput?.let {
                if (isAdditionalIsFill(it)){
                    additionalImageView.setImageResource(R.drawable.ic_check)
                }
            }
        }

        // The user can toggle the switch in every step except "step-approval", and the comparison
        // ignores case.
        jurneyLumpsumSwitch.isEnabled = !step.equals("step-approval", true)

        // Trips get their editability from the isEditableTrip field set in setupData, not from
        // this method's isEditable parameter.
        configureTripList(model.listTrip, isEditableTrip, isHideAddTrip, isStatusSync, step, additionalFormInsideData)
        // Runs after the earlier visibility assignment and can force the lump-sum row to VISIBLE.
        // That needs the feature flag, at least one lump-sum entry and a step of exactly
        // "step-document". The total is formatted as IDR and shown as "<total label> : <amount>".
        if (BTFeatureManager.isFeatureLumpSumOn && model.lumpsumList.isNotEmpty() && "step-document" == step){
            lumpsumLinearLayout.visibility = View.VISIBLE
            val moneyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR")
            val total = moneyFormatter.format(model.totalLumpsum)
            journeyLumpSumTextView.text = resources.getString(R.string.all_totalplaceholder) + " : " + total
        }
    }

    override fun configureTripList(models: List<BTTripModel>,
                                   isEditable : Boolean,
                                   isHideAddTrip : Boolean,
                                   isStatusSync : Boolean,
                                   step: String,
                                   additionalFormInsideData: BTAdditionalFormInsideData?) {
        listTripModel = models
        // The nested list receives the journeyModel field rather than a model parameter, along
        // with its isReturnType flag and the relay listener defined above.
        journeyTripListLayout.setUpData(journeyModel, listTripModel, journeyModel.isReturnType, tripListLayoutListener, isEditable, isHideAddTrip, isStatusSync, step, additionalFormInsideData)
    }

    /**
     * true marks the origin picker and false the destination picker. Outside "step-plan",
     * setDefaultAction has already turned this click off.
     */
    @OnClick(R.id.journey_origin_location_label_text_view)
    override fun onClickFromLocation(){
        if (listener != null) {
            listener?.showLocationPicker(journeyModel, true)
        }
    }

    @OnClick(R.id.journey_destination_location_label_text_view)
    override fun onClickToLocation(){
        if (listener != null) {
            listener?.showLocationPicker(journeyModel, false)
        }
    }

    @OnClick(R.id.journey_modal_transport_label_text_view)
    override fun onCickTransportationModel(){
        if (listener != null) {
            listener?.showTransportationMode(journeyModel)
        }
    }

    @OnClick(R.id.journey_type_label_text_view)
    fun onClickJourneyType(){
        if (listener != null) {
            listener?.showJourneyTypePicker(journeyModel)
        }
    }

    /**
     * For both pickers, true selects the departure value and false the return value.
     */
    @OnClick(R.id.journey_departure_date_label_text_view)
    override fun onClickStartDate(){
        if (listener != null) {
            listener?.showDatePicker(journeyModel, true)
        }
    }

    @OnClick(R.id.journey_departure_time_label_text_view)
    override fun onClickStartTime(){
        if (listener != null) {
            listener?.showTimePicker(journeyModel, true)
        }
    }

    @OnClick(R.id.journey_return_date_label_text_view)
    override fun onClickEndDate(){
        if (listener != null) {
            listener?.showDatePicker(journeyModel, false)
        }
    }

    @OnClick(R.id.journey_return_time_label_text_view)
    override fun onClickEndTime(){
        if (listener != null) {
            listener?.showTimePicker(journeyModel, false)
        }
    }

    /**
     * This view is not in allActionViews, so it stays clickable in every step. It can only be
     * reached when showDeleteJourney made it visible.
     */
    @OnClick(R.id.journey_close_image_view)
    override fun onClickDelete(){
        if (listener != null) {
            listener?.deleteJourney(journeyModel)
        }
    }

    /**
     * Unlike the other handlers there is no explicit null check, but the safe call gives the same
     * result when no listener is set.
     */
    @OnClick(R.id.lumpsumLinearLayout)
    fun onViewDetailumpSum(){
        listener?.openDetailLumpsum(journeyModel)
    }

    @OnClick(R.id.title_additional_text_view, R.id.title_additional_label_text_view,
        R.id.description_additional_text_view, R.id.description_additional_label_text_view)
    /**
     * Nothing happens until configureUI has produced additionalInput. The second argument allows
     * editing only when the step is none of approval, document or transportation, ignoring case.
     * The screen title joins the form title and journey label strings with one space.
     */
    fun onClickAdditionalInput(){
        additionalInput?.let {
            if (listener != null) {
                listener?.openAdditionalScreen(journeyModel,
                    !step.equals("step-approval", true)
                            && !step.equals("step-document", true)
                            && !step.equals("step-transportation", true),
                    it, resources.getString(R.string.additonalform_formtitle)+" "+resources.getString(R.string.all_journeylabel))
            }
        }
    }

    @OnCheckedChanged(R.id.jurneyLumpsumSwitch)
    internal fun onGenderSelected(buttonView: CompoundButton, checked: Boolean) {
        if (isUpdatingLumpsumSwitch) return
        listener?.onLumpsumSwitchChanged(checked,journeyModel)
    }

    // True when at least one input (including inputs nested in groups) has been filled in
    private fun isAdditionalIsFill(listAdditionalInput : List<JJUAdditionalInputModel>) : Boolean{
        // An empty list returns false. For each input, a non-empty value counts first, whatever
        // the type. Then the type decides, ignoring case: "multiple_selection" counts any listData
        // entry, "photo" counts an entry with a non-empty detail, and "group" recurses. Other
        // types count only through their value. For example, a group whose nested input has a
        // value returns true from the recursion.
        if (listAdditionalInput.isNotEmpty()){
            for (i in 0 until listAdditionalInput.size){
                if (listAdditionalInput[i].value.isNotEmpty()){
                    return true
                }
                if (listAdditionalInput[i].type.equals("multiple_selection", true)){
                    if (listAdditionalInput[i].listData.isNotEmpty()){
                        return true
                    }
                } else if (listAdditionalInput[i].type.equals("photo", true)){
                    for (j in 0 until listAdditionalInput[i].listData.size){
                        if (listAdditionalInput[i].listData[j].detail.isNotEmpty()){
                            return true
                        }
                    }
                } else if (listAdditionalInput[i].type.equals("group", true)){
                    // Nested groups are searched only when availableAdditionalInputGroupList is
                    // non-empty. Each group's additionalInputModelList is checked recursively, so a
                    // value filled at any depth counts.
                    if (listAdditionalInput[i].availableAdditionalInputGroupList.isNotEmpty()){
                        for (k in 0 until listAdditionalInput[i].listDataGroup.size){
                            if (isAdditionalIsFill(listAdditionalInput[i].listDataGroup[k].additionalInputModelList)){
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
