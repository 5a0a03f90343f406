/*
 * Opens the pickers, dialogs and secondary screens that the base request fragment needs, almost
 * always via fragment.startActivityForResult. Each picker gets its own BTConstant request code,
 * which lets the fragment's result handling tell which picker answered. Generic picker screens
 * receive their options under "Data" and a localized title under "Title". The transportation and
 * accommodation pickers instead get their trip and option list through static holder objects that
 * are filled just before launch. Date pickers also carry a start limit of today's midnight and,
 * for some request codes, an end limit.
 */
package com.synodex.biztrip.screen.fragment.baseRequest

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTPickerModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.BTTripAccomodationListPickerActivity
import com.synodex.biztrip.screen.activity.BTTripTransportationListPickerActivity
import com.synodex.biztrip.screen.activity.holder.BTTripAccomodationPickerDataHolder
import com.synodex.biztrip.screen.activity.holder.BTTripTransportationPickerDataHolder
import com.synodex.biztrip.screen.contract.fragment.BTBaseRequestContract
import com.synodex.biztrip.support.dialog.BTLumpsumDialog
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUTimeDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.util.Calendar
import java.util.Date

/**
 * Keeps only the fragment. Every launch goes through that fragment, so results come back to it
 * rather than to the activity.
 */
open class BTBaseRequestRouter(protected var fragment: BTBaseRequestFragment) : BTBaseRequestContract.Router {
    override fun openTransportationModePicker(models: List<BTPickerModel>) {
        val intent: Intent = Intent(fragment.getContext(), JJUPickerActivity::class.java)
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here. The same rule holds for every picker below that casts its
        // models.
        intent.putParcelableArrayListExtra("Data", models as ArrayList<BTPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.activitytitle_transportation))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_JOURNEY_MODE_PICKER)
    }

    /**
     * The calendar opens on the given date. The request code chooses the end limit and is also the
     * code the result returns with.
     */
    override fun openDatePickerScreen(requestCode: Int, date: Date) {
        val intent: Intent = Intent(fragment.getActivity(), JJUCalendarPickerActivity::class.java)
        intent.putExtra("Data", date)
        // Start is truncated to today's 00:00:00.000, so the whole current day stays selectable.
        // For example, at 15:42 today the start limit is today at 00:00.
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(Calendar.HOUR_OF_DAY, 0)
        startDate.set(Calendar.MINUTE, 0)
        startDate.set(Calendar.SECOND, 0)
        startDate.set(Calendar.MILLISECOND, 0)
        // Some pickers limit how many days ahead a date can be chosen
        var endDate: Calendar? = null
        // Flight and hotel allow up to 547 days ahead and train up to 90. The end keeps the
        // current time of day and is not truncated. Any other request code gets no end limit.
        when (requestCode) {
            BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT -> {
                endDate = Calendar.getInstance()
                endDate.add(Calendar.DATE, 547)
            }
            BTConstant.REQUEST_CODE_DATE_PICKER_HOTEL -> {
                endDate = Calendar.getInstance()
                endDate.add(Calendar.DATE, 547)
            }
            BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN -> {
                endDate = Calendar.getInstance()
                endDate.add(Calendar.DATE, 90)
            }
            else -> {}
        }
        // "limit_date_end" is added only when a limit was chosen, so other codes send just the
        // start limit.
        if (endDate != null) {
            intent.putExtra("limit_date_end", endDate.getTimeInMillis())
        }
        intent.putExtra("limit_date_start", startDate.getTimeInMillis())
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun openTimePickerScreen(listener: JJUTimeDialogListener, date: Date) {
        // The caller's listener is handed to the dialog, and the dialog is shown on the activity's
        // own fragment manager, not the support one.
        val timeDialog: JJUTimeDialog = JJUTimeDialog()
        timeDialog.setTimeDialog(listener, fragment.getString(R.string.please_select_date))
        timeDialog.show(fragment.getActivity()?.getFragmentManager(), timeDialog.getTag())
    }

    override fun openLocationPickerScreen() {
        val intent: Intent = Intent(fragment.getContext(), JJULocationWithSearchActivity::class.java)
        // Both location pickers open the same screen; only the request code differs, for trip
        // versus journey location.
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_LOCATION_PICKER_TRIP)
    }

    fun openLocationPickerJourneyScreen() {
        val intent: Intent = Intent(fragment.getContext(), JJULocationWithSearchActivity::class.java)
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_LOCATION_PICKER_JOURNEY)
    }

    override fun openTripTypePickerScreen(models: List<JJUPickerModel>) {
        val intent: Intent = Intent(fragment.getActivity(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", models as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.triptypepicker_titletrip))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_TRIP_PICKER)
    }

    override fun openAirportPickerScreen(models: List<JJUPickerModel>) {
        val intent: Intent = Intent(fragment.getActivity(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", models as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.airportpicker_title))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_AIRPORT_PICKER)
    }

    override fun openStationPickerScreen(models: List<JJUPickerModel>) {
        val intent: Intent = Intent(fragment.getActivity(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", models as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.stationpicker_title))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_STATION_PICKER)
    }

    override fun openDurationPickerScreen(models: List<JJUPickerModel>) {
        val intent: Intent = Intent(fragment.getActivity(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", models as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getString(R.string.all_durationlabel))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_DURATION_PICKER)
    }

    override fun openTransportationPicker(model: BTTripModel, models: List<BTTripTransportationModel>) {
        // These pickers get their data from static holders rather than intent extras. The holders
        // must be set before the launch, and the list must be a MutableList or the cast throws.
        BTTripTransportationPickerDataHolder.tripModel = model
        BTTripTransportationPickerDataHolder.setListTripMediaModel(models as MutableList<BTTripTransportationModel>)
        val intent: Intent = Intent(fragment.getActivity(), BTTripTransportationListPickerActivity::class.java)
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_TRANSPORTATION_PICKER)
    }

    override fun openAccommodationPicker(model: BTTripModel, models: List<BTTripAccomodationModel>) {
        // Same holder pattern as transportation, using the accommodation holder and request code.
        BTTripAccomodationPickerDataHolder.tripModel = model
        BTTripAccomodationPickerDataHolder.setListTripMediaModel(models as MutableList<BTTripAccomodationModel>)
        val intent: Intent = Intent(fragment.getActivity(), BTTripAccomodationListPickerActivity::class.java)
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_ACCOMODATION_PICKER)
    }

    override fun openBaggagePickerScreen(models: List<JJUPickerModel>) {
        val intent: Intent = Intent(fragment.getActivity(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", models as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getString(R.string.all_baggagelabel))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_TRANSPORTATION_BAGGAGE)
    }

    fun openDetailLumpsum(model: BTJourneyModel) {
        val fragmentManager: FragmentManager? = fragment.getFragmentManager()
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // The double-bang throws if the fragment has no fragment manager, so this must only run
        // while the fragment is attached.
        BTLumpsumDialog.Companion.initiateData(model).show(transaction!!, "dialog")
    }

    fun openJourneyTypePicker(btPickerModels: List<BTPickerModel?>) {
        val intent: Intent = Intent(fragment.getContext(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", btPickerModels as ArrayList<BTPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.journeylayout_titlejourneytype))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_JOURNEY_TYPE_PICKER)
    }

    fun openAdditionalScreen(dataList: List<JJUAdditionalInputModel>?, title: String?, isEditAble: Boolean, requestCode: Int) {
        val context: Context? = fragment.getContext()
        // Nothing opens if the list is null or the fragment has no context. The caller's request
        // code comes back with the result.
        if (dataList != null && context != null) {
            val intent: Intent = JJUAdditionalInputContainerActivity.Companion.createIntent(context, dataList, title, isEditAble)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    fun openWebView(webUrl: String) {
        val intent: Intent = Intent(fragment.getContext(), JJUWebPreviewActivity::class.java)
        intent.putExtra("Url", webUrl)
        intent.putExtra("Title", fragment.getResources().getString(R.string.transportationfragment_termandcondition))
        // Started without a result code, since the terms page returns nothing to the fragment.
        fragment.startActivity(intent)
    }

    fun openAirlinesPicker(btPickerModels: List<JJUPickerModel?>) {
        val intent: Intent = Intent(fragment.getContext(), JJUPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", btPickerModels as ArrayList<JJUPickerModel?>)
        intent.putExtra("Title", fragment.getResources().getString(R.string.airlanespicker_title))
        fragment.startActivityForResult(intent, BTConstant.REQUEST_CODE_AIRLINES_PICKER)
    }

    fun openCameraScreen(requestCodeTripAttachment: Int) {
        // Both helper calls use request code 21. Because of &&, the storage call runs only if the
        // camera call returns true.
        val needPermission: Boolean = (JJUUIHelper.requestPermission(fragment.getActivity(), Manifest.permission.CAMERA, 21)
                && JJUUIHelper.requestPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 21))
        // The camera opens only when both calls return true; the OCR option is switched off by the
        // "is_disable_ocr" extra.
        if (needPermission) {
            val intent: Intent = Intent(fragment.getActivity(), JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            fragment.startActivityForResult(intent, requestCodeTripAttachment)
        }
    }
}
