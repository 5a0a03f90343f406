/*
 * Drives an overtime request screen. It holds the draft overtime (chosen policy type, chosen
 * attendance, start and end days and times, additional inputs) and takes taps routed in through
 * onClick. It opens pickers and time dialogs and folds their results back in through
 * onActivityResult and the time-dialog listeners. Choosing a type loads that type's additional
 * inputs and resets attendance, dates and times. Choosing an attendance derives the dates, times
 * and a start threshold according to the policy's lockType. isValidInput chains the validators in
 * a fixed order, and subclasses supply saving, logging and the approve, reject and revision
 * actions.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputLoadListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeTypeListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendancePickerActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeTypePickerActivity
import com.synodex.jojoattendancelib.suport.dialog.JJATimeDialog
import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeDialogListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The controller reads and writes the activity's views directly, and its init block already
 * touches views through setUIDefaultValue. The activity's views must therefore exist before this
 * controller is constructed.
 */
abstract class JJAOvertimeController(protected var activity: JJAOvertimeActivity) {
    /**
     * The day and the time of day are kept apart: the four Date fields below split into start and
     * end days and start and end times, and setTimeBaseOnDate puts one day and one time back
     * together whenever a full moment is needed.
     */
    protected var overtimeStartDate: Date = Date()
    protected var overtimeEndDate: Date = Date()
    protected var overtimeStartTime: Date = Date()
    protected var overtimeEndTime: Date = Date()
    /**
     * The selected overtime type. A typeId of 0 means no type is chosen (see isValidType). Its
     * lockType picks the branch taken by almost every calculation and validator below, and its
     * minDuration, minReqDate and maxReqDate set the limits.
     */
    protected var overtimePolicyModel: JJAOvertimePolicyModel  = JJAOvertimePolicyModel()
    /**
     * The selected attendance record. An attendanceId of 0L means nothing is selected, and
     * resetOvertimeAttendance swaps in a fresh instance to return to that state. Its date strings
     * are parsed as yyyy-MM-dd and its time strings as HH:mm.
     */
    protected var overtimeAttendanceModel: JJAOvertimeAttendanceModel = JJAOvertimeAttendanceModel()
    /**
     * The inputs loaded for the current type. getAdditionalInfo replaces the contents;
     * updateAdditionalInfo and getConfigAdditionalInfo change the entries in place.
     */
    protected var listAdditionalInputModel: MutableList<JJUAdditionalInputModel> = ArrayList()
    /**
     * addAdditionalDataToSavedModel appends one entry per input to this list on every call.
     */
    protected var listAddtionalData: MutableList<JJAAdditionalDataModel> = ArrayList()
    /**
     * The type list from the latest selectType response. onActivityResult resolves the picked type
     * by matching its typeId against this list, so a pick only takes effect if it matches an entry
     * loaded here.
     */
    protected var listPolicy: MutableList<JJAOvertimePolicyModel> = ArrayList()

    /**
     * The earliest moment a start time may take. The threshold helpers set it to a check-out or
     * end moment minus overtimeDuration, and only when that duration exceeds minDuration. It stays
     * null until then, and the lockType 2 start check fails while it is null.
     */
    protected var startTimeTresHold: Date? = null

    protected var isEnableChangeStartDate = false
    protected var isDescriptionMandatory = false
    protected var isApprove = false
    protected var isEditAble = true
    /**
     * Tells the result of the shared calendar picker (request code 22) whether to fill the end
     * date (true) or the start date (false). Each caller sets it right before opening the picker.
     */
    private var isOvertimeEndDatePicker = false

    protected var currencyModel: JJUCurrencyModel
    protected var model: JJAOvertimeModel = JJAOvertimeModel()

    /**
     * Set only by setTimeByTypeLockOvertime when that succeeds. isValidTimeLockOvertime reads it
     * when checking a start time, so a lockType 1 attendance with shift dates must have gone
     * through that path first, or the read throws UninitializedPropertyAccessException.
     */
    internal lateinit var startTimeLockOvertime: String
    /**
     * Overtime length in milliseconds. It is written by the threshold helpers,
     * calculateCheckInCheckOutDuration and calculateDurationTypeZero, and compared with
     * minDuration, which getOvertimePolicyDuration also treats as milliseconds.
     */
    internal var overtimeDuration: Long = 0

    /**
     * The start and end times as HH:mm strings. An empty string means not chosen yet, and
     * isValidTime rejects it.
     */
    protected var startTime: String = ""
    protected var endTime: String = ""

    /**
     * Sets the same defaults as the field initialisers, except isEnableChangeStartDate, which
     * becomes true here although its declaration says false.
     */
    init {
        overtimeStartDate = Date()
        overtimeEndDate = Date()
        overtimeStartTime = Date()
        overtimeEndTime = Date()

        startTime = ""
        endTime = ""

        model = JJAOvertimeModel()
        overtimePolicyModel = JJAOvertimePolicyModel()
        overtimeAttendanceModel = JJAOvertimeAttendanceModel()
        isEditAble = true
        isEnableChangeStartDate = true

        isOvertimeEndDatePicker = false
        listPolicy = ArrayList()
        listAdditionalInputModel = ArrayList()
        listAddtionalData = ArrayList()

        // The value passed to the helper as companyId is the company's companyCurrency field; the
        // helper turns it into currencyModel, whose currencyCode is later handed to the
        // additional-input container.
        val companyId = JJUGlobalValue.getCurrentUser().company.companyCurrency
        currencyModel = JJUCurrencyHelper.getCurrency(activity, companyId)
        // This flag must be read before setUIDefaultValue, because that call decides from it
        // whether to show the optional-info label.
        isDescriptionMandatory = JJAFeatureManager.isHaveOvertimeDescription()
        setUIDefaultValue()
    }

    /**
     * Hooks for subclasses. onClick calls onSaveToDatabase with status "process" or "canceled".
     * The dialog listeners below pass the remarks typed in the confirmation dialog to onApprove,
     * onReject and onRevision.
     */
    protected abstract fun onSaveToDatabase(status: String)
    protected abstract fun onClickLogOvertime()
    protected abstract fun onApprove(notes: String)
    protected abstract fun onReject(notes: String)
    protected abstract fun onRevision(notes: String)

    /**
     * Records whose status is "return" or "process" (compared case-insensitively) skip the check,
     * since their type is already fixed. Otherwise a typeId of 0 shows an error and fails.
     */
    protected fun isValidType(): Boolean{
        if (model.status.equals("return", true) ||
            model.status.equals("process", true)){
            return true
        } else {
            if (overtimePolicyModel.typeId.toLong() == 0L) {
                activity.showError(activity.resources
                    .getString(R.string.please_select_type_overtime))
                return false
            } else {
                return true
            }
        }
    }

    protected fun isValidInput(): Boolean {
        // For lockType 0 the duration is recomputed from the current start and end moments first,
        // so isValidDuration sees the span the user picked.
        if (overtimePolicyModel.lockType == 0) {
            calculateDurationTypeZero()
        }

        // The && chain stops at the first false, so only that validator's message is shown, and
        // later checks can rely on earlier ones having passed. Keep this order when adding checks.
        return isValidType() && isValidAttendanceSelected() && isValidAttendance() && isValidDate() && isValidTime() && isValidDuration() && isValidAdditionalData() && isValidDescription()
    }

    /**
     * Both sides are in milliseconds. Example: minDuration 5,400,000 and overtimeDuration
     * 3,600,000 fails, and the message ends with getOvertimePolicyDuration's text for 5,400,000,
     * which is 1 hours 30 minutes.
     */
    protected fun isValidDuration() : Boolean{
        if (overtimeDuration < overtimePolicyModel.minDuration){
            activity.showError(activity.resources
                .getString(R.string.minimum_duration_must) + " "+ getOvertimePolicyDuration(overtimePolicyModel.minDuration))
            return false
        }
        return true
    }

    private fun isValidDescription(): Boolean {
        // Only enforced when the feature flag made the description mandatory. Any non-empty text
        // passes, including spaces.
        if (!isDescriptionMandatory) return true

        if (activity.descriptionEditText.text.toString().isEmpty()){
            activity.showError(activity.getString(R.string.please_add_description_overtime))
            return false
        }

        return true
    }

    protected fun isValidAdditionalData(): Boolean{
        return activity.overtimeInputLayout.validateInput()
    }

    /**
     * The start day must fall inside a window counted from today: no earlier than minReqDate days
     * back and no later than maxReqDate days ahead. Example: today is the 10th and minReqDate is
     * 3, so a start on the 7th passes and a start on the 6th fails.
     */
    protected fun isValidDate(): Boolean{
        if (model.status.equals("return", true)
            || model.status.equals("process", true)){
            return true
        } else {
            // Both sides are cut to midnight and the upper bound below is cut to 23:59:59, so only
            // whole days are compared, never the time of day.
            if (setTimeDateToFirstTime(overtimeStartDate).before(setTimeDateToFirstTime(setDayBefore(Date(), overtimePolicyModel.minReqDate)))) {
                activity.showError(activity.resources
                    .getString(R.string.you_canot_select_date))
                return false
            } else if (setTimeDateToLastTime(overtimeStartDate).after(setTimeDateToLastTime(setDayAfter(Date(), overtimePolicyModel.maxReqDate)))) {
                activity.showError(activity.resources
                    .getString(R.string.you_canot_select_date))
                return false
            } else if (overtimePolicyModel.lockType != 0){
                if (!isValidEndDateOvertime(overtimeEndDate)){
                    activity.showWarning(activity.resources.getString(R.string.warning),
                        activity.resources.getString(R.string.you_canot_select_date))
                    return false
                }
            }
        }
        return true
    }

    protected fun isValidTime(): Boolean{
        // Empty start or end strings fail before any date parsing happens.
        if (startTime.equals("", true)) {
            activity.showError(activity.resources
                .getString(R.string.please_input_start_time))
            return false
        }

        if (endTime.equals("", true)) {
            activity.showError(activity.resources
                .getString(R.string.please_input_end_time))
            return false
        }

        var isvalidEndTime = true
        // Since overtimeAttendanceModel is a non-null type, the block runs exactly when an
        // attendance is selected.
        if ((overtimeAttendanceModel != null || model.status.equals("return", true)) && overtimeAttendanceModel.attendanceId != 0L){
            if (overtimePolicyModel.lockType != 0) {
                if (!overtimeAttendanceModel.coTime.equals("", true)) {
                    // The check-out moment is the coDate day joined with the hour and minute of
                    // coTime. The end time chosen on overtimeEndDate may not go past it.
                    val checkOutTime = setTimeBaseOnDate(Date((JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate))), Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime)))
                    if (!endTime.equals("", true)) {
                        val newEndTime = setTimeBaseOnDate(overtimeEndDate, Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime)))
                        if (newEndTime.after(checkOutTime)) {
                            activity.showError(activity.resources
                                .getString(R.string.canot_seletct_endtime_more_than_checkout_time))
                            return false
                        }
                    }
                }

                if (!overtimeAttendanceModel.shiftStartTime.equals("", true)) {
                    // The shift start is parsed from a single yyyy-MM-dd HH:mm string. The chosen
                    // start, placed on overtimeStartDate, may not come before it.
                    val getShiftStartDateAndTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.shiftStartDate + " " + overtimeAttendanceModel.shiftStartTime))
                    if (!startTime.equals("", true)) {
                        val getCheckInDateAndTime = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
                        if (getCheckInDateAndTime.before(getShiftStartDateAndTime)) {
                            activity.showError(activity.resources
                                .getString(R.string.you_cant_select_that_start_time))
                            return false
                        }
                    }
                }

                // lockType 1 uses the lock window check for the start time. Any other locked type
                // goes through isValidStartTimeSelected, which applies the threshold rule for
                // lockType 2.
                if (overtimePolicyModel.lockType == 1){
                    isvalidEndTime = isValidTimeLockOvertime(overtimeStartTime, true)
                    if (!isvalidEndTime){
                        return false
                    }
                } else {
                    isvalidEndTime = isValidStartTimeSelected(overtimeStartTime)
                    if (!isvalidEndTime){
                        return false
                    }
                }
            }
        }

        // The end check runs first, and because of && the start check is skipped when the end
        // check fails. Each check shows its own message, which is why this method then returns
        // false with no message of its own.
        if (isValidEndTimeSelected(overtimeEndTime) && isValidStartTimeSelected(overtimeStartTime)) {
            val setEndStartDate = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
            val newEndDate = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)
            // An end equal to the start passes here; the zero length is left for isValidDuration
            // to reject.
            if (!newEndDate.before(setEndStartDate)){
                return true
            } else {
                activity.showError(activity.resources
                    .getString(R.string.start_time_canot_be_longer_than_end_time))
                return false
            }
        }
        return false
    }

    protected fun isValidAttendance() : Boolean{
        // lockType 1 and 2 both need a selected attendance. Any other lockType value passes
        // without one.
        if (overtimePolicyModel.lockType == 1) {
            if (!isAttendanceSelected()) {
                activity.showError(activity.resources
                    .getString(R.string.you_must_select_an_attendance))
                return false
            }
        } else if (overtimePolicyModel.lockType == 2){
            if (!isAttendanceSelected()) {
                activity.showError(activity.resources
                    .getString(R.string.you_must_select_an_attendance))
                return false
            }
        } else return true
        return true
    }

    protected fun isAttendanceSelected(): Boolean{
        return overtimeAttendanceModel.attendanceId != 0L
    }

    protected fun getCheckInTime(): Date{
        // Builds the check-in moment by placing ciTime's hour and minute on the ciDate day.
        val checkInTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.ciTime))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)), checkInTime)
    }

    protected fun getShiftStartTime(): Date{
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftStartDate)), Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.shiftStartTime)))
    }

    protected fun getShiftEndTime(): Date{
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftEndDate)), Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.shiftEndTime)))
    }

    protected fun isSameDateCheckInCheckOutValue(): Boolean{
        // Returns false when either date string is empty, so callers treat a missing date as
        // different days. This result decides whether the end-date row is shown and whether the
        // end-date picker opens.
        if (overtimeAttendanceModel.ciDate != "" && overtimeAttendanceModel.coDate != "") {
            val checkInDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate))
            val checkOutDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate))
            if (isSameDay(checkInDate, checkOutDate))
                return true
        } else return false
        return false
    }

    protected fun isValidAttendanceSelected(): Boolean{
        // Rejects an attendance whose worked span is shorter than its shift. Example: shift 08:00
        // to 17:00 (9 h), check-in 08:30, check-out 17:00 (8.5 h) gives the error. Negative spans
        // count as 0 through calculateDiffrentValueDate.
        val shiftDuration = calculateDiffrentValueDate(getShiftStartTime(), getShiftEndTime())
        val checkInCheckOutDuration = calculateDiffrentValueDate(getCheckInTime(), getCheckOutTime(overtimeAttendanceModel.coDate))
        if (checkInCheckOutDuration < shiftDuration) {
            activity.showError(activity.getString(R.string.detailovertime_dialogerror_invalidattendace))
            return false
        } else {
            return true
        }
    }

    protected fun isNeedUpdateStartDate(): Boolean{
        // Moves the shift end later by how late check-in was (check-in minus shift start, never
        // below 0) and asks whether that lands on the day after the shift end. Example: shift ends
        // 23:30 and check-in was 45 minutes late, so the result is 00:15 the next day and the
        // answer is true.
        val endShiftDateAdd = Date(getShiftEndTime().time + calculateDiffrentValueDate(getCheckInTime(), getShiftStartTime()))

        return isSameDay(endShiftDateAdd, addDays(getShiftEndTime(), 1))
    }

    protected fun setUIDefaultValue(){
        // The optional-info label is only made visible here, never hidden, so it stays shown when
        // the description is not mandatory.
        if (!isDescriptionMandatory){
            activity.optionalInfoTextView.visibility = View.VISIBLE
        }

        setUIOvertimeStarDate()
    }

    /**
     * Dispatches a tapped view id. A status of "return" blocks changing the type, the start date
     * and removing the attendance; isEditAble blocks the pickers.
     */
    fun onClick(id: Int){
        when(id){
            R.id.overtime_project_text_view -> {
                if (isEditAble && !model.status.equals("return", true)) {
                    selectType()
                } else {
                    activity.showError(activity.resources
                        .getString(R.string.you_cant_change_type_overtime))
                }
            }
            R.id.overtime_date_text_view -> {
                if (isEditAble && isEnableChangeStartDate && !model.status.equals("return", true)) {
                    isOvertimeEndDatePicker = false
                    startDatePicker()
                } else {
                    activity.showError(activity.resources
                        .getString(R.string.you_cant_change_date))
                }
            }
            // The end-time text view opens the end-time dialog. Its result arrives through
            // endTimeListener.
            R.id.overtime_time_end_text_view -> if (isEditAble) showStartEndPicker()
            R.id.overtime_time_start_text_view -> if (isEditAble) showStartTimePicker()
            // The attendance request needs overtimePolicyModel.typeId, so a valid type is required
            // first.
            R.id.overtime_attendance_text_view -> if (isEditAble && isValidType()) selectAttendance()
            R.id.toolbar_back_image_button -> activity.finish()
            R.id.overtime_submit_button -> onSaveToDatabase("process")
            R.id.overtime_cancel_button -> onSaveToDatabase("canceled")
            R.id.overtime_attendance_delete -> if (model.status.equals("return", true)){
                activity.showError(activity.resources
                    .getString(R.string.you_cant_change_attendance))
            }
            else {
                resetOvertimeAttendance()
            }
            // isApprove is set before the dialog opens because the shared listener reads it in
            // onChoose to pick between onApprove and onReject.
            R.id.reject_relative_layout -> {
                isApprove = false
                activity.showAlertDialogAlert(activity.resources.getString(R.string.reject_message) + " " + activity.resources.getString(R.string.this_overtime) + " ?", listener, true)
            }
            R.id.approve_relative_layout -> {
                isApprove = true
                activity.showAlertDialogAlert(activity.resources.getString(R.string.approve_message) + " " + activity.resources.getString(R.string.this_overtime) + " ?", listener, false)
            }
            R.id.revision_relative_layout -> {
                // revisionListener never reads isApprove; the assignment here only affects a later
                // use of listener.
                isApprove = true
                activity.showAlertDialogAlert(activity.resources.getString(R.string.revision_message) + " " + activity.resources.getString(R.string.this_overtime) + " ?", revisionListener, true)
            }
            R.id.toolbar_submit_image_button -> onClickLogOvertime()
            R.id.overtime_checkout_date_text_view,
            R.id.overtime_checkout_date_image_view -> {
                // Opens the end-date picker whenever the attendance's check-in and check-out dates
                // differ or either one is empty.
                if(!isSameDateCheckInCheckOutValue()){
                    isOvertimeEndDatePicker = true
                    startDatePicker()
                }
            }
        }
    }

    protected fun startDatePicker(){
         // Request code 22 is shared by the start-date and end-date pickers;
         // isOvertimeEndDatePicker tells onActivityResult which field the result fills.
         val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
         activity.startActivityForResult(intent, 22)
     }

    protected fun showStartEndPicker(){
        val dialog = JJATimeDialog()
        // The chosen hour and minute come back through endTimeListener.setTimeDialog.
        dialog.setTimeDialog(endTimeListener, activity.getString(R.string.end_to_title))
        dialog.show(activity.fragmentManager, "end to")
    }

    protected fun showStartTimePicker(){
        val dialog = JJATimeDialog()
        // The chosen hour and minute come back through startTimeListener.setTimeDialog.
        dialog.setTimeDialog(startTimeListener, activity.getString(R.string.start_from_title))
        dialog.show(activity.fragmentManager, "start from")
    }

    protected fun selectAttendance(){
        // The loading indicator is dismissed in both callbacks. On success the returned list goes
        // straight to the attendance picker under request code 37.
        activity.showLoading()
        JJAOvertimeConnectionManager.requestGetOvertimeAttendance(overtimePolicyModel.typeId, object : JJAOvertimeAttendanceListener {
            override fun onRequestSuccess(message: String, listOvertimeAttendance: List<JJAOvertimeAttendanceModel>) {
                activity.dismissLoading()
                startAttendancePicker(listOvertimeAttendance)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    protected fun selectType(){
        activity.showLoading()
        JJAOvertimeConnectionManager.getOvertimeTypes(object : JJAOvertimeTypeListener {
            override fun onRequestSuccess(message: String, listTypePolicyModel: List<JJAOvertimePolicyModel>) {
                activity.dismissLoading()
                // The list is cached in listPolicy before the picker opens so that the picker's
                // result can be matched back to a full policy.
                listPolicy.clear()
                listPolicy.addAll(listTypePolicyModel)
                startTypePicker(listPolicy)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    protected fun startTypePicker(jjaOvertimePolicyModelList: List<JJAOvertimePolicyModel>){
        val intent = Intent(activity, JJAOvertimeTypePickerActivity::class.java)
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
        // onActivityResult pairs request code 38 with result code 115.
        intent.putParcelableArrayListExtra("Data", jjaOvertimePolicyModelList as ArrayList<out Parcelable>)
        activity.startActivityForResult(intent, 38)
    }

    protected fun startAttendancePicker(listAttendanceOvertime: List<JJAOvertimeAttendanceModel>){
        val intent = Intent(activity, JJAAttendancePickerActivity::class.java)
        // The same ArrayList requirement applies here. Request code 37 pairs with result code 114
        // in onActivityResult.
        intent.putParcelableArrayListExtra("Data", listAttendanceOvertime as ArrayList<out Parcelable>)
        activity.startActivityForResult(intent, 37)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 38 && resultCode == 115){
            if (data != null && data.hasExtra("Data")){
                // This local model hides the field of the same name for the rest of the branch.
                val model = data.getParcelableExtra("Data") as JJAOvertimePolicyModel
                // Destructuring takes the third component, typeId. If several policies match, the
                // last one wins; if none match, overtimePolicyModel stays as it was.
                val (_, _, typeId, _) = model
                for (policyModel in listPolicy){
                    if (typeId == policyModel.typeId.toLong()){
                        overtimePolicyModel = policyModel
                    }
                }

                // Order: show the type name, start loading that type's additional inputs (this
                // call is asynchronous), then clear the attendance, dates and times, which were
                // derived under the previous type.
                setTypeDataToUi()
                getAdditionalInfo(overtimePolicyModel!!.typeId.toLong())
                resetValue()
            }
        } else if (requestCode == 37 && resultCode == 114){

            if (data != null && data.hasExtra("Data")){
                // Once an attendance is chosen, the start date is locked until
                // resetOvertimeAttendance opens it again.
                isEnableChangeStartDate = false
                overtimeAttendanceModel = data.getParcelableExtra("Data")

                // Dates, times and thresholds are worked out first. The view updates and the Date
                // time fields below read what this step produces.
                setValueBaseOnSelectedAttendance()

                setUIOvertimeStarDate()

                if (!isSameDateCheckInCheckOutValue()) {
                    setUIOvertimeEndDate()
                } else {
                    hideOvertimeEndDate()
                }

                setDateTitle(isSameDateCheckInCheckOutValue())

                // Parses the startTime and endTime strings into overtimeEndTime and
                // overtimeStartTime, placed on their days.
                setOvertimeEndTime()
                setOvertimeStartTime()
                showSelectedAttendanceValue()

                // Passes the whole-hour length to inputs whose keyboardType is "case".
                updateAdditionalInfo(calculateDurationOvertime())

                // Applies isNeedUpdateStartDate's result to locked types by moving the start day
                // forward one day and refreshing the date label.
                if (overtimePolicyModel.lockType != 0 && isNeedUpdateStartDate())
                {
                    overtimeStartDate = addDays(overtimeStartDate, 1)
                    activity.overtimeDateTextView.text = JJUFormatData.convertDateTimeToString("dd MMM yyyy", overtimeStartDate.time)
                }
            }

        } else if (requestCode == 22 && resultCode == JJUCalendarPickerController.RESULT_CODE_DATE){
            if (data != null && data.hasExtra("Data")){
                // The picker returns epoch milliseconds; 0 is used when the extra has no value.
                val time = data.getLongExtra("Data", 0)
                if (!isOvertimeEndDatePicker) {
                    overtimeStartDate = Date(time)
                    // With no lock, the end day follows the start day.
                    if (overtimePolicyModel.lockType == 0) {
                        overtimeEndDate = Date(time)
                    }
                    setUIOvertimeStarDate()
                } else {
                    // The new end day must lie within the attendance's check-in to check-out
                    // range. On failure the method returns early, so the isValidDate call below is
                    // skipped.
                    if (isValidEndDateOvertime(setTimeDateToFirstTime(Date(time)))) {
                        overtimeEndDate = Date(time)

                        // The start threshold is recomputed with the new end day: from shift end
                        // to check-out for lockType 1, and from start to end for lockType 2.
                        if (overtimePolicyModel.lockType == 1) {
                            if (isValidTimeLockOvertime(overtimeStartTime, false)){
                                calculateOvertimeTressHold(getSelectedShiftEndTime(startTime), getSelectedCoTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
                            }
                        } else if (isValidStartTimeSelected(overtimeStartTime)){
                            if (overtimePolicyModel.lockType == 2) {
                                calculateOvertimeTressHold(getSelectedStartTime(startTime), getSelectedEndTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
                            }
                        }
                        updateAdditionalInfo(calculateDurationOvertime())
                        setUIOvertimeEndDate()
                    } else {
                        activity.showError(activity.resources
                            .getString(R.string.you_canot_select_date))
                        return
                    }
                }
                // Called only so that its error or warning is shown for the new date; the result
                // is ignored.
                isValidDate()
            }
        }
    }

    /**
     * Mutates the existing Date objects through .time rather than replacing them. Both days start
     * from the attendance's check-in and check-out dates at midnight.
     */
    protected fun setValueBaseOnSelectedAttendance(){
        overtimeStartDate.time = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate))).time
        overtimeEndDate.time = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate))).time

        if (!overtimeAttendanceModel.shiftStartDate.equals("", true)) {
            // When the attendance has shift dates, lockType 0 starts on the shift start day and
            // locked types start on the shift end day.
            if (overtimePolicyModel.lockType == 0) {
                overtimeStartDate.time = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftStartDate))).time
            }
            else overtimeStartDate.time = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftEndDate))).time

            // lockType 1 starts after the shift end (pushed later by a late check-in, see
            // setTimeByTypeLockOvertime). lockType 2 starts at the threshold, and when that is 0
            // startTime keeps its previous value. Both lock types end at the check-out time.
            if (overtimePolicyModel.lockType == 1) {
                calculateInitialTressholdLockTypeOne()
                startTime = setTimeByTypeLockOvertime()
                endTime = overtimeAttendanceModel.coTime
            } else if (overtimePolicyModel.lockType == 2){
                val newTime = calculateInitialTressholdLockTypeTwo()
                if (newTime != 0L){
                    startTime = JJUFormatData.convertDateTimeToString("HH:mm", calculateInitialTressholdLockTypeTwo())
                }
                endTime = overtimeAttendanceModel.coTime
            } else {
                startTime = overtimeAttendanceModel.ciTime
                endTime = overtimeAttendanceModel.coTime
            }
        } else {
            // With no shift data the check-in and check-out times are used as they are, and
            // overtimeDuration becomes the worked span.
            startTime = overtimeAttendanceModel.ciTime
            endTime = overtimeAttendanceModel.coTime
            calculateCheckInCheckOutDuration()
        }
    }

    protected fun setTypeDataToUi(){
        activity.projectTextView.text = overtimePolicyModel!!.typeName
    }

    protected fun setOvertimeStartTime(){
        // Parses the HH:mm string, then places it on a day: the check-in day when there is one,
        // otherwise the threshold's day, otherwise today.
        if (!startTime.equals("", true)) {
            activity.timeStartTextView.text = startTime
            overtimeStartTime.time = JJUFormatData.convertDateTimeToTimemilis("HH:mm", startTime)
            val shiftStartTime = startTimeTresHold
            if (!overtimeAttendanceModel.ciDate.equals("", true)) {
                overtimeStartTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)), overtimeStartTime)
            } else if (shiftStartTime != null){
                overtimeStartTime = (setTimeBaseOnDate(startTimeTresHold!!, overtimeStartTime))
            }
            else {
                overtimeStartTime = (setTimeBaseOnDate(Date(), overtimeStartTime))
            }
        }
    }

    protected fun showSelectedAttendanceValue(){
        activity.overtimeSelectAttendanceLayout.visibility = View.GONE
        activity.overtimeAttendancePreviewLayout.visibility = View.VISIBLE

        // Image URLs accepted by JJUUIHelper.isS3Url load through the shared ImageLoader; any
        // other URL goes through JJUImageLoaderHelper with a receipt placeholder.
        if (JJUUIHelper.isS3Url(overtimeAttendanceModel.imgUrl)){
            ImageLoader.getInstance().displayImage(overtimeAttendanceModel.imgUrl, activity.overtimeAttendanceProfil)
        } else {
            JJUImageLoaderHelper(activity.overtimeAttendanceProfil!!, overtimeAttendanceModel.imgUrl, R.drawable.ic_receipt_placeholder).execute()
        }

        activity.overtimeDateTextView.text = JJUFormatData.convertDateTimeToString("dd MMM yyyy", overtimeStartDate.time)
        activity.overtimeTimeTextView.text = overtimeAttendanceModel.ciTime
    }

    protected fun setOvertimeEndTime(){
        // When coDate is set, the end time goes on overtimeEndDate's day. Formatting it to
        // yyyy-MM-dd and parsing it back drops that date's own time of day. Otherwise it goes on
        // the threshold's day, or on today.
        if (!endTime.equals("", true)) {
            activity.timeEndTextView.text = endTime
            overtimeEndTime.time = JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime)
            val shiftEndTime = startTimeTresHold
            if (!overtimeAttendanceModel.coDate.equals("", true)) {
                overtimeEndTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))), overtimeEndTime)
            } else if (shiftEndTime != null){
                overtimeEndTime = (setTimeBaseOnDate(startTimeTresHold!!, overtimeEndTime))
            } else {
                overtimeEndTime = (setTimeBaseOnDate(Date(), overtimeEndTime))
            }
        }
    }

    protected fun setUIOvertimeStarDate(){
        // The label is only rewritten when formatting gives a non-empty dd/MM/yy string; otherwise
        // it keeps its old text.
        if (JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeStartDate.time) != null){
            if (!JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeStartDate.time).equals("", true)){
                activity.dateTextView.text = JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeStartDate.time)
            }
        }
    }

    protected fun setUIOvertimeEndDate(){
        // Like the start label, but it also makes the end-date row visible.
        if (JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeEndDate.time) != null){
            if (!JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeEndDate.time).equals("", true)) {
                activity.endDateOvertimeTextView.text = JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeEndDate.time)
                activity.endDateOvertimeLayout.visibility = View.VISIBLE
            }
        }
    }

    protected fun hideOvertimeEndDate(){
        activity.endDateOvertimeLayout.visibility = View.GONE
    }

    protected fun getAdditionalInfo(typeId : Long){
        activity.showLoading()
        // On success the input list is replaced and the container is rebuilt with the company
        // currency code; on failure the old inputs stay as they are.
        JJAOvertimeConnectionManager.getAdditionalData(typeId, object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                listAdditionalInputModel.clear()
                listAdditionalInputModel.addAll(additionalInputModelList)
                val currencyCode = currencyModel.currencyCode
                activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyCode, true)
                activity.overtimeInputLayout.visibility = View.VISIBLE
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Counts whole hours only and ignores minutes, wrapping past midnight. Example: 22:45 to 01:10
     * gives 24 − 22 + 1 = 3, and 14:10 to 14:50 gives 0.
     */
    protected fun calculateDurationOvertime(): Int {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = overtimeStartTime

        val endCalendar = Calendar.getInstance()
        endCalendar.time = overtimeEndTime

        val hourStart = startCalendar.get(Calendar.HOUR_OF_DAY)
        val hourEnd = endCalendar.get(Calendar.HOUR_OF_DAY)
        return if (hourEnd < hourStart) {
            24 - hourStart + hourEnd
        } else if (hourEnd > hourStart) {
            hourEnd - hourStart
        } else if (hourStart == hourEnd) {
            0
        } else {
            0
        }
    }

    protected fun updateAdditionalInfo(value: Int){
        for (i in listAdditionalInputModel.indices){
            // Only inputs with keyboardType "case" get the value, stored as a string compare
            // value; the container is then rebuilt with every input.
            if (listAdditionalInputModel[i].keyboardType.equals("case", true)){
                listAdditionalInputModel[i].setCompareValue("" + value)
            }
        }

        val currencyCode = currencyModel.currencyCode
        activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyCode, true)
        activity.overtimeInputLayout.visibility = View.VISIBLE
    }

    protected fun setTimeDateToFirstTime(date: Date): Date{
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Setting AM and HOUR 0 gives midnight, so the result is 00:00:00.000 on the same day in
        // the default time zone.
        calendar.set(Calendar.AM_PM, Calendar.AM)
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    protected fun setTimeDateToLastTime(date: Date): Date{
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Setting PM and HOUR 11 gives 23, so the result is 23:59:59.000 on the same day; the last
        // 999 ms of the day fall after it.
        calendar.set(Calendar.AM_PM, Calendar.PM)
        calendar.set(Calendar.HOUR, 11)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    protected fun setDayAfter(date: Date, dayAfter: Int): Date{
        val cal1 = Calendar.getInstance()
        cal1.time = date
        // Calendar.add rolls into the next month or year when needed, for example Jan 30 plus 3
        // gives Feb 2.
        cal1.add(Calendar.DAY_OF_MONTH, dayAfter)
        return cal1.time
    }

    protected fun setDayBefore(date: Date, dayAfter: Int): Date{
        val cal1 = Calendar.getInstance()
        cal1.time = date
        // Subtracts dayAfter days; a negative value moves the date forward.
        cal1.add(Calendar.DAY_OF_MONTH, -dayAfter)
        return cal1.time
    }

    protected fun insertOvertimeAdditionalData(listAdditionalDataOvertime: List<JJAAdditionalDataModel>, overtimeId: Long, localId: Long, blockOrderId: Long) {
        // Stores the list under localId and blockOrderId, with the other arguments fixed at 0, 0
        // and false.
        JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataOvertime, localId, 0, 0, false, blockOrderId)
    }

    protected fun addAdditionalDataToSavedModel(){
        for (additionalInputModel in listAdditionalInputModel) {
            val additionalData = JJAAdditionalDataModel()
            // Each input is converted and tagged "overtime". Group inputs also tag every child
            // list held by their groups.
            additionalData.updateData(additionalInputModel)
            additionalData.type = "overtime"
            listAddtionalData.add(additionalData)
            if (additionalData.keyboardType.equals("group", true) && additionalData.groupList.size > 0) {
                for (groupModel in additionalData.groupList) {
                    setAdditionalDataTypeOvertime(groupModel.listAdditionalData)
                }
            }
        }
    }

    protected fun setAdditionalDataTypeOvertime(listAdditionalData: List<JJAAdditionalDataModel>){
        for (data in listAdditionalData){
            data.type = "overtime"
        }
    }

    protected fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moves by calendar days, keeping the time of day.
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    fun reloadAdditionalData(inputModel: JJUAdditionalInputModel, reloadListener: JJUAdditionalInputReloadDataListener?) {
        // Fetches the type's inputs again and merges the available options of the one whose id
        // matches inputModel. An empty response, no matching id, or a match that still has no
        // options shows a not-found error.
        loadDataAdditionalInputFromServer(object : JJAAdditionalInputLoadListener {
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                if (models.size == 0) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                    return
                }

                var isFound = false
                loop@ for (model in models) {
                    if (model.id == inputModel.id) {
                        // addAll appends, so options already held by inputModel stay and the
                        // fetched ones are added after them.
                        inputModel.getAvailableList().addAll(model.getAvailableList())
                        if (inputModel.getAvailableList().size > 0) {
                            isFound = true
                        }
                        break@loop
                    }
                }

                // When reloadListener is null, an input that was found still ends in the not-found
                // error.
                if (isFound && reloadListener != null) {
                    reloadListener.onSuccessReload(inputModel)
                } else {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                }
            }

            override fun onLoadFailed(message: String) {
                activity.showError(message)
            }
        })
    }

    protected fun getConfigAdditionalInfo() {
        activity.showLoading()
        if (overtimePolicyModel == null) return
        // Merges by id into the inputs already loaded: available options are appended, and camera
        // type and gallery access are overwritten. The container is not rebuilt here.
        JJAOvertimeConnectionManager.getAdditionalData(overtimePolicyModel.typeId.toLong(), object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                for (newAdditional in additionalInputModelList) {
                    for (oldAdditionalInput in listAdditionalInputModel) {
                        if (oldAdditionalInput.id == newAdditional.id) {
                            oldAdditionalInput.getAvailableList().addAll(newAdditional.getAvailableList())
                            oldAdditionalInput.cameraType = newAdditional.cameraType
                            oldAdditionalInput.setCanAccesGalery(newAdditional.isCanAccesGalery)
                        }
                    }
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    protected fun hideIconPicker(){
        // INVISIBLE keeps the icons' layout space, so the rows do not shift when the pickers are
        // disabled.
        activity.typePickerImageView.visibility = View.INVISIBLE
        activity.attendancePickerImageView.visibility = View.INVISIBLE
        activity.datePickerImageView.visibility = View.INVISIBLE
        activity.startTimePickerImageView.visibility = View.INVISIBLE
        activity.endTimePickerImageView.visibility = View.INVISIBLE
    }

    private fun loadDataAdditionalInputFromServer(loadListener: JJAAdditionalInputLoadListener?) {
        activity.showLoading()
        if (model == null) return

        // Fetches the inputs for the current typeId and forwards the result to loadListener if one
        // is given; loading is dismissed on both paths.
        JJAOvertimeConnectionManager.getAdditionalData(overtimePolicyModel.typeId.toLong(), object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                loadListener?.onLoadSuccess(additionalInputModelList)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                loadListener?.onLoadFailed(message)
            }
        })
    }

    /**
     * For lockType 2 the overtime is the time before the shift (shift start minus check-in) plus
     * the time after it (check-out minus shift end), each counted as at least 0. Example: shift
     * 08:00 to 17:00, check-in 07:00, check-out 19:00 gives 1 h + 2 h = 3 h. If 3 h exceeds
     * minDuration, the threshold is 19:00 − 3 h = 16:00.
     */
    protected fun calculateInitialTressholdLockTypeTwo(): Long{
        var newStartTimeThreshold: Long = 0
        overtimeDuration = 0

        overtimeDuration = overtimeDuration + calculateDiffrentValueDate(getCheckInTime(), getShiftStartTime())
        overtimeDuration = overtimeDuration + calculateDiffrentValueDate(getShiftEndTime(), getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))

        // Strictly greater: a duration equal to minDuration leaves startTimeTresHold as it was and
        // returns 0.
        if (overtimeDuration > overtimePolicyModel.minDuration){
            startTimeTresHold = Date()
            startTimeTresHold!!.time =  setDateBefore(getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)), overtimeDuration).time
            newStartTimeThreshold = startTimeTresHold!!.time
        }

        return newStartTimeThreshold
    }

    /**
     * Recomputes overtimeDuration as the clamped span from startTime to endTime. The threshold is
     * moved to endTime minus that span only when the span exceeds minDuration; otherwise it keeps
     * its previous value.
     */
    protected fun calculateOvertimeTressHold(startTime: Date, endTime: Date){
        overtimeDuration = 0

        overtimeDuration = overtimeDuration + calculateDiffrentValueDate(startTime, endTime)

        if (overtimeDuration > overtimePolicyModel.minDuration){
            startTimeTresHold = Date()
            startTimeTresHold!!.time = setDateBefore(endTime, overtimeDuration).time
        }
    }

    /**
     * A late check-in pushes the locked start past the shift end by the same amount. Example:
     * shift 08:00 to 17:00 and check-in 08:20 gives 17:20; an on-time or early check-in gives the
     * shift end time.
     */
    protected fun setTimeByTypeLockOvertime() : String{
        try {
            val startTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.shiftStartDate + " " + overtimeAttendanceModel.shiftStartTime))
            val endTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.shiftEndDate + " " + overtimeAttendanceModel.shiftEndTime))
            val ciTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.ciDate + " " +  overtimeAttendanceModel.ciTime))
            if (ciTime.after(startTime)) {
                val newTime = endTime.time + (ciTime.time - startTime.time)
                startTimeLockOvertime = JJUFormatData.convertDateTimeToString("HH:mm", newTime)
                return startTimeLockOvertime
            } else {
                startTimeLockOvertime = overtimeAttendanceModel.shiftEndTime
                return overtimeAttendanceModel.shiftEndTime
            }
        } catch (e: IllegalArgumentException){
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The lockType 1 version counts only the time after the shift (check-out minus shift end). For
     * example, shift end 17:00 and check-out 19:30 gives 2.5 h and a threshold of 17:00 when that
     * exceeds minDuration.
     */
    protected fun calculateInitialTressholdLockTypeOne(): Long{
        var newStartTimeThreshold:Long = 0
        overtimeDuration = 0

        overtimeDuration = overtimeDuration + calculateDiffrentValueDate(getShiftEndTime(), getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))

        if (overtimeDuration > overtimePolicyModel.minDuration){
            startTimeTresHold = Date()
            startTimeTresHold!!.time =  setDateBefore(getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)), overtimeDuration).time
            newStartTimeThreshold = startTimeTresHold!!.time
        }

        return newStartTimeThreshold
    }

    /**
     * Shared by the reject and approve dialogs; isApprove, set in onClick just before the dialog
     * opens, decides which hook receives the remarks.
     */
    protected var listener: JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(remarks: String) {
            if (isApprove){
                onApprove(remarks)
            } else {
                onReject(remarks)
            }
        }
    }

    protected var revisionListener: JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(remarks: String) {
                onRevision(remarks)
            }
        }

    protected var startTimeListener: JJATimeDialogListener = object : JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            // Builds a zero-padded HH:mm string, for example 7 and 5 give 07:05.
            val time = "" + JJUFormatData.formatDoubleNumber("00", hour) + ":" + JJUFormatData.formatDoubleNumber("00", minute)
            overtimeStartTime.time = JJUFormatData.convertDateTimeToTimemilis("HH:mm", time)

            // The validators here only show a message and skip the threshold update; the new time
            // is still stored and shown below whether or not it passed.
            if (overtimePolicyModel.lockType == 1) {
                if (isValidTimeLockOvertime(overtimeStartTime, true)){
                    // The new time is passed explicitly because the startTime field still holds
                    // the old value until the end of this method.
                    calculateOvertimeTressHold(getSelectedShiftEndTime(time), getSelectedCoTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
                }
            } else if (isValidStartTimeSelected(overtimeStartTime)) {
                if (overtimePolicyModel.lockType == 2) {
                    calculateOvertimeTressHold(getSelectedStartTime(time), getSelectedEndTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
                }
            }
            updateAdditionalInfo(calculateDurationOvertime())

            activity.timeStartTextView.text = time
            startTime = time
        }
    }

    /**
     * Mirrors startTimeListener for the end time. endTime is written last, so the calculations
     * above read the new value from time and the old start from startTime.
     */
    protected var endTimeListener: JJATimeDialogListener = object : JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            val time = "" + JJUFormatData.formatDoubleNumber("00", hour) + ":" + JJUFormatData.formatDoubleNumber("00", minute)
            overtimeEndTime.time = JJUFormatData.convertDateTimeToTimemilis("HH:mm", time)

            if (overtimePolicyModel.lockType == 1){
              if (isValidTimeLockOvertime(overtimeEndTime, false)){
                  calculateOvertimeTressHold(getSelectedShiftEndTime(startTime), getSelectedCoTime(time, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
              }
            } else {
                if (isValidEndTimeSelected(overtimeEndTime)) {
                    if (overtimePolicyModel.lockType == 2) {
                        calculateOvertimeTressHold(getSelectedStartTime(startTime), getSelectedEndTime(time, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))
                    }
                }
            }
            updateAdditionalInfo(calculateDurationOvertime())

            activity.timeEndTextView.text = time
            endTime = time
        }
    }

    /**
     * Returns endDate minus startDate in milliseconds, or 0 when the end is earlier. Example:
     * 10:00 to 09:30 gives 0 rather than −1,800,000.
     */
    protected fun calculateDiffrentValueDate(startDate: Date, endDate: Date): Long{
        return if (endDate.time - startDate.time >= 0) {
            endDate.time - startDate.time
        } else 0
    }

    protected fun isValidEndTimeSelected(endTime: Date): Boolean{
        // With no selected attendance (outside "return"), no check-out time, or lockType 0, the
        // end must not be before the start, both read from the fields. Otherwise the endTime
        // argument, placed on overtimeEndDate's day, must not pass the check-out moment.
        if ((overtimeAttendanceModel.attendanceId == 0L && !model.status.equals("return", true))
            || overtimeAttendanceModel.coTime.equals("", true)
            || overtimePolicyModel.lockType == 0) {
            val endEndTime = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)
            val startEndTime = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
            if (endEndTime.before(startEndTime)){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_end_time_more_than_start_time))
                return false
            }
        } else {
            val checkOutTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate)), Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime)))
            val newEndTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))), endTime)
            if (checkOutTime.before(newEndTime)){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_endtime_more_than) + " " + JJUFormatData.convertDateTimeToString("HH:mm", checkOutTime.time))
                return false
            }
        }
        return true
    }

    protected fun isValidStartTimeSelected(startTime: Date): Boolean{
        // Without an attendance, and outside "return", any start time passes.
        if ((overtimeAttendanceModel != null && overtimeAttendanceModel!!.attendanceId != 0L) || model.status.equals("return", true)){

            // For lockType 2 with shift data, a missing threshold fails. With a check-out time,
            // the start placed on the threshold's day must not be before the threshold; without
            // one, it passes.
            if (overtimePolicyModel.lockType == 2 && !overtimeAttendanceModel.shiftEndTime.equals("", true)){
                if (startTimeTresHold == null){
                    activity.showError(activity.resources
                        .getString(R.string.minimum_duration_must))
                    return false
                }

                if (!overtimeAttendanceModel.coTime.equals("", true)) {
                    val newStartTime = setTimeBaseOnDate(startTimeTresHold!!, startTime)
                    if (newStartTime.before(startTimeTresHold)){
                        activity.showError(activity.resources
                            .getString(R.string.cannot_select_starttime_less_than) + " " + JJUFormatData.convertDateTimeToString("HH:mm", startTimeTresHold!!.time))
                        return false
                    } else {
                        return true
                    }
                }
            } else if (overtimePolicyModel.lockType == 1 && !overtimeAttendanceModel.shiftEndTime.equals("", true)){
                if (!overtimeAttendanceModel.coTime.equals("", true)) {
                    if (startTimeTresHold == null){
                        activity.showError(activity.resources
                            .getString(R.string.minimum_duration_must))
                        return false
                    }

                    val newStartTime = setTimeBaseOnDate(startTimeTresHold!!, startTime)
                    if (newStartTime.before(getShiftEndTime())){
                        activity.showError(activity.resources
                            .getString(R.string.canot_seletct_starttime_less_than_shift_end_time))
                        return false
                    } else {
                        return true
                    }
                }

            } else {
                // For other types, the start placed on the check-in day must not be before
                // check-in; this only fails when ciDate is set.
                val checkInTime = getCheckInTime()

                if (setTimeBaseOnDate(getCheckInTime(), startTime).before(checkInTime)) {
                    if (!overtimeAttendanceModel.ciDate.equals("", true)) {
                        activity.showError(activity.resources
                            .getString(R.string.canot_seletct_starttime_less_than_check_in_time))
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun isValidTimeLockOvertime(changedTime: Date, isStartTime: Boolean): Boolean{
        // lockType 1 and 2 need a selected attendance first.
        if (!isValidAttendance()) return false

        // A start time must lie between startTimeLockOvertime on the check-in day and the current
        // end time on overtimeEndDate's day. It passes when the shift start data is missing.
        if (isStartTime) {
            if (overtimeAttendanceModel.shiftStartTime.isEmpty() ||
                overtimeAttendanceModel.shiftStartDate.isEmpty()) {
                return true
            }
            val time = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftStartDate)), changedTime)
            if (time.before(getSelectedStartTime(startTimeLockOvertime))){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_starttime_less_than) + " " + startTimeLockOvertime)
                return false
            } else if (time.after(getSelectedEndTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)))){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_start_time_more_than_end_time))
                return false
            }
        } else {
            // An end time must not pass check-out and must not be before the start time on the
            // check-in day. It passes when the shift end data is missing.
            if (overtimeAttendanceModel.shiftEndTime.isEmpty() ||
                overtimeAttendanceModel.shiftEndDate.isEmpty()) {
                return true
            }
            val time = setTimeBaseOnDate(overtimeEndDate, changedTime)
            if (time.after(getCheckOutTime(overtimeAttendanceModel.coDate))){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_endtime_more_than) + " " + overtimeAttendanceModel.coTime)
                return false
            } else if (time.before(getSelectedStartTime(startTime))){
                activity.showError(activity.resources
                    .getString(R.string.cannot_select_end_time_more_than_start_time))
                return false
            }
        }
        return true
    }

    protected fun isValidEndDateOvertime(newCheckOutDate: Date): Boolean{
        // The accepted range runs from midnight on the check-in day (inclusive) to 23:59:59 on the
        // check-out day (exclusive). Example: check-in on the 5th and check-out on the 6th accept
        // any moment on the 5th or 6th before 23:59:59.
        val firstDate = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)))
        val lastDate = setTimeDateToLastTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate)))
        return !firstDate.after(newCheckOutDate) && newCheckOutDate.before(lastDate)
    }

    protected fun calculateCheckInCheckOutDuration(): Long{
        // Sets and returns the check-in to check-out span, never below 0.
        overtimeDuration = 0
        overtimeDuration = overtimeDuration + calculateDiffrentValueDate(getCheckInTime(), getCheckOutTime(overtimeAttendanceModel.coDate))
        return overtimeDuration
    }

    protected fun setDateTitle(isSameDate: Boolean){
        // On a single day only the start title changes; the end row is hidden by the caller.
        if (!isSameDate){
            activity.tittleStartDate.text = activity.resources.getString(R.string.start_date)
            activity.tittleEndDate.text = activity.resources.getString(R.string.end_date)
        } else {
            activity.tittleStartDate.text = activity.resources.getString(R.string.date)
        }
    }

    /** If lockType is no lock, calculate the duration from the start and end time */
    protected fun calculateDurationTypeZero(){
        // Days and times are joined first, so spans past midnight count in full: start D 22:00 and
        // end D+1 02:00 give 14,400,000 ms, and an end before the start gives 0.
        val startDate = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
        val endDate = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)
        if (overtimePolicyModel.lockType == 0) {
            overtimeDuration = 0
            overtimeDuration += calculateDiffrentValueDate(startDate, endDate)
        }
    }

    /**
     * Keeps the year and day of date, takes only hour and minute from time and clears seconds and
     * milliseconds. Example: day D at 00:00 with time 14:30 gives D 14:30. All fields use the
     * device's default time zone.
     */
    protected fun setTimeBaseOnDate(date: Date, time: Date): Date{
        val dateCal = Calendar.getInstance()
        dateCal.set(Calendar.AM_PM, Calendar.PM)
        dateCal.time = date

        val timeCal = Calendar.getInstance()
        timeCal.set(Calendar.AM_PM, Calendar.PM)
        timeCal.time = time

        dateCal[Calendar.HOUR_OF_DAY] = timeCal[Calendar.HOUR_OF_DAY]
        dateCal[Calendar.MINUTE] = timeCal[Calendar.MINUTE]
        dateCal[Calendar.SECOND] = 0
        dateCal[Calendar.MILLISECOND] = 0
        return dateCal.time
    }

    protected fun isSameDay(date: Date, otherDate: Date): Boolean{
        val firstDate = Date(date.time)
        val lastDate = Date(otherDate.time)

        // Both copies are cut to midnight before comparing, so any two moments on the same
        // calendar day compare equal.
        return setTimeDateToFirstTime(firstDate).compareTo(setTimeDateToFirstTime(lastDate)) == 0
    }

    protected fun getCheckOutTime(date: String): Date{
        // Places coTime's hour and minute on the given yyyy-MM-dd day. Callers pass coDate or the
        // formatted overtimeEndDate.
        val checkOutTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", date)), checkOutTime)
    }

    protected fun getSelectedEndTime(endTime: String, date: String): Date{
        // Builds a moment from an HH:mm string and a yyyy-MM-dd string.
        val selectedEndTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", date)), selectedEndTime)
    }

    protected fun getSelectedStartTime(startTime: String) : Date{
        // Always places the time on the attendance's check-in day.
        val selectedStartTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", startTime))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)), selectedStartTime)
    }

    protected fun getSelectedShiftEndTime(endTime: String) : Date{
        // Always places the time on the attendance's shift end day.
        val selectedEndTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftEndDate)), selectedEndTime)
    }

    protected fun getSelectedCoTime(time: String, date: String): Date{
        // The same joining as getSelectedEndTime, used for the check-out side of the lockType 1
        // threshold.
        val endTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", time))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", date)), endTime)
    }

    /**
     * Formats milliseconds as hours and minutes, dropping seconds. Examples: 1,800,000 gives 30
     * minutes, 3,600,000 gives 1 hours, and 7,200,000 gives 2 hours 0 minutes.
     */
    protected fun getOvertimePolicyDuration(duration: Long): String{
        val hour = (duration / 1000) / 3600
        val minute = (duration / 1000) % 3600 / 60
        return if (hour == 0L)
            minute.toString() + " "+ activity.resources.getString(R.string.minutes)
        else if (hour == 1L && minute == 0L) hour.toString() + " "+ activity.resources.getString(R.string.hours) else hour.toString() + " " + activity.resources.getString(R.string.hours) + " " + minute + " " + activity.resources.getString(R.string.minutes)
    }

    protected fun setDateBefore(date: Date, duration: Long): Date{
        val dateCal = Calendar.getInstance()
        dateCal.set(Calendar.AM_PM, Calendar.PM)
        // Subtracts duration milliseconds from date; the Calendar only passes the value through.
        dateCal.time = Date(date.time - duration)
        return dateCal.time
    }

    /** Reset Value Overtime When Change Type **/
    protected fun resetValue(){
        // Attendance is cleared first, then the dates and times that were derived from it.
        resetOvertimeAttendance()
        resetDateOvertime()
        resetTimeOvertime()
    }

    /** Reset Overtime Attendance Into Default Value**/
    protected fun resetOvertimeAttendance(){
        // Clearing the attendance opens the start date to changes again and swaps the preview back
        // to the select layout.
        isEnableChangeStartDate = true
        overtimeAttendanceModel = JJAOvertimeAttendanceModel()
        activity.overtimeAttendancePreviewLayout.visibility = View.GONE
        activity.overtimeSelectAttendanceLayout.visibility = View.VISIBLE
    }

    /** Reset Overtime Date Into Default Value**/
    protected fun resetDateOvertime(){
        // Replaced with new Date objects, so any in-place changes made through .time are dropped.
        overtimeStartDate = Date()
        overtimeEndDate = Date()
        setUIOvertimeStarDate()
    }

    /** Reset Overtime Time Into Default Value**/
    protected fun resetTimeOvertime(){
        overtimeStartTime = Date()
        overtimeEndTime = Date()
        // Empty strings make isValidTime fail until both times are picked again.
        startTime = ""
        endTime = ""

        activity.timeStartTextView.text = activity.resources.getString(R.string.time_start)
        activity.timeEndTextView.text = activity.resources.getString(R.string.time_end)
    }

}
