/*
 * Binds the detail views and hands them to JJAAttendanceDetailController, which fills them; the
 * add-block and check-out buttons call into it. The screen uses two input containers: the check-in
 * one is always read-only, and the check-out one is editable only when the caller says so.
 * Activity results go first to the check-out container and then to the controller. Only the
 * check-out container's state is saved and restored across a recreation.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceDetailController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener

/**
 * One attendance (extra "Data"): its check-in and check-in data, the blocks filled during the
 * shift, and the check-out. An open attendance of this phone takes blocks and its check-out; any
 * other is shown as the server has it.
 */
class JJAAttendanceDetailActivity : JJUBaseAutoActivity() {

    /**
     * Public so the controller can reach and fill these views; the activity itself only binds them
     * and wires the two buttons.
     */
    lateinit var checkInTextView: JJUTextView
    lateinit var notesTextView: JJUTextView
    lateinit var checkInContainer: JJUAdditionalInputContainerLinearLayout
    lateinit var addBlockButton: View
    lateinit var withinRecyclerView: RecyclerView
    lateinit var checkOutTextView: JJUTextView
    lateinit var checkOutContainer: JJUAdditionalInputContainerLinearLayout
    lateinit var checkOutButton: View

    private lateinit var controller: JJAAttendanceDetailController

    override fun getContentViewId(): Int = R.layout.activity_jja_attendance_detail

    override fun initiateDefaultValue() {
        findViewById<JJUTextView>(R.id.toolbar_title_text_view).setText(R.string.attendance)
        checkInTextView = findViewById(R.id.jja_attendance_detail_check_in_text_view)
        notesTextView = findViewById(R.id.jja_attendance_detail_notes_text_view)
        checkInContainer = findViewById(R.id.jja_attendance_detail_check_in_container)
        addBlockButton = findViewById(R.id.jja_attendance_detail_add_block_button)
        withinRecyclerView = findViewById(R.id.jja_attendance_detail_within_recycler_view)
        // Only the layout manager is set here; no adapter is attached in this activity.
        withinRecyclerView.layoutManager = LinearLayoutManager(this)
        checkOutTextView = findViewById(R.id.jja_attendance_detail_check_out_text_view)
        checkOutContainer = findViewById(R.id.jja_attendance_detail_check_out_container)
        checkOutButton = findViewById(R.id.jja_attendance_detail_check_out_button)

        // Created after all views are bound, so they are already set if the controller reads them
        // while it is built.
        controller = JJAAttendanceDetailController(this)

        findViewById<View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }
        addBlockButton.setOnClickListener { controller.onClickAddBlock() }
        checkOutButton.setOnClickListener { controller.onClickCheckOut() }
    }

    fun setUpCheckInContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String) {
        // false keeps the check-in data read-only, and the empty listener answers no reloads.
        checkInContainer.setUpData(inputModelList, currency, false, object : JJUAdditionalContainerListener {})
    }

    fun setUpCheckOutContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        // isEditable comes from the caller, so the same container can take check-out input or only
        // show it.
        checkOutContainer.setUpData(inputModelList, currency, isEditable, object : JJUAdditionalContainerListener {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The container gets the result first, then the controller; both see every request code
        // and result.
        checkOutContainer.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the check-out container keeps state across a recreation; it writes into the bundle
        // before super saves and reads back after super restores.
        checkOutContainer.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        checkOutContainer.onRestoreInstanceState(savedInstanceState)
    }
}
