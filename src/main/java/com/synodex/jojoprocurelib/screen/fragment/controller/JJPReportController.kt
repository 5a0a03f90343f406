/*
 * Runs the purchase-request report screen: it keeps a date period, a status filter and the loaded
 * list, and fills the fragment's list, total and no-data views from the server's answer. The
 * constructor binds views, sets up the list and spinner, works out the default budget period and
 * loads the first report, so the fragment must be ready before this object is built. Search,
 * spinner changes and pull-to-refresh reload the list, and export sends the same filters to a
 * separate request. Date buttons open a calendar picker whose result comes back only when the
 * fragment forwards onActivityResult here.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListByDateForReportListener
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPDetailPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPReportFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJPReportController(fragment: JJPReportFragment, view: View) {

    private val fragment: JJPReportFragment = fragment
    /**
     * The fragment's adapter gets this same list through settingLoadMore, so it is changed in
     * place and then notifyDataSetChanged is called, never replaced by a new list.
     */
    private val availableModelList: MutableList<JJPPurchaseRequestModel> = ArrayList()
    private val statusList: List<String> = JJPGenerator.generateStatusSpinner()
    /**
     * Read once when the controller is built; a null user makes the date format use an empty
     * language and the budget day fall back to 1.
     */
    private var userModel = JJUGlobalValue.getCurrentUser()

    private lateinit var dateFormat: DateFormat
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Both date buttons launch the picker with request code 22, so this flag is the only record of
     * which bound the returned date is for.
     */
    private var isStarDate: Boolean = true
    /**
     * Starts at 0 and is overwritten by each lastUpdateData callback, so every request sends
     * whatever value the previous response reported.
     */
    private var lastUpdate : Long = 0
    /**
     * Starts at 0, matching the spinner's first item, so the spinner's first selection report at
     * position 0 sends no duplicate request after the one made in init.
     */
    private var statusPosition = 0

    @BindString(R.string.error_date)
    lateinit var errorDate: String

    @BindString(R.string.no_price)
    lateinit var noPrice: String

    private val listListener = object : JJPAdapterPurchaseRequestListListener {

        override fun onSelectItem(jjpPurchaseRequestModel: JJPPurchaseRequestModel) {
            val context = fragment.context
            // If the fragment is detached its context is null and the tap does nothing.
            if (context != null) {
                val intent = Intent(fragment.context, JJPDetailPurchaseRequestActivity::class.java)
                // The detail screen receives the tapped model as a Parcelable under the key
                // "Data".
                intent.putExtra("Data", jjpPurchaseRequestModel as Parcelable)
                context.startActivity(intent)

            }
        }
    }

    private val statusListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Selecting the status already in use does nothing; any other choice reloads the whole
            // list for the new status.
            if (statusPosition != position) {
                statusPosition = position
                requestReportFromServer(true)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }

    }

    init {
        // Binding must come first because errorDate and noPrice are filled by ButterKnife and used
        // later.
        ButterKnife.bind(this, view)

        val language = if (userModel != null) userModel!!.property.propertyLanguage else ""

        // The format must exist before configureStartEndDate runs, since that calls
        // updateDateButton, which formats both dates.
        dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(language))
        fragment.settingLoadMore(availableModelList, listListener)
        fragment.settingSpinner(statusList, statusListener)
        configureStartEndDate()

        requestReportFromServer(true)
    }

    private fun requestReportFromServer(isRefresh: Boolean) {

        // Refresh sends neither bound so the whole list comes back, and any other call sends the
        // last item's id as until. Both stay 0 while the list is empty.
        var tempSince: Long = 0
        var tempUntil: Long = 0
        if (availableModelList.size > 0 && !isRefresh) {
            tempUntil = availableModelList.get(availableModelList.size - 1).id
        }
        var tempStartDate = ""
        // A null bound is sent as an empty string; after init both bounds are always set, so this
        // only matters before configureStartEndDate.
        if (startDate != null) {
            tempStartDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate!!.time)
        }

        var tempEndDate = ""
        if (endDate != null) {
            tempEndDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate!!.time)
        }

        fragment.showLoading()
        JJPClaimerConnectionManager.requestGetPurchaseRequestListByDateForReport(serverStatus(),
            tempStartDate, tempEndDate, tempSince, tempUntil, lastUpdate, object : JJPPurchaseRequestListByDateForReportListener {
                override fun lastUpdateData(lastUpdate: Long) {
                    this@JJPReportController.lastUpdate = lastUpdate
                }

                override fun onRequestSuccess(message: String, model: List<JJPPurchaseRequestModel>) {
                    // The list is cleared on every success, so the result replaces the old
                    // contents and an empty result leaves the list empty with the no-data text
                    // shown.
                    availableModelList.clear()
                    if (!model.isEmpty()) {
                        availableModelList.addAll(model)
                        // The total is recomputed from the new list contents, so it has to run
                        // after addAll.
                        fragment.totalTextView.text = resultTotalPrice()
                        fragment.noDataTextView.visibility = View.GONE
                    } else {
                        fragment.totalTextView.text = resultTotalPrice()
                        fragment.noDataTextView.visibility = View.VISIBLE
                    }
                    fragment.adapter.notifyDataSetChanged()
                    fragment.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                    fragment.showError(message)
                }

        })
    }

    /**
     * Sends the same status and date filters as the report request but no paging or lastUpdate
     * values; the result is only shown as a message.
     */
    private fun requestExportReportFromServer() {
        fragment.showLoading()
        var tempStartDate = ""
        if (startDate != null) {
            tempStartDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate!!.time)
        }

        var tempEndDate = ""
        if (endDate != null) {
            tempEndDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate!!.time)
        }

        JJPClaimerConnectionManager.requestExportReport(serverStatus(), tempStartDate, tempEndDate, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                fragment.showWarning("Success", message)
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }

        })
    }

    private fun serverStatus(): String {
        // Maps spinner labels to server status names: draft becomes ready and sent becomes
        // process. Other labels go through lowercased.
        var status = fragment.statusSpinner.selectedItem.toString().lowercase(Locale.getDefault())
        if (status.equals("draft",true)){
            status = "ready"
        } else if ((status.equals("sent",true))){
            status = "process"
        }
        return status
    }

    /**
     * Adds up procurementPrice over the loaded items; an empty list gives 0.0.
     */
    private fun calculateTotalPrice(): Double {
        var totalPrice = 0.0

        for (jjpPurchaseRequestModel in availableModelList) {
            totalPrice += jjpPurchaseRequestModel.procurementPrice
        }

        return totalPrice
    }

    private fun resultTotalPrice(): String {
        val currentUserModel = JJUGlobalValue.getCurrentUser()
        // Formats in the current user's company currency, looked up again on each call rather than
        // taken from userModel.
        val currencyModel = JJUCurrencyHelper.getCurrency(fragment.context, currentUserModel.company.companyCurrency)
        val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(fragment.context, currencyModel.currencyCode)

        var total: String = ""
        // A total of exactly 0.0 shows the noPrice text instead; for example items priced 1500.0
        // and 2500.0 give 4000.0 formatted in that currency.
        if(calculateTotalPrice() != 0.0){
            total = currencyFormat.format(calculateTotalPrice())
        } else {
            total = noPrice
        }

        return total
    }

    @OnClick(R.id.start_date_image_view, R.id.start_date_text_view)
    fun startDateAction() {
        isStarDate = true

        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        fragment.startActivityForResult(intent, 22)
    }

    @OnClick(R.id.end_date_image_view, R.id.end_date_text_view)
    fun endDateAction() {
        isStarDate = false

        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        fragment.startActivityForResult(intent, 22)
    }

    /**
     * Start must be strictly before end: with end at 25 April, a start of 25 April or later shows
     * errorDate and keeps the old start. If the other bound is null the chosen date is ignored
     * without a message.
     */
    fun onChooseDate(date: Date) {
        if (isStarDate) {
            if (endDate != null) {
                if (date.time < endDate!!.time) {
                    startDate = date
                    updateDateButton()
                } else {
                    fragment.showError(errorDate)
                }
            }
        } else {
            if (startDate != null) {
                if (startDate!!.time < date.time) {
                    endDate = date
                    updateDateButton()
                } else {
                    fragment.showError(errorDate)
                }
            }
        }
    }

    private fun updateDateButton() {
        // Both texts are rewritten even when only one date changed.
        fragment.startDateTextView.text = dateFormat.format(startDate)
        fragment.endDateTextView.text = dateFormat.format(endDate)
    }

    private fun configureStartEndDate() {
        val dateBudget : Int
        if (userModel != null) {
            dateBudget = userModel!!.company.companyBudgetDate
        } else {
            dateBudget = 1
        }
        val calendar = Calendar.getInstance()
        val today = calendar.time

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // With a lenient Calendar, a budget day past the month's end rolls forward, so day 31 in
        // April becomes 1 May.
        calendar.set(Calendar.DATE, dateBudget)

        // the period runs from the budget day of one month to the budget day of the next
        if (today.time >= calendar.time.time) {
            // For budget day 25: on 28 March the period is 25 March to 25 April; on 10 March the
            // else branch gives 25 February to 25 March.
            startDate = calendar.time
            calendar.add(Calendar.MONTH, 1)
            endDate = calendar.time
        } else {
            endDate = calendar.time
            calendar.add(Calendar.MONTH, -1)
            startDate = calendar.time
        }

        updateDateButton()
    }

    @OnClick(R.id.search_button)
    fun searchAction(){
        requestReportFromServer(true)
    }

    @OnClick(R.id.export_button)
    fun exportAction(){
        requestExportReportFromServer()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only picker results with request code 22, the picker's date result code and a "Data"
        // extra are used; anything else is dropped.
        if (requestCode == 22 && resultCode == JJUCalendarPickerController.RESULT_CODE_DATE && data != null && data.hasExtra("Data")) {
            // The default 0 is never used, because hasExtra was checked above.
            val dateLong = data.getLongExtra("Data", 0)
            onChooseDate(Date(dateLong))
        }

    }

    fun onRefresh() {
        // The pull-to-refresh indicator is ended at once, and showLoading inside the request takes
        // over as the progress display.
        fragment.loadMoreListLayout.onRefreshDone()
        requestReportFromServer(true)
    }

    fun onLoadMore() {
        // Sends no request; it only calls onLoadMoreDone(false) on the list layout.
        fragment.loadMoreListLayout.onLoadMoreDone(false)
    }
}
