/*
 * Fills the leave screen once in the constructor, then handles its buttons. Approve and reject ask
 * for a note and send the decision straight to the server, closing on success. Cancel asks for
 * confirmation and writes the leave to the database for the upload service. Both the cancel and a
 * successful decision end with RESULT_OK and finish; a failed decision keeps the screen open and
 * shows the error.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

/**
 * Shows the leave and acts on it. Only a leave still in process can be decided (by its approver,
 * at once) or canceled (by its requester, through the upload service's queue).
 */
class JJADetailLeaveController(
    private val activity: JJADetailLeaveActivity,
    private val leave: JJALeaveModel,
    userName: String,
    private val isApprover: Boolean,
    isApproved: Boolean
) {

    init {
        activity.nameTextView.text = userName
        activity.typeTextView.text = leave.typeName
        // Equal start and end dates show one date; otherwise the text reads "start - end".
        activity.dateTextView.text = if (leave.startDate == leave.endDate) leave.startDate else "${leave.startDate} - ${leave.endDate}"
        // Zero or fewer days add nothing; for example, 3 days appends " (" plus the jja_days
        // plural for 3 plus ")".
        if (leave.totalDays > 0) {
            activity.dateTextView.append(" (" + activity.resources.getQuantityString(R.plurals.jja_days, leave.totalDays, leave.totalDays) + ")")
        }
        activity.reasonTextView.text = leave.notes
        // A leave passed in as approved shows the approved label, whatever its own status says.
        activity.statusTextView.text = if (isApproved) activity.getString(R.string.approved) else leave.status
        activity.approvalNotesTextView.text = leave.approvalNotes
        activity.approvalNotesTextView.visibility = if (leave.approvalNotes.isEmpty()) View.GONE else View.VISIBLE
        // Each document shows its name, or its url when the name is empty, one per line.
        activity.documentsTextView.text = leave.listLeaveDoc.joinToString("\n") { it.name.ifEmpty { it.leaveDocUrl } }

        // The status is matched without case, so "Process" counts; a leave passed in as approved
        // is never in process here.
        val isInProcess = !isApproved && leave.status.equals("process", true)
        // The approver gets the decision buttons and the requester gets the cancel button; neither
        // shows once the leave is decided.
        activity.approverActionLayout.visibility = if (isApprover && isInProcess) View.VISIBLE else View.GONE
        activity.cancelButton.visibility = if (!isApprover && isInProcess) View.VISIBLE else View.GONE
    }

    fun onClickApprove() {
        activity.dialogConfirmationWithNote(activity.getString(R.string.confirmation), activity.getString(R.string.jja_approve_leave_confirmation),
                false, object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(remarks: String) {
                submitApproval("approved", remarks)
            }
        })
    }

    fun onClickReject() {
        activity.dialogConfirmationWithNote(activity.getString(R.string.confirmation), activity.getString(R.string.jja_reject_leave_confirmation),
                true, object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(remarks: String) {
                submitApproval("rejected", remarks)
            }
        })
    }

    fun onClickCancel() {
        activity.dialogConfirmationSimple(activity.getString(R.string.confirmation), activity.getString(R.string.jja_cancel_leave_confirmation),
                object : JJUConfirmationAlertDialogListener {
            override fun onChoose() {
                cancelLeave()
            }
        })
    }

    /** The canceled leave waits in the queue; the upload service sends it. */
    fun cancelLeave() {
        leave.status = "canceled"
        leave.sendStatus = 1
        // A leave without a local id gets the current time in ms as one before it is stored.
        if (leave.localId == 0L) {
            leave.localId = System.currentTimeMillis()
        }
        // The status and send status are set before the write, so the stored row already carries
        // the cancel.
        JJADatabaseLeaveManager.getSingleton(activity).insertLeave(leave)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_start_service"))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun submitApproval(status: String, notes: String) {
        activity.showLoading()
        // The leave's id goes in a one-item list; the approval tab makes the same call with many
        // ids.
        JJALeaveConnectionManager.requestSubmitLeaveApproval(listOf(leave.id), status, notes, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            // On failure the screen stays open, so the decision can be tried again.
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }
}
