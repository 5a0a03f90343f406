/*
 * Drives a screen that lists user approval history between a start date and an end date, with each
 * row opening that user's invoice list. The constructor hands the shared listData to the
 * fragment's recycler, defaults the range to the current month, refreshes the labels and starts
 * the first fetch. Both date buttons open the same calendar picker. The fragment must forward its
 * onActivityResult here, where the picked date is checked and then stored into whichever bound the
 * isSelectStartDate flag names. The search icon refetches with the current bounds, and a
 * successful response refills listData in place before updateUI redraws the labels and the
 * empty-state text.
 */
package com.synodex.jojoinvoicelib.screen.fragment.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListUserApprovalListener
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceListActivity
import com.synodex.jojoinvoicelib.screen.fragment.JJIListHistoryUserFragment
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.util.Calendar
import java.util.Date

class JJIListHistoryUserController {
    var userModel: JJUUserModel? = null
    /**
     * Set by whichever date button was clicked last and read when the picker result arrives, so it
     * decides which bound validateDate checks and onChooseDate replaces.
     */
    var isSelectStartDate: Boolean = false
    private lateinit var itemView: View
    var fragment: JJIListHistoryUserFragment
    var startDate: Date = Date()
    var endDate: Date = Date()
    /**
     * The same instance is given to the fragment's adapter, so it must be changed in place rather
     * than reassigned.
     */
    var listData: MutableList<JJIUserApprovalModel> = arrayListOf()
    private val listener: JJIUserApprovalListener = object: JJIUserApprovalListener {
        override fun onSelectedListener(approval: JJIUserApprovalModel) {
            openDetailUser(approval.staffId)
        }
    }

    constructor(fragment: JJIListHistoryUserFragment, itemView: View) {
        this.fragment = fragment
        this.itemView = itemView
        // The bounds are set before updateUI and getListData because both of them read startDate
        // and endDate.
        fragment.configureRecyclerViewApprovalData(listData, listener)
        userModel = JJUGlobalValue.getCurrentUser()
        configureStartEndDate()
        updateUI()
        getListData()
    }

    // Handles the date returned by the calendar picker opened with request code 22
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            22 -> {
                when (resultCode) {
                    JJIConstant.RESULT_CODE_DATE_PICKER -> {
                        data?.let {
                            if (it.hasExtra("Data")) {
                                // The 0 default is not reached because hasExtra is checked first;
                                // the value is used as epoch milliseconds.
                                val chooseDate = data.getLongExtra("Data", 0)
                                val date = Date(chooseDate)
                                // A rejected date leaves both bounds and the labels unchanged;
                                // validateDate has already shown the error.
                                if (validateDate(date)) {
                                    onChooseDate(date)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun onClick(id: Int) {
        when(id) {
            R.id.startDateButton -> onClickStartDate()
            R.id.endDateButton -> onClickEndDate()
            // Picking a date only updates the labels; the list is refetched only from here or from
            // the constructor.
            R.id.searchImageView -> getListData()
        }
    }

    fun onChooseDate(date: Date) {
        if (isSelectStartDate) {
            startDate = date
        } else {
            endDate = date
        }
        updateUI()
    }

    fun validateDate(date: Date): Boolean {
        // For example, if today is in March, a date in April of the same year or any date next
        // year is rejected, while earlier months pass.
        if (isMoreThanCurrentMonth(date)) {
            fragment.showError(fragment.context?.resources?.getString(R.string.historyscreen_errormessagedatenextmont_dateselectedcannotgreaterthancurrenctmont))
            return false
        }
        if (isSelectStartDate) {
            // The comparison is by calendar day, so a start on the same day as the end is rejected
            // even when the times differ.
            if (isSameDay(endDate, date)) {
                fragment.showError(fragment.context?.resources?.getString(R.string.historyscreen_errormessagedialogsamedate_samedateerror))
                return false
            } else if (date.after(endDate)) {
                fragment.showError(fragment.context?.resources?.getString(R.string.historyscreen_errormessagestartdateenddate_enddatemustbegreaterthanstartdate))
                return false
            }
        }  else {
            if (isSameDay(startDate, date)) {
                fragment.showError(fragment.context?.resources?.getString(R.string.historyscreen_errormessagedialogsamedate_samedateerror))
                return false
            } else if (date.before(startDate)) {
                fragment.showError(fragment.context?.resources?.getString(R.string.historyscreen_errormessagestartdateenddate_enddatemustbegreaterthanstartdate))
                return false
            }
        }
        return true
    }

    fun openDetailUser(userId: Long) {
        val intent = Intent(fragment.context, JJIInvoiceListActivity::class.java)
        // The staffId of the tapped row is passed under the "Id" key.
        intent.putExtra("Id", userId)
        fragment.context?.startActivity(intent)
    }

    fun onClickStartDate() {
        isSelectStartDate = true
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        // Both buttons use request code 22; only isSelectStartDate tells the result handler which
        // bound to update.
        fragment.startActivityForResult(intent, 22)
    }

    fun onClickEndDate() {
        isSelectStartDate = false
        val intent = Intent(fragment.context, JJUCalendarPickerActivity::class.java)
        fragment.startActivityForResult(intent, 22)
    }

    /**
     * In a 31-day month this gives a start of day 1 at 00:00:00 and an end of day 31 at 00:00:00,
     * with milliseconds carried over from the current time.
     */
    private fun configureStartEndDate() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DATE, 1)
        startDate = calendar.time
        // getActualMaximum is read from the same calendar, so it gives the length of the current
        // month, for example 28 or 29 in February.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        endDate = calendar.time
    }

    private fun updateUI() {
        itemView?.let {
            itemView.findViewById<JJUButton>(R.id.endDateButton).setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy", endDate.time))
            itemView.findViewById<JJUButton>(R.id.startDateButton).setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy", startDate.time))
            // The empty text also shows before the first response arrives, because listData starts
            // empty.
            if (listData.isEmpty()) {
                itemView.findViewById<JJUTextView>(R.id.noHistoryTextView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<JJUTextView>(R.id.noHistoryTextView).visibility = View.GONE
            }
        }
    }

    fun getListData() {
        fragment.showLoading()
        // The `!!` throws if the fragment has no context, for example when it is detached.
        JJIApprovalConnectionManager.getSingleton(fragment.context!!).requestGetHistoryInvoice(startDate, endDate, object: JJIListUserApprovalListener {
            override fun onRequestSuccess(listApproval: List<JJIUserApprovalModel>, message: String) {
                fragment.dismissLoading()
                // Clearing and refilling the existing list keeps the adapter's reference valid, so
                // notifyDataSetChanged shows the new rows.
                listData.clear()
                listData.addAll(listApproval)
                fragment.userApprovalAdapter.notifyDataSetChanged()
                updateUI()
            }

            // On failure listData keeps its previous contents and the UI is not refreshed.
            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        val sameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
        // Year plus DAY_OF_YEAR identifies a calendar day in the default time zone, so two times
        // on the same day match.
        val sameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        return sameYear && sameDay
    }

    // True when the date lies in a later month or year than today
    private fun isMoreThanCurrentMonth(activeDate: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar2.time = activeDate
        val sameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
        return (sameYear && calendar1.get(Calendar.MONTH) < calendar2.get(Calendar.MONTH)) || (calendar1.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR))
    }
}
