/*
 * Drives the screen for reporting a cash advance or sending it for verification. It takes the
 * advance from the activity intent, fetches its transactions from the server and checks the date
 * range picked in a calendar, then submits a report, verify or cancel request. The transactions
 * sit in one list that is shared with the fragment's adapter, and each replacement of that list is
 * followed by updateListView. Date picks round-trip through startActivityForResult with request
 * code 22, so the fragment must forward onActivityResult and call onDestroy to unregister the
 * refresh receiver. Successful submissions hand action 5 and the updated model back to the caller
 * with result code 100 and finish the activity.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEReportCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.fragment.JJEReportCashAdvanceFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fragment's context, activity, arguments and adapter setup are all read from the constructor
 * onwards, so the controller must be created once the fragment can supply them.
 */
class JJEReportCashAdvanceController(private val fragment: JJEReportCashAdvanceFragment) {
    /**
     * Set only by a successful transaction fetch. onClickReport uses it to tell an advance with no
     * transactions, which may be cancelled, from a list that has not loaded. reloadData skips
     * fetching once it is true.
     */
    private var isLoadDataFromServer = false
    /**
     * Epoch milliseconds from the calendar picker. The value 0 means no date has been picked, and
     * isValidate tests for that.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0

    /**
     * This same instance is handed to configureRecyclerView, so it is only ever changed in place
     * (clear, addAll, removeAt, add) and never reassigned; otherwise the adapter would keep
     * showing a stale list.
     */
    private val transactionList = ArrayList<JJETransactionExpenseModel>()
    /**
     * Starts as an empty model and is replaced by the intent's "Data" extra when one exists. After
     * a successful report or verify it is replaced again by the server's model.
     */
    private var currentModel: JJECategoryCashAdvanceModel? = JJECategoryCashAdvanceModel()
    /**
     * Set just before the picker opens and read when the result returns. Any value other than
     * "start" (case-insensitive) routes the picked date to endDate.
     */
    private var dateType: String = ""
    private val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val dateFormatSendToServer = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Refetches the transactions when a local "action_refresh" broadcast carries is_refresh set to
     * true; a false or missing flag is ignored.
     */
    private val broadcastReceiverRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isRefresh = intent.getBooleanExtra("is_refresh", false)
            if (isRefresh) {
                loadDataFromServer()
            }
        }
    }
    /**
     * True only for a disbursed advance when the shared preference is_need_verify is set. It sends
     * Report through the multi-option action dialog and skips the over-budget check.
     */
    private var isNeedVerify: Boolean = false
    /**
     * Comes from the fragment's "Type" argument. When true, report and verify both require a start
     * date and an end date.
     */
    private var isHasCashCard = false

    /**
     * The model must be loaded before the status check below reads it. Nothing is fetched here;
     * loading waits for reloadData or a refresh broadcast.
     */
    init {
        registerBroadcastReceiver()
        fragment.configureRecyclerView(transactionList)
        loadDataFromIntent()
        // Any status other than exactly "disbursed", including a null model, hides the report menu
        // and leaves isNeedVerify false.
        if (currentModel?.status != "disbursed") {
            fragment.menuReportLinearLayout.setVisibility(View.GONE)
        } else if (JJUJojoSharePreference.getDataBoolean("is_need_verify")) {
            isNeedVerify = true
        }
        isHasCashCard = fragment.arguments?.getBoolean("Type", false) ?: false
    }

    /**
     * Only checks that both dates were picked; onActivityResult is what keeps start from falling
     * after end.
     */
    private fun isValidate(): Boolean {
        return startDate > 0 && endDate > 0
    }

    /**
     * Ignores any result except request code 22 with the date-picker result code, and also a
     * result with no "Data" extra.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val message: String
        if (requestCode == 22 && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER) {
            if (data != null && data.hasExtra("Data")) {
                val timeMilis = data!!.getLongExtra("Data", 0)
                val dateString = simpleDateFormat.format(Date(timeMilis))
                if (dateType.equals(DATE_TYPE_START, ignoreCase = true)) {
                    startDate = timeMilis
                    // The order is checked only once an end date exists. For example, with end set
                    // to 10 Mar, picking 12 Mar as the start resets startDate to 0 and shows an
                    // error instead of updating the label.
                    if (endDate > 0 && startDate > endDate) {
                        startDate = 0
                        message = fragment.getString(R.string.start_date_bigger_than_end_date)
                        fragment.showError(message)
                    } else {
                        fragment.actionAlertDialog.setStartDateToUI(dateString)
                    }
                } else {
                    endDate = timeMilis
                    // Picking 10 Mar as the end after a 12 Mar start clears endDate. Equal days
                    // pass, and so does any end date while startDate is still 0.
                    if (endDate < startDate) {
                        endDate = 0
                        message = fragment.getString(R.string.start_date_bigger_than_end_date)
                        fragment.showError(message)
                    } else {
                        fragment.actionAlertDialog.setEndDateToUI(dateString)
                    }
                }
            }
        }
    }

    /**
     * With nothing selected in the adapter, every transaction whose reimburse status is pre_ready
     * or ready (case-insensitive) is reported; otherwise a copy of the selection is sent. Unlike
     * onVerify, an empty list is still submitted.
     */
    fun onReport(message: String) {
        val selectedList = if (fragment.adapter.selectedList.size == 0) {
            val list = ArrayList<JJETransactionExpenseModel>()
            for (model in transactionList) {
                if (model.trxReimburseStatus.equals("pre_ready", ignoreCase = true)
                        || model.trxReimburseStatus.equals("ready", ignoreCase = true)) {
                    list.add(model)
                }
            }
            list
        } else {
            fragment.adapter.selectedList.toMutableList()
        }

        val context = fragment.context
        if (context != null) {
            JJEAnalyticConnectionManager.logEventReportCashAdvanceWithQuantity(selectedList.size, context)
        }

        if (currentModel != null) {
            fragment.showLoading()
            // If a date was never picked, 0 is formatted here, which gives the epoch day rather
            // than an empty value.
            val startDateString = dateFormatSendToServer.format(Date(startDate))
            val endDateString = dateFormatSendToServer.format(Date(endDate))
            JJECashAdvanceConnectionManager.requestReportCashAdvance(message, currentModel!!, startDateString, endDateString,
                    selectedList, object : JJEReportCashAdvanceRequestListener<JJECategoryCashAdvanceModel, List<JJETransactionExpenseModel>> {
                override fun onRequestSuccess(message: String, model: JJECategoryCashAdvanceModel,
                                              transactionList: List<JJETransactionExpenseModel>) {
                    currentModel = model
                    // The selection is read again when the response arrives. If it is empty, the
                    // server's list replaces everything; otherwise only rows whose trxId matches
                    // are swapped, and returned transactions with no match are dropped.
                    if (fragment.adapter.selectedList.size == 0) {
                        this@JJEReportCashAdvanceController.transactionList.clear()
                        this@JJEReportCashAdvanceController.transactionList.addAll(transactionList)
                    } else {
                        // Replace each updated transaction in place, matched by id
                        for (newTransaction in transactionList) {
                            // The loop breaks at the first matching id, so each returned
                            // transaction replaces at most one row. Removing and re-adding at the
                            // same index keeps the row order.
                            for (i in this@JJEReportCashAdvanceController.transactionList.indices) {
                                val oldTransaction = this@JJEReportCashAdvanceController.transactionList[i]
                                if (oldTransaction.trxId == newTransaction.trxId) {
                                    this@JJEReportCashAdvanceController.transactionList.removeAt(i)
                                    this@JJEReportCashAdvanceController.transactionList.add(i, newTransaction)
                                    break
                                }
                            }
                        }
                    }

                    val context = fragment.context
                    if (context != null) {
                        // Deletes the locally stored category expense for this expense and
                        // pre-approval id after reporting; the verify path does not do this.
                        JJEDatabaseCategoryManager.deleteCategoryExpense(context, model.expenseId, model.preApprovalId)
                    }
                    // Also dismisses the loading indicator shown before the request.
                    updateListView()

                    val resultIntent = Intent()
                    resultIntent.putExtra("action", 5)
                    // The caller receives the model returned by the server, not the one that was
                    // sent, and reads it under "Data" together with action 5.
                    resultIntent.putExtra("Data", currentModel as Parcelable)
                    val activity = fragment.activity
                    activity?.setResult(100, resultIntent)
                    activity?.finish()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * Follows the same date check and the same rule for choosing transactions as onReport, but
     * refuses to send an empty list. On success it leaves the local category database untouched.
     */
    fun onVerify(message: String) {
        if (isHasCashCard && !isValidate()) {
            fragment.showError(fragment.getString(R.string.choose_date_validation))
        } else {
            val selectedList = if (fragment.adapter.selectedList.size == 0) {
                val list = ArrayList<JJETransactionExpenseModel>()
                for (model in transactionList) {
                    if (model.trxReimburseStatus.equals("pre_ready", ignoreCase = true)
                            || model.trxReimburseStatus.equals("ready", ignoreCase = true)) {
                        list.add(model)
                    }
                }
                list
            } else {
                fragment.adapter.selectedList.toMutableList()
            }

            if (selectedList.size == 0) {
                val errorMessage = fragment.getString(R.string.error_verify_no_transaction)
                fragment.showError(errorMessage)
                return
            }

            val context = fragment.context
            if (context != null) {
                JJEAnalyticConnectionManager.logEventVerifyCashAdvanceWithQuantity(selectedList.size, context)
            }

            if (currentModel != null) {
                fragment.showLoading()
                val startDateString = dateFormatSendToServer.format(Date(startDate))
                val endDateString = dateFormatSendToServer.format(Date(endDate))
                JJECashAdvanceConnectionManager.requestVerifyCashAdvance(message, currentModel!!, startDateString, endDateString,
                        selectedList, object : JJEReportCashAdvanceRequestListener<JJECategoryCashAdvanceModel, List<JJETransactionExpenseModel>> {
                    override fun onRequestSuccess(message: String, model: JJECategoryCashAdvanceModel,
                                                  transactionList: List<JJETransactionExpenseModel>) {
                        currentModel = model
                        if (fragment.adapter.selectedList.size == 0) {
                            this@JJEReportCashAdvanceController.transactionList.clear()
                            this@JJEReportCashAdvanceController.transactionList.addAll(transactionList)
                        } else {
                            // Replace each updated transaction in place, matched by id
                            for (newTransaction in transactionList) {
                                for (i in this@JJEReportCashAdvanceController.transactionList.indices) {
                                    val oldTransaction = this@JJEReportCashAdvanceController.transactionList[i]
                                    if (oldTransaction.trxId == newTransaction.trxId) {
                                        this@JJEReportCashAdvanceController.transactionList.removeAt(i)
                                        this@JJEReportCashAdvanceController.transactionList.add(i, newTransaction)
                                        break
                                    }
                                }
                            }
                        }
                        updateListView()

                        val resultIntent = Intent()
                        resultIntent.putExtra("action", 5)
                        resultIntent.putExtra("Data", currentModel as Parcelable)
                        val activity = fragment.activity
                        activity?.setResult(100, resultIntent)
                        activity?.finish()
                    }

                    override fun onRequestFailed(message: String) {
                        fragment.dismissLoading()
                        fragment.showError(message)
                    }
                })
            }
        }
    }

    /**
     * Sends only the model, not the dates or transactions. On success the local model is marked
     * "reported" before it is returned to the caller.
     */
    fun onCancel(message: String) {
        fragment.showLoading()
        currentModel?.let { model ->
            JJECashAdvanceConnectionManager.requestCancelCashAdvance(message, model, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    model.status = "reported"
                    val context = fragment.activity?.applicationContext
                    if (context != null) {
                        JJEDatabaseCategoryManager.deleteCategoryExpense(context, model.expenseId, model.preApprovalId)
                    }
                    fragment.dismissLoading()

                    val resultIntent = Intent()
                    resultIntent.putExtra("action", 5)
                    resultIntent.putExtra("Data", model as Parcelable)
                    fragment.activity?.setResult(100, resultIntent)
                    fragment.activity?.finish()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * If the list is empty, it offers cancellation when the server has loaded, and shows an error
     * otherwise. With items present it checks the dates, then confirms at once when verification
     * is needed. Otherwise it confirms only if the full list, or the selection, is within budget.
     */
    fun onClickReport() {
        if (transactionList.size == 0) {
            if (isLoadDataFromServer) {
                fragment.showConfirmationForCancel()
            } else {
                fragment.showError(fragment.getString(R.string.error_report_no_transaction))
            }
        } else {
            if (isHasCashCard && !isValidate()) {
                fragment.showError(fragment.getString(R.string.choose_date_validation))
            } else {
                val isReportingAllTransaction = fragment.adapter.selectedList.size == 0
                if (isNeedVerify) {
                    fragment.showConfirmationForReport(isReportingAllTransaction, isNeedVerify)
                } else {
                    if (isReportingAllTransaction) {
                        if (!checkOverBudget(transactionList)) {
                            fragment.showConfirmationForReport(isReportingAllTransaction, isNeedVerify)
                        }
                    } else {
                        if (!checkOverBudget(fragment.adapter.selectedList)) {
                            fragment.showConfirmationForReport(isReportingAllTransaction, isNeedVerify)
                        }
                    }
                }
            }
        }
    }

    fun onStartDateClicked() {
        dateType = DATE_TYPE_START
        intentToCalendarPicker()
    }

    fun onEndDateClicked() {
        dateType = DATE_TYPE_END
        intentToCalendarPicker()
    }

    /**
     * Unlike onClickReport, it has no over-budget check, and an empty list is always an error,
     * even after loading.
     */
    fun onClickVerify() {
        if (transactionList.size == 0) {
            fragment.showError(fragment.getString(R.string.error_report_no_transaction))
        } else {
            if (isHasCashCard && !isValidate()) {
                fragment.showError(fragment.getString(R.string.choose_date_validation))
            } else {
                val isVerifyingAllTransaction = fragment.adapter.selectedList.size == 0
                fragment.showConfirmationForVerify(isVerifyingAllTransaction)
            }
        }
    }

    /**
     * Fetches only until the first successful load; refreshes after that arrive through the local
     * broadcast.
     */
    fun reloadData() {
        if (!isLoadDataFromServer) {
            loadDataFromServer()
        }
    }

    /**
     * Asks for report confirmation directly, with no date or budget checks, so the callers are
     * trusted to have done them.
     */
    fun onShowReportConfirmation() {
        val isReportingAllTransaction = fragment.adapter.selectedList.size == 0
        fragment.showConfirmationForReport(isReportingAllTransaction, isNeedVerify)
    }

    /**
     * When verification is needed, it opens the dialog offering verification or report-and-verify;
     * otherwise it runs the normal report checks.
     */
    fun onReportClicked() {
        if (isNeedVerify) {
            showReportActionAlertDialog()
        } else {
            onClickReport()
        }
    }

    /**
     * Pairs with registerBroadcastReceiver, which used the fragment's context, so the same
     * LocalBroadcastManager instance is used here.
     */
    fun onDestroy() {
        val context = fragment.context
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiverRefresh)
        }
    }

    /**
     * If there is no "Data" extra, the default empty model stays in place.
     */
    private fun loadDataFromIntent() {
        val intent = fragment.activity?.intent
        if (intent != null && intent.hasExtra("Data")) {
            currentModel = intent.getParcelableExtra("Data")
        }
    }

    private fun registerBroadcastReceiver() {
        val context = fragment.context
        // Without a context no receiver is registered, so refresh broadcasts will not reach this
        // controller.
        context ?: return

        val filter = IntentFilter("action_refresh")
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiverRefresh, filter)
    }

    /**
     * Loading is shown only while the fragment has an activity. A success replaces the whole list
     * and marks the data loaded; a failure leaves the flag unset, so reloadData can try again.
     */
    private fun loadDataFromServer() {
        if (currentModel != null) {
            if (fragment.activity != null) {
                fragment.showLoading()
            }
            JJECashAdvanceConnectionManager.requestGetTransactionCashAdvance(currentModel!!, object : JJETransactionCashAdvanceRequestListener {
                override fun onRequestSuccess(message: String, transactionList: List<JJETransactionExpenseModel>) {
                    isLoadDataFromServer = true
                    this@JJEReportCashAdvanceController.transactionList.clear()
                    this@JJEReportCashAdvanceController.transactionList.addAll(transactionList)
                    updateListView()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })
        }
    }

    /**
     * Every success path ends here, so this is also where the loading indicator shown by the
     * callers is dismissed.
     */
    private fun updateListView() {
        if (transactionList.size == 0) {
            fragment.noDataText.setVisibility(View.VISIBLE)
        } else {
            fragment.noDataText.setVisibility(View.GONE)
        }
        fragment.adapter.notifyDataSetChanged()
        fragment.dismissLoading()
    }

    /**
     * Sums trxAmount and compares the total with the advance amount. For example, amounts 300 and
     * 250 against 500 give 550, which shows the over-budget dialog and returns true so the caller
     * skips the report confirmation. A total exactly equal to the amount passes, and a null model
     * never counts as over budget.
     */
    private fun checkOverBudget(transactionList: List<JJETransactionExpenseModel>): Boolean {
        var totalAmount = 0.0
        for (model in transactionList) {
            totalAmount += model.trxAmount
        }

        if (currentModel != null && totalAmount > this.currentModel!!.amount) {
            val title = fragment.getString(R.string.over_budget)
            val message = fragment.getString(R.string.error_over_budget_cash_advance)
            fragment.showConfirmation(title, message)
            return true
        }
        return false
    }

    /**
     * Collects four strings (the report button, the purpose message, the verify button and the
     * report-and-verify option) and passes them to the fragment together with isHasCashCard.
     */
    private fun showReportActionAlertDialog() {
        val reportButtonText = fragment.getResources().getString(R.string.report_confirmation)
        val purposeText = fragment.getResources().getString(R.string.report_message)
        val verifyButtonText = fragment.getResources().getString(R.string.send_for_verification)
        val reportAndVerifyText = fragment.getResources().getString(R.string.send_for_verification_and_final_report)
        fragment.showActionAlertDialog(reportButtonText, purposeText, verifyButtonText, reportAndVerifyText, isHasCashCard)
    }

    /**
     * Request code 22 must match the check in onActivityResult. The result arrives in the hosting
     * activity, which has to pass it on to this controller.
     */
    private fun intentToCalendarPicker() {
        val intent = Intent(fragment.activity, JJUCalendarPickerActivity::class.java)
        fragment.activity?.startActivityForResult(intent, 22)
    }

    companion object {
        private const val DATE_TYPE_START = "start"
        private const val DATE_TYPE_END = "end"
    }
}
