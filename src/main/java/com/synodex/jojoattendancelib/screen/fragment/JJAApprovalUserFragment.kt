/*
 * Lists one kind of pending approval, chosen by the "Type" argument, and lets the approver decide
 * on picked rows or open a single one. initiateDefaultValue registers the receivers for that type
 * and loads the list; onDestroyView unregisters all four receivers. loadData and submitDecision
 * dispatch on the type to the matching connection manager, and forward drops answers that arrive
 * after the fragment is detached. A successful decision reloads the list, as does a detail screen
 * that closes with RESULT_OK. The adapter built by showList holds the selection that
 * confirmDecision reads.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoattendancelib.support.adapter.JJAListAdapter
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * A tab of the approval hub: the leaves, overtimes or challenges (argument "Type") waiting for
 * this approver. Rows are picked for the hub's approve and reject buttons (broadcast per type;
 * the challenge tab gets the hub's list broadcast, which carries no "Type"); a leave or an
 * overtime opens for a decision of its own. The hub's refresh reloads the tab it names.
 */
class JJAApprovalUserFragment : JJUBaseAutoFragment() {

    companion object {
        /**
         * Matched in onActivityResult, so the list reloads only when a detail returns RESULT_OK.
         */
        private const val REQUEST_DETAIL = 501
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var noDataTextView: JJUTextView
    /**
     * Null until the first list arrives; until then, confirmDecision finds nothing picked.
     */
    private var adapter: JJAListAdapter<Any>? = null

    /**
     * Read from the arguments on each use; without them it is "", which loads nothing and
     * registers only the reload receiver.
     */
    private val type: String
        get() = arguments?.getString("Type") ?: ""

    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Compared without case, so a toolbar reload carrying "Leave" reloads only the "leave"
            // tab; a missing extra matches no tab.
            if (type.equals(intent.getStringExtra("Data"), true)) {
                loadData()
            }
        }
    }

    /**
     * One receiver object serves the approve action of whichever type, leave or overtime, this tab
     * shows.
     */
    private val approveReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            confirmDecision(true)
        }
    }

    private val rejectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            confirmDecision(false)
        }
    }

    /** The hub's list broadcast: "action" 1 approve, 2 reject; a "Type" names another tab. */
    private val challengeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A list broadcast that carries "Type" is meant for another tab, so this tab ignores
            // it.
            if (intent.hasExtra("Type")) return
            // Any other action value does nothing, including a missing one, which reads as 0.
            when (intent.getIntExtra("action", 0)) {
                1 -> confirmDecision(true)
                2 -> confirmDecision(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_jja_list

    override fun initiateDefaultValue() {
        val view = requireView()
        recyclerView = view.findViewById(R.id.jja_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        noDataTextView = view.findViewById(R.id.jja_list_no_data_text_view)
        // Receivers are registered here and removed in onDestroyView, so they live only as long as
        // the view.
        registerReceivers()
        loadData()
    }

    override fun onDestroyView() {
        // All four receivers are unregistered whatever the type, mirroring registerReceivers.
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.unregisterReceiver(reloadReceiver)
        broadcastManager.unregisterReceiver(approveReceiver)
        broadcastManager.unregisterReceiver(rejectReceiver)
        broadcastManager.unregisterReceiver(challengeReceiver)
        super.onDestroyView()
    }

    private fun registerReceivers() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // A hub reload is filtered by action and category; the receiver then checks its "Data"
        // against this tab's type.
        val reload = IntentFilter("action_click_toolbar")
        reload.addCategory("category_reload_data")
        broadcastManager.registerReceiver(reloadReceiver, reload)
        // Leave and overtime get approve and reject through their own actions; challenges use the
        // list broadcast instead.
        when (type) {
            "overtime" -> {
                broadcastManager.registerReceiver(approveReceiver, IntentFilter("broadcast_approve_overtime"))
                broadcastManager.registerReceiver(rejectReceiver, IntentFilter("broadcast_reject_overtime"))
            }
            "leave" -> {
                broadcastManager.registerReceiver(approveReceiver, IntentFilter("broadcast_approve_leave"))
                broadcastManager.registerReceiver(rejectReceiver, IntentFilter("broadcast_reject_leave"))
            }
            "challenge" -> {
                val filter = IntentFilter("action_approval_list")
                filter.addCategory("category_approval_list")
                broadcastManager.registerReceiver(challengeReceiver, filter)
            }
        }
    }

    fun loadData() {
        showLoading()
        // Both outcomes clear the loading before showing the result.
        val listener = object : JJAListRequestListener<Any> {
            override fun onRequestSuccess(message: String, list: List<Any>) {
                dismissLoading()
                showList(list)
            }

            override fun onRequestFailed(message: String) {
                dismissLoading()
                showError(message)
            }
        }
        when (type) {
            "leave" -> JJALeaveConnectionManager.requestGetLeaveApproval(forward(listener))
            "overtime" -> JJAOvertimeConnectionManager.requestGetOvertimeApproval(forward(listener))
            "challenge" -> JJAAttendanceConnectionManager.requestGetChallengeApproval(forward(listener))
        }
    }

    /**
     * Adapts a typed list listener to the Any one, casting each item; once the fragment is
     * detached, answers are dropped so no view or dialog is touched.
     */
    private fun <T> forward(listener: JJAListRequestListener<Any>) = object : JJAListRequestListener<T> {
        override fun onRequestSuccess(message: String, list: List<T>) {
            if (isAdded) listener.onRequestSuccess(message, list.map { it as Any })
        }

        override fun onRequestFailed(message: String) {
            if (isAdded) listener.onRequestFailed(message)
        }
    }

    private fun showList(list: List<Any>) {
        noDataTextView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter on each load drops any earlier selection; rows can be picked, and a tap
        // opens the detail.
        adapter = JJAListAdapter(list, { row(it) }, isSelectable = true, onClick = { openDetail(it) })
        recyclerView.adapter = adapter
    }

    /**
     * Each model type gets a name, a summary and a status; an unknown item shows its toString.
     */
    private fun row(item: Any): JJAListAdapter.Row {
        return when (item) {
            is JJALeaveModel -> JJAListAdapter.Row(item.userName, "${item.typeName}: ${item.startDate} - ${item.endDate}", item.status)
            is JJAOvertimeModel -> JJAListAdapter.Row(item.userName, "${item.typeName}: ${item.startDate} ${item.startTime} - ${item.endTime}", item.status)
            is JJAChallengeModel -> JJAListAdapter.Row(item.userName, "${item.date} ${item.checkInTime} - ${item.checkOutTime}\n${item.reason}", item.status)
            else -> JJAListAdapter.Row(item.toString())
        }
    }

    private fun openDetail(item: Any) {
        // Leaves and overtimes open as approver, so their decision buttons can show; a leave is
        // passed as not approved so its own status decides. A challenge, or anything else, returns
        // without opening.
        val intent = when (item) {
            is JJALeaveModel -> Intent(requireContext(), JJADetailLeaveActivity::class.java)
                    .putExtra("Data", item).putExtra("name", item.userName)
                    .putExtra("is_approved", false).putExtra("is_approver", true)
            is JJAOvertimeModel -> Intent(requireContext(), JJAOvertimeActivity::class.java)
                    .putExtra("Data", item).putExtra("is_approver", true)
            else -> return
        }
        startActivityForResult(intent, REQUEST_DETAIL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /** Asks for the note (required to reject), then decides on the picked rows. */
    private fun confirmDecision(isApprove: Boolean) {
        // Picked rows map to their ids; a row of an unknown kind maps to 0.
        val ids = adapter?.selectedItems?.map { idOf(it) } ?: emptyList()
        if (ids.isEmpty()) {
            showError(getString(R.string.no_data_selected))
            return
        }
        // The count fills the message, so three picked rows put 3 into it.
        val message = getString(if (isApprove) R.string.jja_approve_selected_confirmation else R.string.jja_reject_selected_confirmation, ids.size)
        // The third argument is true only when rejecting, which matches the note being required to
        // reject.
        dialogConfirmationWithNote(getString(R.string.confirmation), message, !isApprove, object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(notes: String) {
                // The ids were taken when the dialog opened, so a reload in between does not
                // change what is sent.
                submitDecision(ids, if (isApprove) "approved" else "rejected", notes)
            }
        })
    }

    fun submitDecision(ids: List<Long>, status: String, notes: String) {
        showLoading()
        val listener = object : RequestListener {
            override fun onRequestSuccess(message: String) {
                // An answer that arrives after the fragment is detached is ignored.
                if (!isAdded) return
                dismissLoading()
                // Success reloads the list from the server.
                loadData()
            }

            override fun onRequestFailed(message: String) {
                if (!isAdded) return
                dismissLoading()
                showError(message)
            }
        }
        // The type decides which manager receives the ids.
        when (type) {
            "leave" -> JJALeaveConnectionManager.requestSubmitLeaveApproval(ids, status, notes, listener)
            "overtime" -> JJAOvertimeConnectionManager.requestSubmitOvertimeApproval(ids, status, notes, listener)
            "challenge" -> JJAAttendanceConnectionManager.requestSubmitChallengeApproval(ids, status, notes, listener)
        }
    }

    /**
     * Supplies the ids for the bulk decision; any other item gives 0.
     */
    private fun idOf(item: Any): Long = when (item) {
        is JJALeaveModel -> item.id
        is JJAOvertimeModel -> item.id
        is JJAChallengeModel -> item.id
        else -> 0L
    }
}
