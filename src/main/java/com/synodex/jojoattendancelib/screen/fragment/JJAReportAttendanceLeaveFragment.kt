/*
 * Shows one list of the user's own records, chosen by the "Type" argument, and opens the detail
 * screen of a tapped row. initiateDefaultValue finds the views and calls loadData, which asks the
 * connection manager for the chosen type for its list. listener turns each returned model into a
 * JJAListAdapter.Row and, on success, installs a new adapter whose click goes to openDetail, which
 * picks the activity by the model's class. The type is read from the arguments on every use, so
 * setType has to run before the page loads its data.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoattendancelib.support.adapter.JJAListAdapter
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

/**
 * A tab of the report hub: the user's attendances, leaves or overtimes (setType), each opening its
 * detail.
 */
class JJAReportAttendanceLeaveFragment : JJUBaseAutoFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var noDataTextView: JJUTextView

    /**
     * Read fresh on each use; a missing argument gives an empty string, which loadData's else
     * branch treats as no list at all.
     */
    private val type: String
        get() = arguments?.getString("Type") ?: ""

    /**
     * "attendance_type_attendance", "attendance_type_leave" or "attendance_type_overtime". Kept in
     * the arguments, so a page the pager rebuilds keeps it.
     */
    fun setType(type: String) {
        // Reuses an existing arguments bundle so any other entries already in it are kept.
        val bundle = arguments ?: Bundle()
        bundle.putString("Type", type)
        arguments = bundle
    }

    override fun getLayoutId(): Int = R.layout.fragment_jja_list

    override fun initiateDefaultValue() {
        // Runs once the layout is inflated, so requireView finds both views; the lateinit fields
        // must be set here before any listener from loadData touches them.
        val view = requireView()
        recyclerView = view.findViewById(R.id.jja_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        noDataTextView = view.findViewById(R.id.jja_list_no_data_text_view)
        loadData()
    }

    fun loadData() {
        // Every request branch ends the indicator in its listener, whether it succeeds or fails;
        // an unknown type sends no request, so it dismisses at once.
        showLoading()
        when (type) {
            "attendance_type_attendance" -> JJAAttendanceConnectionManager.requestGetAttendanceList(listener { attendance ->
                val checkIn = JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", attendance.attendanceDateLong)
                // With no check-out model the detail ends in "-", so an attendance still open
                // shows the check-out label followed by ": -".
                val checkOut = attendance.attendanceCheckOutModel?.let { JJUFormatData.convertDateTimeToString("HH:mm", it.offlineCreatedDate) } ?: "-"
                JJAListAdapter.Row(checkIn, getString(R.string.jja_check_out) + ": " + checkOut, attendance.status)
            })
            "attendance_type_leave" -> JJALeaveConnectionManager.requestGetLeaveList(listener { leave ->
                JJAListAdapter.Row(leave.typeName, "${leave.startDate} - ${leave.endDate}", leave.status)
            })
            "attendance_type_overtime" -> JJAOvertimeConnectionManager.requestGetOvertimeList(listener { overtime ->
                JJAListAdapter.Row(overtime.typeName, "${overtime.startDate} ${overtime.startTime} - ${overtime.endTime}", overtime.status)
            })
            else -> dismissLoading()
        }
    }

    /**
     * One listener is built per request; row maps a model of type T to its shown texts, and the
     * adapter hands that same model back to openDetail on click.
     */
    private fun <T : Any> listener(row: (T) -> JJAListAdapter.Row) = object : JJAListRequestListener<T> {
        override fun onRequestSuccess(message: String, list: List<T>) {
            // The reply can arrive after the user has left the page; without this check the view
            // fields and showError would be used on a fragment no longer added.
            if (!isAdded) return
            dismissLoading()
            // An empty list still installs an empty adapter, so a reload replaces any older rows
            // as well as showing the no-data text.
            noDataTextView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.adapter = JJAListAdapter(list, row, onClick = { openDetail(it) })
        }

        override fun onRequestFailed(message: String) {
            if (!isAdded) return
            dismissLoading()
            showError(message)
        }
    }

    /**
     * item arrives untyped from the adapter; the when dispatches on its runtime class, and any
     * other class opens nothing. A leave also carries the user's name, is_approved set when its
     * status equals "approved" ignoring case, and is_approver false.
     */
    private fun openDetail(item: Any) {
        val intent = when (item) {
            is JJAAttendanceModel -> Intent(requireContext(), JJAAttendanceDetailActivity::class.java).putExtra("Data", item)
            is JJALeaveModel -> Intent(requireContext(), JJADetailLeaveActivity::class.java)
                    .putExtra("Data", item).putExtra("name", item.userName)
                    .putExtra("is_approved", item.status.equals("approved", true)).putExtra("is_approver", false)
            is JJAOvertimeModel -> Intent(requireContext(), JJAOvertimeActivity::class.java).putExtra("Data", item)
            else -> return
        }
        startActivity(intent)
    }
}
