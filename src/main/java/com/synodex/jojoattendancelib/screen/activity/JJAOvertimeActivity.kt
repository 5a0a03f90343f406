/*
 * Binds the many overtime form views and builds the controller over them. Each of fifteen
 * clickable views is sent to a single controller.onClick by its view id, so the controller alone
 * decides what each tap does. Activity results go first to the additional input container and then
 * to the controller, and the container saves and restores its own state in the activity's bundle.
 * The container's requests to reload a selection's values come back through a listener that calls
 * the controller, and the controller can ask this screen to show a confirmation with a note.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimeController
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimeDetailController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

/**
 * The overtime form: a new request (no extra), or the overtime of extra "Data" seen by its
 * requester or, with extra "is_approver", by its approver. The controller does the work; this
 * screen holds the views it fills.
 */
class JJAOvertimeActivity : JJUBaseAutoActivity() {

    /**
     * Public so the controller can reach these views; the activity itself only binds them.
     */
    lateinit var titleTextView: JJUTextView
    /**
     * Bound to toolbar_submit_image_button, which is also one of the ids routed to
     * controller.onClick.
     */
    lateinit var logImageView: ImageView
    lateinit var projectTextView: JJUTextView
    lateinit var typePickerImageView: ImageView
    lateinit var overtimeSelectAttendanceLayout: LinearLayout
    lateinit var attendancePickerImageView: ImageView
    lateinit var overtimeAttendancePreviewLayout: LinearLayout
    lateinit var overtimeAttendanceProfil: ImageView
    lateinit var overtimeDateTextView: JJUTextView
    lateinit var overtimeTimeTextView: JJUTextView
    lateinit var tittleStartDate: JJUTextView
    lateinit var dateTextView: JJUTextView
    lateinit var datePickerImageView: ImageView
    lateinit var endDateOvertimeLayout: LinearLayout
    lateinit var tittleEndDate: JJUTextView
    lateinit var endDateOvertimeTextView: JJUTextView
    lateinit var timeStartTextView: JJUTextView
    lateinit var startTimePickerImageView: ImageView
    lateinit var timeEndTextView: JJUTextView
    lateinit var endTimePickerImageView: ImageView
    lateinit var descriptionEditText: JJUEditText
    lateinit var optionalInfoTextView: JJUTextView
    /**
     * The additional input container is the only part whose state is saved and restored here, and
     * it is the first to receive activity results.
     */
    lateinit var overtimeInputLayout: JJUAdditionalInputContainerLinearLayout
    lateinit var requesterActionLayout: LinearLayout
    lateinit var submitButton: View
    lateinit var cancelButton: View
    /**
     * The requester and approver controls sit in separate layouts, and the activity never sets
     * their visibility itself.
     */
    lateinit var approverActionLayout: LinearLayout

    private lateinit var controller: JJAOvertimeController

    override fun getContentViewId(): Int = R.layout.activity_jja_overtime

    override fun initiateDefaultValue() {
        titleTextView = findViewById(R.id.toolbar_title_text_view)
        titleTextView.setText(R.string.jja_overtime)
        logImageView = findViewById(R.id.toolbar_submit_image_button)
        projectTextView = findViewById(R.id.overtime_project_text_view)
        typePickerImageView = findViewById(R.id.jja_overtime_type_picker_image_view)
        overtimeSelectAttendanceLayout = findViewById(R.id.jja_overtime_select_attendance_layout)
        attendancePickerImageView = findViewById(R.id.jja_overtime_attendance_picker_image_view)
        overtimeAttendancePreviewLayout = findViewById(R.id.jja_overtime_attendance_preview_layout)
        overtimeAttendanceProfil = findViewById(R.id.jja_overtime_attendance_profile_image_view)
        overtimeDateTextView = findViewById(R.id.jja_overtime_attendance_date_text_view)
        overtimeTimeTextView = findViewById(R.id.jja_overtime_attendance_time_text_view)
        tittleStartDate = findViewById(R.id.jja_overtime_start_date_title_text_view)
        dateTextView = findViewById(R.id.overtime_date_text_view)
        datePickerImageView = findViewById(R.id.jja_overtime_date_picker_image_view)
        endDateOvertimeLayout = findViewById(R.id.jja_overtime_end_date_layout)
        tittleEndDate = findViewById(R.id.jja_overtime_end_date_title_text_view)
        endDateOvertimeTextView = findViewById(R.id.overtime_checkout_date_text_view)
        timeStartTextView = findViewById(R.id.overtime_time_start_text_view)
        startTimePickerImageView = findViewById(R.id.jja_overtime_start_time_picker_image_view)
        timeEndTextView = findViewById(R.id.overtime_time_end_text_view)
        endTimePickerImageView = findViewById(R.id.jja_overtime_end_time_picker_image_view)
        descriptionEditText = findViewById(R.id.jja_overtime_description_edit_text)
        optionalInfoTextView = findViewById(R.id.jja_overtime_optional_text_view)
        overtimeInputLayout = findViewById(R.id.jja_overtime_additional_input_container)
        requesterActionLayout = findViewById(R.id.jja_overtime_requester_action_layout)
        submitButton = findViewById(R.id.overtime_submit_button)
        cancelButton = findViewById(R.id.overtime_cancel_button)
        approverActionLayout = findViewById(R.id.jja_overtime_approver_action_layout)

        // The controller fills these views as it is built, so it comes after them.
        controller = JJAOvertimeDetailController(this)

        // Each id must exist in activity_jja_overtime: a missing one makes findViewById give null
        // and setOnClickListener throw as the screen opens. Several of these views, such as the
        // approve, reject and revision controls, have no field and are reached only through this
        // loop.
        for (id in intArrayOf(R.id.overtime_project_text_view, R.id.overtime_date_text_view, R.id.overtime_time_end_text_view,
                R.id.overtime_time_start_text_view, R.id.overtime_attendance_text_view, R.id.toolbar_back_image_button,
                R.id.overtime_submit_button, R.id.overtime_cancel_button, R.id.overtime_attendance_delete,
                R.id.reject_relative_layout, R.id.approve_relative_layout, R.id.revision_relative_layout,
                R.id.toolbar_submit_image_button, R.id.overtime_checkout_date_text_view, R.id.overtime_checkout_date_image_view)) {
            // The controller gets only the view id, so a new clickable view needs its id added to
            // this list.
            findViewById<View>(id).setOnClickListener { controller.onClick(it.id) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The container gets each result first, then the controller; both see every request code.
        overtimeInputLayout.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The container writes into the same bundle before super saves and reads it back after
        // super restores the views.
        overtimeInputLayout.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        overtimeInputLayout.onRestoreInstanceState(savedInstanceState)
    }

    /** A confirmation with a note; isNoteMandatory makes the note required. */
    fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, isNoteMandatory: Boolean) {
        // The title is the string "confirmation", and the message, the note rule and the listener
        // are passed on unchanged.
        dialogConfirmationWithNote(getString(R.string.confirmation), message, isNoteMandatory, listener)
    }

    fun setUpDataAdditionalInputContainer(inputModelList: MutableList<JJUAdditionalInputModel>, currency: String?, isEditable: Boolean) {
        // Editable only when the caller says so. Reloads go to additionalContainerListener below,
        // unlike the empty listeners of the attendance screens.
        overtimeInputLayout.setUpData(inputModelList, currency, isEditable, additionalContainerListener)
    }

    /** Only reloads of a selection's values are answered, through the controller. */
    private val additionalContainerListener = object : JJUAdditionalContainerListener {
        // The listener is a property set when the activity is built, but it reads controller, so a
        // reload before the controller exists would throw for the uninitialized lateinit.
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, reloadDataListener: JJUAdditionalInputReloadDataListener) {
            controller.reloadAdditionalData(model, reloadDataListener)
        }
    }
}
