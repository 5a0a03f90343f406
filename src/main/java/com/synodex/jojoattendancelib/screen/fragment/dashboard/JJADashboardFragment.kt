/*
 * Shows whether an attendance is open and sends the user either to check in or to that open
 * attendance. initiateDefaultValue binds the views, wires the attendance and overtime buttons,
 * hides the overtime button when the feature manager reports no overtime, and registers
 * toolbarReceiver for the toolbar click broadcast; onDestroyView unregisters it. onResume
 * refreshes the status text and button label each time the page returns. showStatus and
 * openAttendance both find the open attendance through openAttendanceModel, so the label and the
 * button's action follow the same rule.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * The attendance home (menu 211): whether the user is checked in, the button to check in or to
 * open the open attendance (also the toolbar action of this menu), and the overtime request when
 * the company has overtime.
 */
class JJADashboardFragment : JJUBaseAutoFragment() {

    private lateinit var statusTextView: JJUTextView
    private lateinit var attendanceButton: JJUButton
    private lateinit var overtimeButton: View

    /**
     * A local broadcast that matches the filter built in initiateDefaultValue acts like a tap on
     * the attendance button.
     */
    private val toolbarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            openAttendance()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_jja_dashboard

    override fun initiateDefaultValue() {
        val view = requireView()
        statusTextView = view.findViewById(R.id.jja_dashboard_status_text_view)
        attendanceButton = view.findViewById(R.id.jja_dashboard_attendance_button)
        overtimeButton = view.findViewById(R.id.jja_dashboard_overtime_button)
        attendanceButton.setOnClickListener { openAttendance() }
        overtimeButton.setOnClickListener { startActivity(Intent(requireContext(), JJAOvertimeActivity::class.java)) }
        // Checked only when the view is set up; a change of the overtime feature shows once the
        // view is built again.
        overtimeButton.visibility = if (JJAFeatureManager.isHaveOvertime()) View.VISIBLE else View.GONE

        // Matches the toolbar click action; an intent carrying some other category does not match,
        // since each category of the intent must be listed in this filter.
        val filter = IntentFilter("action_click_toolbar")
        filter.addCategory("category_attendance")
        // Paired with the unregister in onDestroyView, so the receiver lives as long as the view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(toolbarReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, not only the first, so a check-in or check-out stored
        // by another activity is shown.
        showStatus()
    }

    override fun onDestroyView() {
        // Unregistered before super, while requireContext still has a context to return.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(toolbarReceiver)
        super.onDestroyView()
    }

    /**
     * The open attendance: checked in today, or (feature 19, shifts that pass midnight) the latest
     * one not checked out.
     */
    private fun openAttendanceModel(): JJAAttendanceModel? {
        // Reads the attendance database on the device, not the server.
        val manager = JJADatabaseAttendanceManager.getSingleton(requireContext())
        return if (JJUJojoSharePreference.getDataBoolean("features_times_features_times_19")) manager.activeAttendance
                else manager.readyToCheckOutAttendance
    }

    private fun showStatus() {
        // Null means no attendance is open: the text says not checked in and the button offers
        // check-in; otherwise the text shows the check-in time and the button offers check-out.
        val model = openAttendanceModel()
        if (model == null) {
            statusTextView.setText(R.string.jja_not_checked_in)
            attendanceButton.setText(R.string.jja_check_in)
        } else {
            statusTextView.text = getString(R.string.jja_checked_in_at, JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", model.attendanceDateLong))
            attendanceButton.setText(R.string.jja_check_out)
        }
    }

    /** Check-in when no attendance is open, else the open attendance. */
    fun openAttendance() {
        // Looked up again rather than kept from showStatus, so a tap or broadcast acts on the
        // current stored state; the detail receives the model under "Data", the key the report
        // list also uses.
        val model = openAttendanceModel()
        if (model == null) {
            startActivity(Intent(requireContext(), JJAAttendanceActivity::class.java))
        } else {
            val intent = Intent(requireContext(), JJAAttendanceDetailActivity::class.java)
            intent.putExtra("Data", model)
            startActivity(intent)
        }
    }
}
