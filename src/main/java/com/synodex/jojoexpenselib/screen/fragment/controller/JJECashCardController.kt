/*
 * Drives the cash card screen. The init block picks the user and the date range, hands the shared
 * model list to the fragment's list and fires the first request. The date buttons open the
 * calendar picker and record which end is being picked in isSelectStartDate, which
 * onActivityResult reads to store the returned date; search checks the range and reloads. Every
 * load shows the loading indicator, and the listener then sets the withdrawal total, refills the
 * list in place and refreshes the adapter, or shows the error.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECashCardRequestListener
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.screen.fragment.JJECashCardFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Loads the cash card log (withdrawals and what is still outstanding) of one company user between
 * two dates. The fragment arguments "company_user_id", "start_date" and "end_date" (epoch millis)
 * choose them; without them it shows the current user's log of this month.
 */
class JJECashCardController(private val fragment: JJECashCardFragment) {
    /**
     * One list object for the controller's whole life: init gives this instance to the fragment,
     * so each load must refill it rather than replace it.
     */
    private val models = ArrayList<JJECashCardModel>()
    private val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val currency: String = JJUGlobalValue.getCurrentUser().company.companyCurrency
    private var companyUserId: Long = JJUGlobalValue.getCurrentUser().company.companyUserCompanyId
    /**
     * Set in init to the first day of the current month at the current time of day, since only the
     * day field is changed.
     */
    private var startDate: Long
    private var endDate: Long = Date().time
    private var isSelectStartDate = true

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        startDate = calendar.timeInMillis

        // A start or end argument of 0, or none at all, keeps the default, because getLong returns
        // 0 for a missing key. The user id instead only needs the key to be present, so a passed 0
        // is used as given.
        fragment.arguments?.let {
            if (it.containsKey("company_user_id")) companyUserId = it.getLong("company_user_id")
            if (it.getLong("start_date") > 0) startDate = it.getLong("start_date")
            if (it.getLong("end_date") > 0) endDate = it.getLong("end_date")
        }

        fragment.configureRecyclerView(models)
        updateDateUI()
        loadDataFromServer()
    }

    fun onReload() {
        loadDataFromServer()
    }

    fun onStartDateClicked() {
        openCalendar(true, startDate)
    }

    fun onEndDateClicked() {
        openCalendar(false, endDate)
    }

    /**
     * The range is checked here: a start after the end is refused and nothing is requested.
     */
    fun onSearchButtonClicked() {
        if (startDate > endDate) {
            fragment.showError(fragment.getString(R.string.start_date_bigger_than_end_date))
            return
        }
        loadDataFromServer()
    }

    /**
     * The calendar answers result code 110 with the picked date (epoch millis) under "Data".
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CALENDAR && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER && data != null && data.hasExtra("Data")) {
            val date = data.getLongExtra("Data", 0L)
            // This only redraws the date labels; the list is reloaded when search is pressed.
            if (isSelectStartDate) startDate = date else endDate = date
            updateDateUI()
        }
    }

    private fun openCalendar(isStart: Boolean, selectedDate: Long) {
        isSelectStartDate = isStart
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        intent.putExtra("selected_date", selectedDate)
        fragment.startActivityForResult(intent, REQUEST_CALENDAR)
    }

    private fun updateDateUI() {
        fragment.setUpStartEndDateToUI(simpleDateFormat.format(Date(startDate)), simpleDateFormat.format(Date(endDate)))
    }

    private fun loadDataFromServer() {
        fragment.showLoading()
        JJECashAdvanceConnectionManager.requestCashCardLog(startDate, endDate, companyUserId, object : JJECashCardRequestListener {
            // The amount is formatted in the current user's company currency.
            override fun setWithdrawalAmount(amount: Double, plafond: Double) {
                fragment.totalAmountTextView.text =
                    JJUCurrencyHelper.generateCurrencyFormatter(fragment.context, currency).format(amount)
            }

            override fun onRequestSuccess(message: String, model: List<JJECashCardModel>) {
                fragment.dismissLoading()
                // Cleared and then refilled so the adapter, which holds this same list, shows the
                // new rows; an empty reply empties the list.
                models.clear()
                models.addAll(model)
                fragment.adapter.notifyDataSetChanged()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    companion object {
        /**
         * onActivityResult matches this code to tell calendar results from other results delivered
         * to the fragment.
         */
        private const val REQUEST_CALENDAR = 34
    }
}
