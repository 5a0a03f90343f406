/*
 * Drives the screen that lists one staff member's pending approval items, loads them from the
 * server and submits approve or reject decisions. initiateDefaultValue runs first: it computes the
 * budget period dates, reads the JJEUserApprovalModel from the "Data" extra, sets graph
 * visibility, binds transactionList to the list view and calls loadDataFromServer. For the
 * "Reimbursement" type with the "features_expense_27" flag off, a successful transaction load
 * leads into the budget load, and budgetList then feeds the graph. Items decided here or on a
 * detail screen are removed from transactionList, and approved amounts move from budgetRemain to
 * budgetUsed on the matching budget. onBackPressed returns the staff id and the remaining count to
 * the caller with result code 100.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBudgetApprovalRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionApprovalRequestListener
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJETransactionsApprovalController
(activity: JJETransactionsApprovalActivity) : JJEBaseController(activity) {

    // The same activity the base class holds, kept under its concrete type so screen-specific
    // views and methods can be reached.
    private val castedActivity: JJETransactionsApprovalActivity = activity
    // Replaced from the "Data" extra in initiateDefaultValue, and its type and staffId go into
    // every server request this controller makes.
    private var currentApproval: JJEUserApprovalModel = JJEUserApprovalModel()
    // Handed to configureListView once and afterwards only changed in place (clear, addAll,
    // remove), never reassigned.
    private val transactionList: MutableList<JJEDetailApprovalModel> = arrayListOf()
    private val userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
    // Filled by loadDataBudgetFromServer; entries are matched to items by comparing budgetId with
    // the item's expenseId.
    private val budgetList: MutableList<JJUBudgetModel> = arrayListOf()
    // The yyyy-MM-dd bounds of the budget period, set by configureStartEndDate and sent with the
    // budget request.
    private var startDateString = ""
    private var endDateString = ""
    private var startDate = Date()
    private var endDate = Date()

    // Flipped by onClickMinimize and passed to updateScrollHeight.
    private var isHide = false

    // configureStartEndDate runs before loadDataFromServer because the chained budget request
    // reads the date strings.
    fun initiateDefaultValue() {
        configureStartEndDate()

        if(activity.intent.hasExtra("Data")){
            // The cast throws if the extra is null or a different Parcelable type.
            currentApproval = activity.intent.getParcelableExtra<Parcelable>("Data") as JJEUserApprovalModel
            castedActivity.updateScrollHeight(isHide)

            if (currentApproval.type == "Reimbursement") {
                // With this flag set the graph stays hidden, and loadDataFromServer also skips the
                // budget request.
                if (JJUJojoSharePreference.getDataBoolean("features_expense_27")) {
                    castedActivity.graphMainContainerRelativeLayout.visibility = View.GONE
                } else {
                    castedActivity.graphMainContainerRelativeLayout.visibility = View.VISIBLE
                    // budgetList is still empty here, so the graph is drawn empty until the budget
                    // load succeeds.
                    castedActivity.updateGraph(budgetList, true)
                }
            }
            else{
                castedActivity.graphMainContainerRelativeLayout.visibility = View.GONE
            }
        }

        castedActivity.configureListView(transactionList)
        updateListView()
        loadDataFromServer()
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    // Handles the result of a detail screen opened by onItemClick, which reports result code 100
    // with "id", "is_approved" and "Amount".
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == JJEConstant.REQUEST_CODE_DETAIL && resultCode == 100) {
                val id = data.getLongExtra("id", 0)
                val isApprove = data.getBooleanExtra("is_approved", false)
                val amount = data.getDoubleExtra("Amount",0.0)
                // A missing "id" falls back to 0, which matches no item unless one has id 0.
                val currentItem = transactionList.firstOrNull { it.id == id }

                if (currentItem != null) {
                    if(isApprove) {
                        val currentBudget = budgetList.firstOrNull { it.budgetId == currentItem.expenseId }
                        if(currentBudget != null) {
                            // Example: approving 50 against a budget with used 200 and remain 300
                            // leaves used 250 and remain 250.
                            currentBudget.budgetUsed += amount
                            currentBudget.budgetRemain -= amount
                            castedActivity.updateGraph(budgetList, false)
                        }
                    }
                    // Removed whether the item was approved or rejected.
                    transactionList.remove(currentItem)
                    updateApprovalListInformation()
                }
            }
        }
    }

    fun onItemClick(model: JJEDetailApprovalModel) {
        val intent : Intent
        // Case-insensitive match; every other type opens the cash advance detail screen.
        if(model.type.equals("Reimbursement", true)){
            intent = Intent(activity, JJETransactionApprovalDetailActivity::class.java)
            intent.putExtra("Type", "Reimbursement")
        }
        else{
            intent = Intent(activity,JJECashAdvanceApprovalDetailActivity::class.java)
        }
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("Data", model as Parcelable)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
    }

    // Example: with 5 items loaded and 2 decided, the caller receives count 3 for this staff id.
    fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("id", currentApproval.staffId)
        intent.putExtra("count", transactionList.size)
        activity.setResult(100, intent)
        activity.finish()
    }

    fun onApprove(note: String) {
        if (castedActivity.getAdapter().getCheckedList().isEmpty()) {
            // With nothing checked, every loaded item is approved. toList makes a copy so
            // submitApproval can remove from transactionList while it walks the submitted list.
            submitApproval(note, "approved", transactionList.toList())
        } else {
            submitApproval(note, "approved", castedActivity.getAdapter().getCheckedList())
        }
    }

    fun onReject(note: String) {
        // onClickReject only opens this confirmation when at least one item is checked.
        submitApproval(note, "rejected", castedActivity.getAdapter().getCheckedList())
    }

    fun onClickApprove() {
        if(transactionList.size > 0) {
            // The flag tells the dialog whether the whole list is being approved.
            castedActivity.showConfirmationForApprove(castedActivity.getAdapter().getCheckedList().isEmpty())
        }
    }

    fun onClickReject() {
        if(transactionList.size > 0) {
            if (castedActivity.getAdapter().getCheckedList().isEmpty()) {
                activity.showWarning(activity.resources.getString(R.string.warning), activity.resources.getString(R.string.no_item_reject_message))
            } else {
                castedActivity.showConfirmationForReject()
            }
        }
    }

    fun onClickMinimize(){
        isHide = !isHide
        castedActivity.updateScrollHeight(isHide)
    }

    fun loadDataFromServer() {
        activity.showLoading()
        val companyApprovalId = userModel.company.companyApprovalId

        JJEApprovalConnectionManager.requestGetTransactionList(currentApproval.type,
                companyApprovalId, currentApproval.staffId,
                object : JJETransactionApprovalRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJEDetailApprovalModel>) {
                        // The list is replaced, not appended to, so a reload cannot duplicate
                        // items.
                        transactionList.clear()
                        transactionList.addAll(model)
                        updateListView()

                        if (currentApproval.type == "Reimbursement"){
                            if(JJUJojoSharePreference.getDataBoolean("features_expense_27")) {
                                activity.dismissLoading()
                            }
                            else{
                                // The loading indicator stays up; loadDataBudgetFromServer shows
                                // it again and dismisses it when it finishes.
                                loadDataBudgetFromServer()
                            }
                        }
                        else {
                            activity.dismissLoading()
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }

                })
    }

    // Shows either the list or the empty message, then refreshes the adapter.
    private fun updateListView() {
        if(transactionList.size == 0){
            castedActivity.transactionListRecyclerView.visibility = View.GONE
            castedActivity.noExpenseTextView.visibility = View.VISIBLE
        }
        else{
            castedActivity.transactionListRecyclerView.visibility = View.VISIBLE
            castedActivity.noExpenseTextView.visibility = View.GONE
        }
        castedActivity.getAdapter().notifyDataSetChanged()
    }

    private fun loadDataBudgetFromServer() {
        activity.showLoading()
        val companyApprovalId = userModel.company.companyApprovalId

        JJEApprovalConnectionManager.requestGetBudgetApprovalList(
                currentApproval.staffId, currentApproval.type, companyApprovalId,
                startDateString, endDateString,
                object : JJEBudgetApprovalRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJUBudgetModel>) {
                        budgetList.clear()
                        budgetList.addAll(model)
                        castedActivity.updateGraph(budgetList,false)
                        castedActivity.updateScrollHeight(false)
                        // Skips dismissing the loading indicator once the activity is finishing.
                        if(activity.isFinishing)return
                        activity.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        // On failure the graph is redrawn with whatever budgetList already held.
                        castedActivity.updateGraph(budgetList,false)
                        if(activity.isFinishing)return
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    // The budget period runs from the company budget day of one month to the same day of the next.
    private fun configureStartEndDate() {
        val budgetDate = userModel.company.companyBudgetDate
        val now = Calendar.getInstance()
        val nowDate = now.time
        now[Calendar.HOUR] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        // Calendar is lenient by default, so a budget day past the month's length rolls into the
        // next month, e.g. day 31 in April gives May 1.
        now[Calendar.DATE] = budgetDate

        val date = now.time
        // Example with budget day 25: on the 10th the 25th is still ahead, so the period is the
        // previous month's 25th to this month's 25th; on the 28th it is this month's 25th to next
        // month's 25th.
        if (nowDate.time >= date.time) {
            startDate = now.time
            now.add(Calendar.MONTH, 1)
            endDate = now.time
        } else {
            endDate = now.time
            now.add(Calendar.MONTH, -1)
            startDate = now.time
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        startDateString = formatter.format(startDate)
        endDateString = formatter.format(endDate)
    }

    // Unlike updateListView, this leaves the recycler visible and only toggles the empty message.
    private fun updateApprovalListInformation(){
        castedActivity.getAdapter().notifyDataSetChanged()
        if (transactionList.size == 0){
            castedActivity.noExpenseTextView.visibility = View.VISIBLE
        }
        else{
            castedActivity.noExpenseTextView.visibility = View.GONE
        }
    }

    // Sends one request entry per selected item with amount 0.0, the shared note and status, and
    // the item itself, under the current approval type.
    private fun submitApproval(note: String, status: String, listOfSelectedTransaction: List<JJEDetailApprovalModel>) {
        val staffApprovalId = userModel.company.companyApprovalId
        val listForSubmit: MutableList<JJERequestApprovalModel> = arrayListOf()

        for (item in listOfSelectedTransaction) {
            val requestData = JJERequestApprovalModel()
            requestData.amount = 0.0
            requestData.id = item.id
            requestData.note = note
            requestData.status = status
            requestData.dataModel = item
            listForSubmit.add(requestData)
        }

        activity.showLoading()
        JJEApprovalConnectionManager.requestSubmitApproval(listForSubmit, currentApproval.type, staffApprovalId, false,
                object : RequestListener {
                    override fun onRequestSuccess(message: String) {

                        // Analytics counts the number of items submitted.
                        if (status.equals("approved", true)) {
                            JJEAnalyticConnectionManager.logEventApproveReimbursementWithQuantity(
                                    listForSubmit.size, activity)
                        } else {
                            JJEAnalyticConnectionManager.logEventRejectReimbursementWithQuantity(
                                    listForSubmit.size, activity)
                        }

                        // For each submitted item, the first list entry with the same id is
                        // removed; the break ends the inner loop right after the removal, so
                        // iteration never continues over the changed list.
                        for (item in listOfSelectedTransaction) {
                            for (transaction in transactionList) {
                                if (item.id == transaction.id) {
                                    if (status == "approved") {
                                        val budget = budgetList.firstOrNull { it.budgetId == item.expenseId }
                                        if(budget != null) {
                                            // Uses the amount stored on the listed item, while
                                            // onActivityResult uses the "Amount" the detail screen
                                            // returns.
                                            budget.budgetUsed += transaction.amount
                                            budget.budgetRemain -= transaction.amount
                                            castedActivity.updateGraph(budgetList, false)
                                        }
                                    }
                                    transactionList.remove(transaction)
                                    break
                                }
                            }
                        }
                        castedActivity.getAdapter().clear()
                        updateApprovalListInformation()
                        activity.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }
}
