/*
 * Runs an approval list screen for one approval type, which it reads from the fragment's
 * arguments. It loads the pending approvals from the server, follows which rows are checked
 * through the fragment's adapter, and sends approve or reject batches. The init block must first
 * read the type, because the receivers and server calls filter by it; it then registers three
 * local broadcast receivers and hands the shared approvalList to the fragment's recycler view.
 * Toolbar, action-button and onboarding broadcasts lead to reloads, confirmations or checking the
 * first row, and list changes end in updateApprovalListInformation. onDestroy must be called to
 * unregister the receivers.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEApprovalRequestListener
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.model.JJERequestMultipleApprovalModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEUserApprovalListFragment
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import org.json.JSONArray
import org.json.JSONException

class JJEUserApprovalListController(private val fragment: JJEUserApprovalListFragment) {
    /**
     * This is the same instance passed to configureRecyclerView, so it is changed in place (clear,
     * addAll, remove) and never reassigned, and the adapter keeps seeing the current rows.
     */
    private val approvalList: MutableList<JJEUserApprovalModel> = ArrayList()
    /**
     * Read once at construction; its company's companyApprovalId goes with both the load request
     * and the submit request.
     */
    private var userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
    /**
     * Stays empty until loadDataFromIntent runs. The receivers and the submitted group name use
     * it.
     */
    private var approvalType = ""
    /**
     * Once set to true, nothing shown resets it, so only the first onReloadData call starts a
     * load.
     */
    private var isReloadFromServer = false

    /**
     * Reloads only when the "Data" code fits this list's type: 1100 for a Reimbursement list, 1101
     * for a Pre-Approval list. For example, 1101 sent to a Reimbursement list does nothing, and an
     * intent without the extra is ignored.
     */
    private val refreshDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("Data")) {
                if (intent.getIntExtra("Data", 0) == 1100) {
                    if (approvalType.equals("Reimbursement", ignoreCase = true)) {
                        loadDataFromServer()
                    }
                } else if (intent.getIntExtra("Data", 0) == 1101) {
                    if (approvalType.equals("Pre-Approval", ignoreCase = true)) {
                        loadDataFromServer()
                    }
                }
            }
        }
    }

    /**
     * Acts only when the "Type" extra equals approvalType exactly, which is case-sensitive unlike
     * the other receivers. Action 1 leads to the approve confirmation, 2 to the reject
     * confirmation, and any other value, including the default 0, does nothing.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getIntExtra("action", 0)
            if (intent.getStringExtra("Type") == approvalType) {
                if (action == 1) {
                    actionOnApprove()
                } else if (action == 2) {
                    actionOnReject()
                }
            }
        }
    }

    // Onboarding: selects the first reimbursement approval item
    private val onBoardBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("MenuType")) {
                val menuType = intent.getIntExtra("MenuType", -1)
                // The default of -1 stands for a missing extra; only code 406 on a Reimbursement
                // list checks the first row.
                if (menuType == 406 && approvalType.equals(
                        "Reimbursement",
                        ignoreCase = true
                    )
                  ) {
                    onCheckFirstApprovalData()
                }
            }
        }
    }

    /**
     * With nothing checked, approval covers the whole approvalList; otherwise it covers only the
     * checked rows. This matches actionOnApprove, which asks for approve-all confirmation in the
     * same case.
     */
    fun onApprove(message: String) {
        if (fragment.adapter.checkedList.isEmpty()) submitPreApproval(
            message,
            "approved",
            approvalList
        ) else submitPreApproval(message, "approved", fragment.adapter.checkedList)
    }

    /**
     * Rejection always takes the checked rows; actionOnReject shows a warning rather than the
     * confirmation when none are checked.
     */
    fun onReject(message: String) {
        submitPreApproval(message, "rejected", fragment.adapter.checkedList)
    }

    fun onReloadData() {
        if (!isReloadFromServer) {
            isReloadFromServer = true
            loadDataFromServer()
        }
    }

    /**
     * Pairs with registerBroadcastReceiver. If the fragment has no context at this point, nothing
     * is unregistered.
     */
    fun onDestroy() {
        val c = fragment.context
        if (c != null) {
            LocalBroadcastManager.getInstance(c).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(c).unregisterReceiver(refreshDataReceiver)
            LocalBroadcastManager.getInstance(c).unregisterReceiver(onBoardBroadcastReceiver)
        }
    }

    fun onSelectItem(model: JJEUserApprovalModel) {
        // The type check is exact, so any type other than "Reimbursement" opens the cash advance
        // screen. Both screens get the model under "Data" and request code 17, which
        // onActivityResult uses to pick up the counts they return.
        if (model.type == "Reimbursement") {
            val intent = Intent(fragment.context, JJETransactionsApprovalActivity::class.java)
            intent.putExtra("Data", model)
            fragment.startActivityForResult(intent, 17)
        } else {
            val intent = Intent(fragment.context, JJECashAdvanceApprovalListActivity::class.java)
            intent.putExtra("Data", model)
            fragment.startActivityForResult(intent, 17)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            // Only request 17 with result 100 is handled, in two result shapes: "id" plus "count"
            // sets totalRecord, while "id" plus "batch_count" and "cash_advance_count" sets
            // totalVerification and totalRecord. A row whose counts all come back as zero is
            // removed.
            if (requestCode == 17 && resultCode == 100) {
                if (data.hasExtra("id") && data.hasExtra("count")) {
                    val staffId = data.getLongExtra("id", 0)
                    val totalRequest = data.getIntExtra("count", 0)
                    // Skips a missing or non-positive id, since getLongExtra defaults to 0.
                    if (staffId > 0) {
                        for (model in approvalList) {
                            if (model.staffId == staffId) {
                                // Removing while the for-each loop runs works here only because
                                // the break below ends the iteration right away.
                                if (totalRequest == 0) approvalList.remove(model) else {
                                    model.totalRecord = totalRequest.toLong()
                                }
                                updateApprovalListInformation()
                                break
                            }
                        }
                    }
                } else if (data.hasExtra("id")
                    && data.hasExtra("batch_count")
                    && data.hasExtra("cash_advance_count")
                ) {
                    val staffId = data.getLongExtra("id", 0)
                    val totalBatch = data.getIntExtra("batch_count", 0)
                    val totalCashAdvance =
                        data.getIntExtra("cash_advance_count", 0)
                    if (staffId > 0) {
                        for (model in approvalList) {
                            if (model.staffId == staffId) {
                                // For example, id 42 with batch_count 0 and cash_advance_count 3
                                // keeps the row with totalVerification 0 and totalRecord 3; both
                                // at 0 removes it.
                                if (totalBatch == 0 && totalCashAdvance == 0) approvalList.remove(
                                    model
                                ) else {
                                    model.totalVerification = totalBatch.toLong()
                                    model.totalRecord = totalCashAdvance.toLong()
                                }
                                updateApprovalListInformation()
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refresh the adapter before updateTotalRequest so the label, checkbox and broadcast reflect
     * the new selection.
     */
    fun actionOnSelectAll() {
        fragment.adapter.selectAll()
        fragment.adapter.notifyDataSetChanged()
        updateTotalRequest()
    }

    fun actionOnDeselectAll() {
        fragment.adapter.clear()
        fragment.adapter.notifyDataSetChanged()
        updateTotalRequest()
    }

    fun updateTotalRequest() {
        fragment.totalRequestTextView.text =
            fragment.getString(R.string.n_request_selected, fragment.adapter.checkedList.size)

        // Shows "deselect all" only when every row is checked. For example, 3 of 3 checked gives
        // deselect_all and 2 of 3 gives select_all. The isNotEmpty check keeps an empty list with
        // no selection on select_all.
        if (fragment.adapter.checkedList.isNotEmpty() && fragment.adapter.checkedList.size == approvalList.size) {
            fragment.selectAllCheckBox.setText(R.string.deselect_all)
            fragment.updateCheckboxValue(true)
        } else {
            fragment.selectAllCheckBox.setText(R.string.select_all)
            fragment.updateCheckboxValue(false)
        }

        // Tells listeners on action_approval_show_hide_expense whether any row is checked.
        sendBroadCast(fragment.adapter.checkedList.isNotEmpty())
    }

    private fun onCheckFirstApprovalData() {
        // Checks the first approval item in the list
        if (approvalList.size > 0) {
            fragment.adapter.add(approvalList[0])
            fragment.adapter.notifyDataSetChanged()
        }
    }

    private fun loadDataFromIntent() {
        val bundle = fragment.arguments
        // When arguments exist they must hold a "Data" string, or the !! throws. Without arguments
        // approvalType stays empty and matches neither the Reimbursement nor the Pre-Approval
        // checks.
        if (bundle != null) approvalType = bundle.getString("Data")!!
    }

    /**
     * Shows loading before the request; both callbacks dismiss it.
     */
    private fun loadDataFromServer() {
        fragment.showLoading()
        JJEApprovalConnectionManager.requestGetApproval(
            approvalType,
            userModel.company.companyApprovalId,
            object : JJEApprovalRequestListener {
                override fun onRequestSuccess(message: String, model: List<JJEUserApprovalModel>) {
                    fragment.dismissLoading()
                    approvalList.clear()
                    approvalList.addAll(model)
                    // The selection is cleared because the checked rows may belong to the replaced
                    // data.
                    fragment.adapter.clear()
                    updateApprovalListInformation()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
    }

    private fun actionOnApprove() {
        // Nothing happens on an empty list. isApproveAll is true exactly when nothing is checked,
        // which is when onApprove falls back to the full list.
        if (approvalList.size > 0) {
            var isApproveAll = false
            if (fragment.adapter.checkedList.isEmpty()) isApproveAll = true
            fragment.showConfirmationForApprove(isApproveAll)
        }
    }

    private fun actionOnReject() {
        if (approvalList.size > 0) {
            if (fragment.adapter.checkedList.isEmpty()) {
                fragment.showWarning(
                    fragment.resources.getString(R.string.warning),
                    fragment.resources.getString(R.string.no_item_reject_message)
                )
            } else fragment.showConfirmationForReject()
        }
    }

    /**
     * Each staff row can add up to two request groups: a "Verification" group from the
     * verification JSON array when totalVerification is above 0, and a group named by approvalType
     * from transactionIds when totalRecord is above 0. The counts only decide whether a group is
     * made; the number of items comes from the array length.
     */
    private fun submitPreApproval(
        note: String,
        status: String,
        listOfSelectedApproval: List<JJEUserApprovalModel>
    ) {
        fragment.showLoading()
        val requestMultipleApprovalModels: MutableList<JJERequestMultipleApprovalModel> =
            ArrayList()
        try {
            for (userApprovalModel in listOfSelectedApproval) {
                if (userApprovalModel.totalVerification > 0L) {
                    val multipleApprovalModel = JJERequestMultipleApprovalModel(
                        "Verification"
                    )
                    val requestModels: MutableList<JJERequestApprovalModel> = ArrayList()
                    val arrayPreApprovalId =
                        JSONArray(userApprovalModel.verification)
                    val maxVerificationRequest = arrayPreApprovalId.length()
                    for (index in 0 until maxVerificationRequest) {
                        // Ids are read as longs and sent with amount 0.0 and the shared note.
                        val preApprovalId =
                            arrayPreApprovalId.getLong(index)
                        val item = JJERequestApprovalModel()
                        item.id = preApprovalId
                        item.note = note
                        item.amount = 0.0
                        // Verification items map "approved" to "verified" and any other status to
                        // "rejected". For example, status "rejected" with verification "[7,8]"
                        // gives two items, ids 7 and 8, each marked "rejected".
                        if (status.equals("approved", true)) item.status =
                            "verified" else item.status = "rejected"
                        requestModels.add(item)
                    }
                    multipleApprovalModel.requestApprovalModels = requestModels
                    requestMultipleApprovalModels.add(multipleApprovalModel)
                }
                if (userApprovalModel.totalRecord > 0L) {
                    val multipleApprovalModel = JJERequestMultipleApprovalModel(
                        approvalType
                    )
                    val requestModels: MutableList<JJERequestApprovalModel> = ArrayList()
                    val arrayApprovalId =
                        JSONArray(userApprovalModel.transactionIds)
                    val maxExpenseRequest = arrayApprovalId.length()
                    for (index in 0 until maxExpenseRequest) {
                        val approvalId =
                            arrayApprovalId.getLong(index)
                        val item = JJERequestApprovalModel()
                        item.id = approvalId
                        item.note = note
                        item.amount = 0.0
                        // For the type group, a status that is neither approved nor rejected
                        // (ignoring case) leaves item.status unset.
                        if (status.equals("approved", true)) {
                            item.status = "approved"
                        } else if (status.equals("rejected", true)) {
                            item.status = "rejected"
                        }
                        requestModels.add(item)
                    }
                    multipleApprovalModel.requestApprovalModels = requestModels
                    requestMultipleApprovalModels.add(multipleApprovalModel)
                }
            }

            // The whole request list is built before this call, so a JSONException from any row
            // stops the submission before anything is sent.
            val apiId = userModel.company.companyApprovalId
            JJEApprovalConnectionManager.requestSubmitMultipleApproval(
                requestMultipleApprovalModels,
                apiId,
                object : RequestListener {
                    override fun onRequestSuccess(message: String) {
                        // When the selection is as large as the list, the list is cleared
                        // outright. Otherwise, for each selected row, the first list row with the
                        // same staffId is removed, and the break stops the index loop after the
                        // removal shifts the list.
                        if (listOfSelectedApproval.size == approvalList.size) {
                            approvalList.clear()
                        } else {
                            for (i in listOfSelectedApproval.indices) {
                                val selectedApprovalModel: JJEUserApprovalModel =
                                    listOfSelectedApproval[i]
                                for (i1 in approvalList.indices) {
                                    val approvalModel: JJEUserApprovalModel =
                                        approvalList[i1]
                                    if (selectedApprovalModel.staffId == approvalModel.staffId) {
                                        approvalList.remove(approvalModel)
                                        break
                                    }
                                }
                            }
                        }
                        updateApprovalListInformation()
                        // Clears the selection after the removals so the checked rows do not
                        // outlive the rows that were just removed.
                        fragment.adapter.clear()
                        fragment.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
            fragment.dismissLoading()
            fragment.showError(e.message)
        }
    }

    /**
     * Shared by the load, activity-result and submit paths: it toggles the empty-state text by
     * list size and then refreshes the adapter.
     */
    private fun updateApprovalListInformation() {
        if (approvalList.size == 0) fragment.noDataText.visibility = View.VISIBLE else
            fragment.noDataText.visibility = View.GONE
        fragment.adapter.notifyDataSetChanged()
    }

    private fun registerBroadcastReceiver() {
        val c = fragment.context
        if (c != null) {
            // Two receivers share action "action_approval_list" and are told apart by category:
            // category_approval_list for approve and reject, category_check_approval for
            // onboarding.
            var intent = IntentFilter("action_approval_list")
            intent.addCategory("category_approval_list")
            LocalBroadcastManager.getInstance(c).registerReceiver(broadcastReceiver, intent)

            intent = IntentFilter("action_click_toolbar")
            intent.addCategory("category_reload_data")
            LocalBroadcastManager.getInstance(c).registerReceiver(refreshDataReceiver, intent)

            intent = IntentFilter("action_approval_list")
            intent.addCategory("category_check_approval")
            LocalBroadcastManager.getInstance(c).registerReceiver(onBoardBroadcastReceiver, intent)
        }
    }

    private fun sendBroadCast(isShow: Boolean) {
        val intent = Intent("action_approval_show_hide_expense")
        intent.putExtra("action", isShow)
        val c = fragment.context
        if (c != null) {
            LocalBroadcastManager.getInstance(c).sendBroadcast(intent)
        }
    }

    /**
     * Order matters: approvalType must be set before receivers can act on broadcasts, and the list
     * is handed to the fragment while still empty; the rows arrive later through reloads.
     */
    init {
        loadDataFromIntent()
        registerBroadcastReceiver()
        fragment.configureRecyclerView(approvalList)
    }
}
