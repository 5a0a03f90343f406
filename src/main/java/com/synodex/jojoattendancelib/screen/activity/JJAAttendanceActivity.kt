/*
 * Shows the check-in form and hands its work to JJAAttendanceController: the activity binds the
 * views, and the controller fills the day, time and inputs and handles the check-in button. The
 * additional input container receives every activity result. It saves and restores its own state
 * in the activity's bundle, so picked photos and typed values survive a recreation.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener

/**
 * Check-in: the current day and time, a note and the check-in's additional inputs. The check-in is
 * stored on the phone at once and sent by the upload service.
 */
class JJAAttendanceActivity : JJUBaseAutoActivity() {

    /**
     * Public so the controller can write the day and time into these views and read the note and
     * the container at check-in.
     */
    lateinit var dateTextView: JJUTextView
    lateinit var timeTextView: JJUTextView
    lateinit var notesEditText: JJUEditText
    lateinit var additionalInputContainer: JJUAdditionalInputContainerLinearLayout

    private lateinit var controller: JJAAttendanceController

    override fun getContentViewId(): Int = R.layout.activity_jja_attendance

    override fun initiateDefaultValue() {
        findViewById<JJUTextView>(R.id.toolbar_title_text_view).setText(R.string.jja_check_in)
        dateTextView = findViewById(R.id.jja_attendance_date_text_view)
        timeTextView = findViewById(R.id.jja_attendance_time_text_view)
        notesEditText = findViewById(R.id.jja_attendance_notes_edit_text)
        additionalInputContainer = findViewById(R.id.jja_attendance_additional_input_container)

        // Built only after every view is bound, since its constructor writes dateTextView and
        // timeTextView and starts loading the inputs.
        controller = JJAAttendanceController(this)

        findViewById<View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }
        findViewById<View>(R.id.jja_attendance_check_in_button).setOnClickListener { controller.onClickCheckIn() }
    }

    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String) {
        // The inputs are editable here (true), and the listener overrides nothing, so no input
        // reload is answered on this screen.
        additionalInputContainer.setUpData(inputModelList, currency, true, object : JJUAdditionalContainerListener {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        additionalInputContainer.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The container writes into the same bundle before the activity saves its own state; on
        // restore it reads back after super has rebuilt the views.
        additionalInputContainer.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        additionalInputContainer.onRestoreInstanceState(savedInstanceState)
    }
}
