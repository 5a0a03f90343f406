/*
 * Hosts the screen for building a trip request as a list of trip rows shown by BTTripAdapter,
 * relaying each row event through two listener objects to BTTripListViewModel and reacting to that
 * view model's LiveData streams. Most row actions make a round trip: the view model emits an
 * action, an observer here launches a picker, calendar, passenger, map or additional-input screen
 * for a result, and onActivityResult hands the picked value back to the view model, which posts an
 * updated model to redraw the list. BTSaveDraftViewModel covers two other paths: loading an
 * existing request by id into the trip view model, and saving a draft, after which the screen
 * closes with RESULT_CODE_CREATE_REQUEST. Submitting goes through BTNewSearchActivity and also
 * closes this screen when that activity returns RESULT_OK. The listeners and observers read
 * lateinit view models that initiateDefaultValue assigns.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.screen.activity.viewmodel.BTSaveDraftViewModel
import com.synodex.biztrip.screen.activity.viewmodel.BTTripListViewModel
import com.synodex.biztrip.support.adapter.BTTripAdapter
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BTNewRequestActivity : JJUBaseAutoActivity() {

    /**
     * Built once in initiateDefaultValue around an empty BTUiModelCreate; later models from the
     * view model replace its content through populateData.
     */
    private lateinit var adapter: BTTripAdapter

    /**
     * Shows one row per trip item; its animator, layout manager and adapter are all set in
     * initiateDefaultValue.
     */
    @BindView(R.id.list_trip)
    lateinit var listApprovalUserRecycler: RecyclerView

    @BindView(R.id.text_title)
    lateinit var titleTextView: TextView

    /**
     * Holds the trip list state and handles every row action; obtained through ViewModelProviders
     * with this activity as scope, so it survives configuration changes.
     */
    private lateinit var tripListViewModel: BTTripListViewModel

    /**
     * Loads an existing request for editing and saves drafts; it shares this activity's ViewModel
     * scope with tripListViewModel.
     */
    private lateinit var saveDraftViewModel: BTSaveDraftViewModel


    /**
     * Receives row events from BTTripAdapter and forwards each one, with its row position, to
     * tripListViewModel. None of these methods touch views; any visible effect comes back through
     * the view model's LiveData.
     */
    private val listener: BTNewRequestListener = object : BTNewRequestListener {
        override fun openDetailVoucher(position: Int) {

        }

        override fun onAddSubject(position: Int, subject: String) {
            tripListViewModel.onSubjectChanged(position, subject)
        }

        override fun openAdditionalJourney() {
            tripListViewModel.openAdditionalJourney()
        }

        override fun openAdditionalActivity(position: Int, additionalForm: BTAdditionalForm) {
            tripListViewModel.openAdditionalFormActivity(position, additionalForm)
        }

        override fun openRoomPicker(position: Int) {
            tripListViewModel.openRoomPicker(position)
        }

        override fun onRoundTripChecked(position: Int, isRoundTrip: Boolean) {
            tripListViewModel.onRoundTripChecked(position, isRoundTrip)
        }

        override fun openDurationPicker(position: Int) {
            tripListViewModel.openDurationPicker(position)
        }

        override fun onHotelDestinationSelect(position: Int, item: BTUiModelCity) {
            tripListViewModel.onSelectHotelDestination(position, item)
        }

        override fun openDatePicker(requestCode: Int, date: Long, position: Int, isReturn: Boolean) {
            tripListViewModel.openDatePicker(requestCode, date, position, isReturn)
        }

        override fun onSwitchDeparture(position: Int) {
            tripListViewModel.switchDeparture(position)
        }

        // Station and airport pickers share openPicker and differ only by the type constant;
        // isReturn tells the view model which leg of the row the pick is for.
        override fun openStationPicker(position: Int, isReturn: Boolean) {
            tripListViewModel.openPicker(position, isReturn, BTTripListViewModel.STATIONPICKER)
        }

        override fun openAirportPicker(position: Int, isReturn: Boolean) {
            tripListViewModel.openPicker(position, isReturn, BTTripListViewModel.AIRPORTPICKER)
        }

        override fun onDeleteItem(position: Int) {
            tripListViewModel.removeTripListWithPosition(position)
        }

        override fun onAddItem() {
            tripListViewModel.addTrip()
        }

        override fun onChangeType(position: Int, type: Int) {
            tripListViewModel.changeType(position, type)
        }

        // Project and activity pickers always pass false for isReturn, so only the type constant
        // selects the list.
        override fun openProjectPicker(position: Int) {
            tripListViewModel.openPicker(position, false, BTTripListViewModel.PROJECTPICKER)
        }

        override fun openActivityPicker(position: Int) {
            tripListViewModel.openPicker(position, false, BTTripListViewModel.ACTIVITYPICKER)
        }
    }

    /**
     * Passenger actions from inside a trip row: indexTrip selects the row and indexPassenger the
     * passenger within it. Adding and opening both call openPassengerScreen, and the add case
     * leaves out the passenger index.
     */
    private val listenerPassenger: BTPassengerFromTripListener = object : BTPassengerFromTripListener {
        override fun addPassenger(indexTrip: Int) {
            tripListViewModel.openPassengerScreen(indexTrip)
        }

        override fun openPassenger(indexTrip: Int, indexPassenger: Int) {
            tripListViewModel.openPassengerScreen(indexTrip, indexPassenger)
        }

        override fun deletePassenger(indexTrip: Int, indexPassenger: Int) {
            tripListViewModel.deletePassenger(indexTrip, indexPassenger)
        }

    }


    /**
     * Sets the title, list and view models, attaches every observer, and only then starts loading
     * through getDataIntent.
     */
    override fun initiateDefaultValue() {
        val title: String? = intent.getStringExtra(EXTRA_TITLE)
        // Falls back to the create_request string when the caller passed no title.
        titleTextView.text = title ?: resources.getString(R.string.create_request)
        val tripModel = BTUiModelCreate()
        adapter = BTTripAdapter(tripModel, listener, listenerPassenger)
        listApprovalUserRecycler.itemAnimator = DefaultItemAnimator()
        listApprovalUserRecycler.layoutManager = LinearLayoutManager(this)
        listApprovalUserRecycler.adapter = adapter

        tripListViewModel = ViewModelProviders.of(this).get(BTTripListViewModel::class.java)
        saveDraftViewModel = ViewModelProviders.of(this).get(BTSaveDraftViewModel::class.java)


        // Turns each city name resource into a picker entry and hands the list to the view model
        // before any trip data is loaded.
        val data = resources.getStringArray(R.array.city_names)
                .map { JJUPickerModel(it) }
        tripListViewModel.setDestinationList(data)

        // Receives the first trip model, from either default data or a loaded draft, and replaces
        // the adapter content with it; ERROR only hides the loader and leaves the empty model in
        // place.
        tripListViewModel.initialTripListLiveData.observe(this, Observer { setModelData ->
            when (setModelData?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    setModelData.data?.let { adapter.populateData(it) }
                    dismissLoading()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                }
                else -> {}
            }
        })

        // Receives the model updates that follow row edits and returned picks.
        tripListViewModel.tripListLiveData.observe(this, Observer { setModelData ->
            when (setModelData?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    // A pick posts no model: its row was replaced in the shown model, so redraw.
                    setModelData.data?.let { adapter.populateData(it) } ?: adapter.notifyDataSetChanged()
                    dismissLoading()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                }
                else -> {}
            }
        })

        // On SUCCESS the data is a pair of picker type and entry list. The type selects the title
        // and request code, and onActivityResult later uses that code to route the chosen entry
        // back.
        tripListViewModel.openPickerActionLiveData.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceState.LOADING -> {
                        showLoading()
                    }
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        val picker = Intent(this, JJUPickerActivity::class.java)
                        when (it.data?.first) {
                            BTTripListViewModel.AIRPORTPICKER -> {
                                // The entry list must be an ArrayList of Parcelable, otherwise
                                // this cast throws a ClassCastException.
                                picker.putParcelableArrayListExtra("Data", it.data?.second as ArrayList<out Parcelable>)
                                picker.putExtra("Title", resources.getString(R.string.airportpicker_title))
                                startActivityForResult(picker, BTConstant.REQUEST_CODE_AIRPORT_PICKER)
                            }
                            BTTripListViewModel.STATIONPICKER -> {
                                picker.putParcelableArrayListExtra("Data", it.data?.second as ArrayList<out Parcelable>)
                                picker.putExtra("Title", resources.getString(R.string.airportpicker_title))
                                startActivityForResult(picker, BTConstant.REQUEST_CODE_STATION_PICKER)
                            }
                            BTTripListViewModel.PROJECTPICKER -> {
                                picker.putParcelableArrayListExtra("Data", it.data?.second as ArrayList<out Parcelable>)
                                picker.putExtra("Title", "PROJECT")
                                startActivityForResult(picker, BTConstant.REQUEST_CODE_PROJECT_PICKER)
                            }
                            else -> {
                                // Every type except the three above, including ACTIVITYPICKER,
                                // ends up here with the ACTIVITY title and request code.
                                picker.putParcelableArrayListExtra("Data", it.data?.second as ArrayList<out Parcelable>)
                                picker.putExtra("Title", "ACTIVITY")
                                startActivityForResult(picker, BTConstant.REQUEST_CODE_ACTIVITY_PICKER)
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        // Known view-model codes map to localized warnings; any other code shows
                        // the view model's own errorMessage.
                        val stringError = when (it.errorCode) {
                            BTTripListViewModel.EMPTY_AIRPORT -> resources.getString(R.string.warning_noairport)
                            BTTripListViewModel.EMPTY_STATION -> resources.getString(R.string.warning_nostation)
                            BTTripListViewModel.EMPTY_PROJECT -> resources.getString(R.string.warning_noprojectdata)
                            BTTripListViewModel.EMPTY_ACTIVITY -> resources.getString(R.string.warning_activitydata)
                            BTTripListViewModel.SAME_AIRPORT -> resources.getString(R.string.error_sameairport)
                            BTTripListViewModel.SAME_STATION -> resources.getString(R.string.error_samestation)
                            else -> it.errorMessage
                        }
                        showError(stringError)
                    }
                }
            }
        })

        // On SUCCESS the data nests as (request code, (date millis, isReturn)); the millis are
        // turned into the Date passed to openDatePicker.
        tripListViewModel.openDatePickerActionLiveData.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResourceState.SUCCESS -> {
                        it.data?.let { it1 ->
                            openDatePicker(it1.first,
                                    Date(it1.second.first),
                                    it1.second.second)
                        }
                    }
                    else -> {
                        // Error code 26 has its own resource string. Every other non-SUCCESS
                        // state, including a null status, goes to showError with the raw
                        // errorMessage.
                        if (it.errorCode == 26) {
                            showError(resources.getString(R.string.warning_returndategreater))
                        } else {
                            showError(it.errorMessage)
                        }
                    }
                }
            }
        })

        // Only SUCCESS matters here; the duration options are built locally by BTGenerator and are
        // not taken from the event.
        tripListViewModel.openDurationPickerLiveData.observe(this, Observer {
            it?.let {
                if (it.status == ResourceState.SUCCESS) {
                    val picker = Intent(this, JJUPickerActivity::class.java)
                    picker.putParcelableArrayListExtra("Data", BTGenerator.generateDurationStay(application.applicationContext) as java.util.ArrayList<JJUPickerModel>)
                    picker.putExtra("Title", getString(R.string.all_durationlabel))
                    startActivityForResult(picker, BTConstant.REQUEST_CODE_DURATION_PICKER)

                }
            }
        })

        tripListViewModel.openRoomPickerLiveData.observe(this, Observer {
            it?.let {
                if (it.status == ResourceState.SUCCESS) {
                    val picker = Intent(this, JJUPickerActivity::class.java)
                    picker.putParcelableArrayListExtra("Data", BTGenerator.generateRoomPicker(application.applicationContext) as java.util.ArrayList<JJUPickerModel>)
                    picker.putExtra("Title", getString(R.string.all_room_label))
                    startActivityForResult(picker, BTConstant.REQUEST_CODE_ROOM_PICKER)
                }
            }
        })

        // The data is a pair of (request code, input models); the request code chosen by the view
        // model is the key onActivityResult uses to route the returned additional list.
        tripListViewModel.additionalActionLiveData.observe(this, Observer {
            it?.let {
                if (it.status == ResourceState.SUCCESS) {
                    it.data?.let { itAdditional ->
                        startActivityForResult(JJUAdditionalInputContainerActivity.createIntent(this,
                                itAdditional.second as List<JJUAdditionalInputModel>, resources.getString(R.string.additional_input), true), itAdditional.first)
                    }
                }
            }
        })

        // Submit path: the view model supplies an id for BTNewSearchActivity, and a RESULT_OK
        // return from that screen closes this one in onActivityResult.
        tripListViewModel.searchActionLiveData.observe(this, Observer {
            it?.let {
                if (it.status == ResourceState.SUCCESS) {
                    it.data?.let { id ->
                        startActivityForResult(BTNewSearchActivity.createIntent(this, id), REQUEST_SUCCES_SUBMIT)
                    }
                }
            }
        })

        // Passes the passenger carried by the model, together with its international-trip flag, to
        // the passenger screen; the result comes back under PASSENGER_REQUEST_CODE.
        tripListViewModel.openPassengerLiveData.observe(this, Observer { setModelData ->
            when (setModelData?.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    setModelData.data?.let { model ->
                        val passenger = model.passenger
                        startActivityForResult(BTAddPassengerScreenActivity.createIntent(this,
                                passenger,
                                model.isInternationalTrip),
                                PASSENGER_REQUEST_CODE)
                    }
                }

                else -> {}
            }
        })

        // Second step of saving a draft: after onDraftClicked, the trip view model emits the data
        // to persist, and this observer hands it to saveDraftViewModel.
        tripListViewModel.getDataForDraftLiveData.observe(this, Observer {model->
            when(model?.status){
                ResourceState.SUCCESS->{
                    val data = model.data
                    data?.let {
                        saveDraftViewModel.saveDraft(it)
                    }
                }
                else -> {}
            }
        })

        // Edit path: the request loaded by getDetail is pushed into tripListViewModel through
        // saveDataFromDraft; on ERROR the loader is hidden and the message shown.
        saveDraftViewModel.getDetailLiveData.observe(this, Observer {model->
            when(model?.status){
                ResourceState.SUCCESS->{
                    val data = model.data
                    data?.let {
                        tripListViewModel.saveDataFromDraft(it)
                    }
                }
                ResourceState.ERROR->{
                    dismissLoading()
                    showError(model.errorMessage)
                }
                else -> {}
            }
        })

        // Last step of saving a draft: success returns RESULT_CODE_CREATE_REQUEST and closes the
        // screen, the same result a finished submit gives; failure keeps the user here with a
        // warning.
        saveDraftViewModel.saveDratLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.LOADING->showLoading()
                ResourceState.SUCCESS->{
                    dismissLoading()
                    setResult(BTConstant.RESULT_CODE_CREATE_REQUEST)
                    finish()
                }
                ResourceState.ERROR->{
                    dismissLoading()
                    showWarning(resources.getString(R.string.warning),it.errorMessage)
                }
                else -> {}
            }
        })
        // Opens the location search screen; its coordinates and address are checked under
        // REQUEST_MAP in onActivityResult.
        tripListViewModel.openMapMutableLiveData.observe(this, Observer {
            when(it?.status){
                ResourceState.SUCCESS->{
                    val intent = Intent(this, JJULocationWithSearchActivity::class.java)
                    startActivityForResult(intent, REQUEST_MAP)
                }
                else -> {}
            }
        })
        getDataIntent()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_new_create_transaction
    }

    /**
     * Routes each returned Intent by request code to the matching view-model receiver. These
     * branches run only when data is non-null, and none of them checks resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (requestCode) {
                BTConstant.REQUEST_CODE_AIRPORT_PICKER, BTConstant.REQUEST_CODE_STATION_PICKER -> tripListViewModel.onReceiveAirportOrStation(data.getParcelableExtra("Data"), requestCode)
                // A missing Data extra gives 0 here, and that 0 goes to the view model unchanged.
                BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT, BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN -> tripListViewModel.onReceiveDatePickerFlightOrTrain(data.getLongExtra("Data", 0))
                BTConstant.REQUEST_CODE_DATE_PICKER_HOTEL -> tripListViewModel.onReceiveDatePickerHotel(data.getLongExtra("Data", 0))
                BTConstant.REQUEST_CODE_DURATION_PICKER -> tripListViewModel.onReceiveDurationPicker(data.getParcelableExtra("Data"))
                BTConstant.REQUEST_CODE_ROOM_PICKER -> tripListViewModel.onReceiveRoomPicker(data.getParcelableExtra("Data"))
                // Additional-input screens return under one of these view-model codes; the
                // requestCode tells the view model which form the returned list fills.
                BTTripListViewModel.ADDITIONAL_DATA_JOURNEY_RESULT, BTTripListViewModel.ADDITIONAL_DATA_TRIP_RESULT, BTTripListViewModel.ADDITIONAL_DATA_CA_RESULT -> tripListViewModel.onReceiveAdditionalData(data.getParcelableArrayListExtra("additional"), requestCode)
                BTConstant.REQUEST_CODE_PROJECT_PICKER -> tripListViewModel.onReceiveProject(data.getParcelableExtra("Data"))
                BTConstant.REQUEST_CODE_ACTIVITY_PICKER -> tripListViewModel.onReceiveActivity(data.getParcelableExtra("Data"))
                PASSENGER_REQUEST_CODE -> {
                    // A result with no passenger-result extra is ignored.
                    val passenger: BTRemoteModelPassenger? = data.getParcelableExtra("passenger-result")
                    passenger?.let { tripListViewModel.onReceivePassenger(it) }
                }
                REQUEST_MAP->{
                    // Missing extras default to 0.0, so a zero coordinate counts the same as no
                    // location. For example, latitude 0.0 with any longitude and an address still
                    // shows the createtrip_warningmap warning and saves nothing.
                    val latitude = data.getDoubleExtra("Latitude",0.0)
                    val longitude = data.getDoubleExtra("Longitude",0.0)
                    var address:String? = null
                    if (data.hasExtra("address")){
                        address = data.getStringExtra("address")
                    }
                    if (longitude != 0.0&&latitude!=0.0&&address!=null){
                        tripListViewModel.saveMap(latitude,longitude,address)
                    }else{
                        showWarning(resources.getString(R.string.warning),
                                resources.getString(R.string.createtrip_warningmap))
                    }
                }
            }
        }

        // This check sits outside the data block, so a submit that returns RESULT_OK with no
        // Intent still closes this screen with RESULT_CODE_CREATE_REQUEST.
        if (REQUEST_SUCCES_SUBMIT == requestCode && RESULT_OK == resultCode) {
            setResult(BTConstant.RESULT_CODE_CREATE_REQUEST)
            finish()
        }
    }


    /**
     * Chooses between edit and new: an id extra loads that request through saveDraftViewModel,
     * otherwise the trip view model builds default data. It is called last in
     * initiateDefaultValue, after every observer is attached.
     */
    private fun getDataIntent() {
        if (intent.hasExtra(EXTRA_ID_REQUEST)) {
            val id = intent.getLongExtra(EXTRA_ID_REQUEST, 0)
            saveDraftViewModel.getDetail(id)
        } else {
            tripListViewModel.initiateDefaultData()
        }
    }

    /**
     * requestCode is the one supplied by the view model (315, 316 or 317), and it is passed on
     * unchanged to startActivityForResult. onActivityResult then uses it to tell flight or train
     * dates (315, 317) from hotel dates (316).
     */
    private fun openDatePicker(requestCode: Int, currentDate: Date, isReturnDate: Boolean) {
        val datePicker = Intent(this, JJUCalendarPickerActivity::class.java)
        datePicker.putExtra("Data", currentDate)
        // The start limit is today at 00:00:00.000, so today stays selectable whatever the current
        // time.
        val start = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        // request code 317 allows picking up to 90 days ahead, all others 547 days
        val end = Calendar.getInstance()
        // The end limit keeps the current time of day. For example, a flight date opened at 15:00
        // gets an end limit 547 days from now at 15:00.
        if (requestCode != BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN)
            end.add(Calendar.DAY_OF_MONTH, 547)
        else end.add(Calendar.DAY_OF_MONTH, 90)

        datePicker.putExtra("limit_date_end", end.timeInMillis)
        // For a return date the lower limit is currentDate itself, so the calendar cannot go
        // before it; otherwise the limit is today's midnight.
        if (isReturnDate)
            datePicker.putExtra("limit_date_start", currentDate.time)
        else
            datePicker.putExtra("limit_date_start", start.timeInMillis)
        startActivityForResult(datePicker, requestCode)
    }


    //onclick
    @OnClick(R.id.text_back)
    fun onClickBack() {
        onBackPressed()
    }

    @OnClick(R.id.text_submit)
    fun onSubmitClicked() {
        // Starts submit; the outcome arrives through searchActionLiveData.
        tripListViewModel.onSearchClicked()
    }

    fun onBackClick() {
        onBackPressed()
    }

    @OnClick(R.id.text_draft)
    fun onDraftClicked(){
        // Starts a draft save; the data arrives through getDataForDraftLiveData and is then saved
        // by saveDraftViewModel.
        tripListViewModel.getDataToSaveDraft()
    }

    companion object {
        /**
         * These request codes share one when in onActivityResult with the BTConstant and
         * view-model codes, which matches by value, so they must not collide with them.
         */
        const val PASSENGER_REQUEST_CODE = 100
        private const val EXTRA_ID_REQUEST = "id-get-detail"
        private const val REQUEST_SUCCES_SUBMIT = 1001
        private const val REQUEST_MAP = 1002
        private const val EXTRA_TITLE = "extra-title"

        /**
         * Builds the launch Intent. A null id leaves out the extra, so getDataIntent starts a new
         * request, and a null title keeps the default heading. Any non-null id, even 0, adds the
         * extra and triggers a draft load.
         */
        fun createIntent(context: Context, id: Long? = null, title: String? = null): Intent {
            val intent = Intent(context, BTNewRequestActivity::class.java)
            id?.let { intent.putExtra(EXTRA_ID_REQUEST, it) }
            title?.let { intent.putExtra(EXTRA_TITLE, it) }
            return intent
        }
    }

}
