/*
 * Binds the leave views and builds JJADetailLeaveController from the intent's extras. The approve,
 * reject and cancel controls only call into the controller, which holds the leave, the name and
 * both flags.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.view.View
import android.widget.LinearLayout

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJADetailLeaveController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * One leave (extra "Data") of the employee named by extra "name". Its approver (extra
 * "is_approver") approves or rejects a leave in process; its requester may cancel it. Extra
 * "is_approved" marks a leave already approved.
 */
class JJADetailLeaveActivity : JJUBaseAutoActivity() {

    /**
     * Public so the controller can reach and fill them; approverActionLayout and cancelButton are
     * kept as fields alongside the texts.
     */
    lateinit var nameTextView: JJUTextView
    lateinit var typeTextView: JJUTextView
    lateinit var dateTextView: JJUTextView
    lateinit var reasonTextView: JJUTextView
    lateinit var statusTextView: JJUTextView
    lateinit var approvalNotesTextView: JJUTextView
    lateinit var documentsTextView: JJUTextView
    lateinit var approverActionLayout: LinearLayout
    lateinit var cancelButton: View

    private lateinit var controller: JJADetailLeaveController

    override fun getContentViewId(): Int = R.layout.activity_jja_detail_leave

    override fun initiateDefaultValue() {
        findViewById<JJUTextView>(R.id.toolbar_title_text_view).setText(R.string.jja_leave_detail)
        nameTextView = findViewById(R.id.jja_leave_name_text_view)
        typeTextView = findViewById(R.id.jja_leave_type_text_view)
        dateTextView = findViewById(R.id.jja_leave_date_text_view)
        reasonTextView = findViewById(R.id.jja_leave_reason_text_view)
        statusTextView = findViewById(R.id.jja_leave_status_text_view)
        approvalNotesTextView = findViewById(R.id.jja_leave_approval_notes_text_view)
        documentsTextView = findViewById(R.id.jja_leave_documents_text_view)
        approverActionLayout = findViewById(R.id.jja_leave_approver_action_layout)
        cancelButton = findViewById(R.id.jja_leave_cancel_button)

        // A missing "Data" gives an empty leave rather than null, so the screen still opens.
        val leave: JJALeaveModel = intent.getParcelableExtra("Data") ?: JJALeaveModel()
        // The name falls back to the leave's own userName when "name" is absent, and is_approver
        // and is_approved default to false when absent.
        controller = JJADetailLeaveController(this, leave, intent.getStringExtra("name") ?: leave.userName,
                intent.getBooleanExtra("is_approver", false), intent.getBooleanExtra("is_approved", false))

        findViewById<View>(R.id.toolbar_back_image_button).setOnClickListener { finish() }
        // Approve and reject are bound by id without fields; like the cancel button, each only
        // forwards its click.
        findViewById<View>(R.id.approve_relative_layout).setOnClickListener { controller.onClickApprove() }
        findViewById<View>(R.id.reject_relative_layout).setOnClickListener { controller.onClickReject() }
        cancelButton.setOnClickListener { controller.onClickCancel() }
    }
}
