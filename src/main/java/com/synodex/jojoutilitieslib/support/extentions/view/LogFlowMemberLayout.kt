package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One member (approver) of a step in the approval-flow log: a dot in the member's status colour
 * joined by a line to the next member, the name, the status in capitals with its time, and the
 * member's note.
 */
class LogFlowMemberLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val dotImageView: ImageView
    private val lineView: View
    private val nameTextView: JJUTextView
    private val statusTextView: JJUTextView
    private val timeTextView: JJUTextView
    private val noteTextView: JJUTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_log_flow_member, this, true)
        dotImageView = findViewById(R.id.log_flow_member_dot_image_view)
        lineView = findViewById(R.id.log_flow_member_line_view)
        nameTextView = findViewById(R.id.log_flow_member_name_text_view)
        statusTextView = findViewById(R.id.log_flow_member_status_text_view)
        timeTextView = findViewById(R.id.log_flow_member_time_text_view)
        noteTextView = findViewById(R.id.log_flow_member_note_text_view)
    }

    /**
     * A member still waiting shows "waiting"; a member without a status shows the step's log type.
     * The line below the dot is left out for the step's last member.
     */
    fun setUpData(member: JJULogModel, logType: String?, isLastItem: Boolean) {
        val fullName = listOfNotNull(member.firstName, member.lastName).joinToString(" ").trim()
        nameTextView.text = when {
            !member.name.isNullOrBlank() -> member.name
            fullName.isNotEmpty() -> fullName
            else -> member.email
        }

        val status = when {
            member.isWaiting -> "waiting"
            !member.status.isNullOrBlank() -> member.status
            else -> logType
        }
        JJUUIHelper.generateStatus(context, status, statusTextView)
        dotImageView.setImageDrawable(JJUUIHelper.createCircleDrawable(context, status))

        val dateTime = member.dateTime
        timeTextView.text = if (dateTime != null) SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(dateTime) else ""
        timeTextView.visibility = if (dateTime != null) View.VISIBLE else View.GONE

        val note = if (!member.note.isNullOrBlank()) member.note else member.message
        noteTextView.text = note
        noteTextView.visibility = if (note.isNullOrBlank()) View.GONE else View.VISIBLE

        lineView.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
    }
}
