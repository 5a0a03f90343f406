/*
 * Drives a report screen that lists either reimbursement expenses or cash advances for one status
 * and date range, with the kind chosen by the fragment's "Type" argument. Construction runs the
 * whole setup in a fixed order: status list and spinner, default date range, date labels, the
 * first server fetch, and a zero total. Each fetch shows loading, replaces the matching in-memory
 * list on success, redraws the list and total, and dismisses loading, while a failure shows the
 * error. Picked dates come back through onActivityResult, and isSelectStartDate records which end
 * of the range the picker was opened for.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionExpenseRequestListener
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEStatusModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.fragment.JJEReportListFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEGenerator
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJEReportListController(private val fragment: JJEReportListFragment) {
    private val statusModels        =   ArrayList<JJEStatusModel>()

    private val reimbursementList   =   ArrayList<JJETransactionExpenseModel>()
    private val cashAdvanceList     =   ArrayList<JJECategoryCashAdvanceModel>()

    /**
     * Must stay declared above dateFormat and decimalFormat, because property initializers run in
     * declaration order and both read this user's language and currency.
     */
    private var userModel: JJUUserModel =   JJUGlobalValue.getCurrentUser()

    private val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale(userModel.property.propertyLanguage))
    private val decimalFormat: DecimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(fragment.context, userModel.company.companyCurrency)

    /**
     * Both bounds are assigned by configureStartEndDate during init, before anything reads them.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private var isSelectStartDate = true
    /**
     * Only used to decide whether onSelectStatus refetches; the fetch itself reads the spinner's
     * current position.
     */
    private var selectedStatusPosition = 0

    /**
     * The order matters: loadStatusList must fill statusModels before loadDataFromServer indexes
     * it, and configureStartEndDate must assign the lateinit dates before updateDateButton and the
     * fetch read them.
     */
    init {
        fragment.configureRecyclerView()
        loadStatusList()
        configureStartEndDate()
        updateDateButton()
        loadDataFromServer()
        updateAmount(0.0)
    }

    /**
     * Gives an empty string when there are no arguments or no "Type" entry; that matches neither
     * report type, so fetch and PDF requests do nothing, while loadStatusList and updateListView
     * fall into their cash advance branch.
     */
    private fun getReportType(): String{
        fragment.arguments?.let {
            return it.getString("Type") ?: ""
        }
        return ""
    }

    /**
     * Choosing the position already selected does nothing, so only a real change triggers a new
     * fetch.
     */
    fun onSelectStatus(position: Int){
        if(selectedStatusPosition != position) {
            selectedStatusPosition = position
            loadDataFromServer()
        }
    }

    fun loadDataFromServer(){
        // The index comes from the spinner rather than selectedStatusPosition, so spinner entries
        // must line up with statusModels as passed to configureStatusSpinner.
        val serverStatus = statusModels[fragment.statusSpinner.selectedItemPosition].serverStatus
        // The type comparison ignores case.
        if(getReportType().equals("report_type_reimbursment", true)){
            fragment.showLoading()
            JJETransactionConnectionManager.requestGetReport(serverStatus, startDate, endDate, object : JJETransactionExpenseRequestListener<List<JJETransactionExpenseModel>, Double?>{
                override fun onRequestSuccess(message: String, model: List<JJETransactionExpenseModel>, totalAmount: Double?) {
                    // The total is shown before the list is replaced and redrawn.
                    updateAmount(totalAmount)
                    reimbursementList.clear()
                    reimbursementList.addAll(model)
                    updateListView()
                    fragment.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }
            })

        }else if(getReportType().equals("report_type_advance", true)){
            fragment.showLoading()
            JJECashAdvanceConnectionManager.requestGetReport(serverStatus, startDate, endDate, object : JJECategoryCashAdvanceRequestListener{
                // For cash advances the total arrives through its own callback, separate from the
                // list in onRequestSuccess.
                override fun setTotalAmount(totalAmount: Double) {
                    updateAmount(totalAmount)
                }

                override fun onRequestSuccess(message: String, model: List<JJECategoryCashAdvanceModel>) {
                    // Clearing first makes each fetch replace the earlier results instead of
                    // appending to them.
                    cashAdvanceList.clear()
                    cashAdvanceList.addAll(model)
                    updateListView()
                    fragment.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }

            })
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only the date picker's own request and result codes are handled; any other result is
        // ignored.
        if(requestCode == JJEConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER){
            data?.let {
                if(it.hasExtra("Data")){
                    // The extra holds epoch milliseconds; the 0 default is unreachable because
                    // hasExtra was checked.
                    val chosenDate = it.getLongExtra("Data", 0)
                    onChooseDate(Date(chosenDate))
                }
            }
        }

    }

    /**
     * Branches exactly like loadDataFromServer and sends the same status and range, and nothing is
     * requested for an unknown type; the server message is shown in a warning titled "Success".
     */
    fun generatePDFFromServer(){
        val serverStatus = statusModels[fragment.statusSpinner.selectedItemPosition].serverStatus
        if(getReportType().equals("report_type_reimbursment", true)){
            fragment.showLoading()
            JJETransactionConnectionManager.requestGetPdf(serverStatus, startDate, endDate, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning("Success", message)
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }

            })

        }else if(getReportType().equals("report_type_advance", true)){
            fragment.showLoading()
            JJECashAdvanceConnectionManager.requestGetPdf(serverStatus, startDate, endDate, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    fragment.dismissLoading()
                    fragment.showWarning("Success", message)
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }

            })
        }
    }

    fun onClickStartDate(){
        // Tells onChooseDate which bound the returned date replaces.
        isSelectStartDate = true
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }

    fun onClickEndDate(){
        isSelectStartDate = false
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }


    /**
     * Any type other than reimbursement, including an empty one, gets the approval status list and
     * the cash advance label; statuses are appended, so this runs only once, from init.
     */
    private fun loadStatusList() {
        if (getReportType().equals("report_type_reimbursment", true)) {
            fragment.totalAmountTextView.setText(R.string.total_reimbursement)
            statusModels.addAll(JJEGenerator.generateStatusReimbursementList())
        } else {
            fragment.totalAmountTextView.setText(R.string.total_cash_advance)
            statusModels.addAll(JJEGenerator.generateStatusApprovalList())
        }
        fragment.configureStatusSpinner(statusModels)
    }

    // The default period is the month-long budget cycle starting on the company's budget day
    private fun configureStartEndDate() {
        // Example: with budget day 25 and today 10 March, the anchor is 25 March at midnight,
        // today is earlier, so the range is 25 February to 25 March; on 28 March it becomes 25
        // March to 25 April.
        val budgetDate = userModel.company.companyBudgetDate
        val calendar = Calendar.getInstance()
        val date = calendar.time
        // HOUR_OF_DAY is the 24-hour field, so the anchor becomes midnight. Milliseconds are not
        // cleared.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DATE, budgetDate)

        // Compares the moment captured before the set calls against the moved anchor.
        if (date.time >= calendar.time.time) {
            startDate = calendar.time
            // Calendar.add keeps the day of month where it can and otherwise clamps it to the new
            // month's last day.
            calendar.add(Calendar.MONTH, +1)
            endDate = calendar.time
        } else {
            endDate = calendar.time
            calendar.add(Calendar.MONTH, -1)
            startDate = calendar.time
        }
    }

    private fun updateDateButton() {
        fragment.startDateTextView.text = dateFormat.format(startDate)
        fragment.endDateTextView.text = dateFormat.format(endDate)
    }

    private fun updateListView() {
        if (getReportType().equals("report_type_reimbursment", true)) {
            // The empty-state label follows the list size, and the adapter is reconfigured with
            // the whole list each time.
            if (reimbursementList.size == 0) fragment.noExpenseAvailableTextView.visibility = View.VISIBLE
            else fragment.noExpenseAvailableTextView.visibility = View.GONE
            fragment.configureReimbursementRecyclerView(reimbursementList)

        } else {
            if (cashAdvanceList.size == 0) fragment.noExpenseAvailableTextView.visibility = View.VISIBLE
            else fragment.noExpenseAvailableTextView.visibility = View.GONE
            fragment.configureCashAdvanceRecyclerView(cashAdvanceList)
        }

    }

    /**
     * Formats with the company currency formatter built once at construction.
     */
    private fun updateAmount(totalAmount: Double?) {
        fragment.amountTextView.setText(decimalFormat.format(totalAmount))
    }


    /**
     * Keeps the range strictly ordered: a new start must be before the current end and a new end
     * after the current start, equal times are rejected with error_date and the old date is kept;
     * only the labels change here, since this method does not call loadDataFromServer.
     */
    private fun onChooseDate(date: Date) {
        if(isSelectStartDate){
            if(date.time < endDate.time) {
                startDate = date
                updateDateButton()
            }else fragment.showError(fragment.getString(R.string.error_date))
        }else{
            if(startDate.time < date.time) {
                endDate = date
                updateDateButton()
            }else fragment.showError(fragment.getString(R.string.error_date))
        }
    }
}
