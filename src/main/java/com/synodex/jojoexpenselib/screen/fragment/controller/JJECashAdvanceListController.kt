/*
 * Drives a cash-advance list screen. It works out a default date range from the company's budget
 * day, asks the server for cash advances in that range, then reloads the stored records on a
 * background task and sorts them into an "active" group plus one group per month, newest first.
 * Results are cleared and refilled into the same list handed to the fragment's recycler view at
 * construction, so a redraw only needs notifyDataSetChanged. Local broadcasts open the create
 * screen or trigger a reload, and results from the detail, create and date-picker screens feed
 * back into the list or the dates. onDestroy unregisters the receivers and cancels a running
 * reload.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCashAdvanceManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEGroupModel
import com.synodex.jojoexpenselib.screen.activity.JJECreateCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.fragment.JJECashAdvanceListFragment
import com.synodex.jojoexpenselib.screen.fragment.controller.listener.JJEMultipleAsynchronousListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The fragment is nullable, so every use of it is guarded with a safe call or an early return.
 */
class JJECashAdvanceListController(private val fragment: JJECashAdvanceListFragment?) {

    //MODELS
    private val groupModels: MutableList<JJEGroupModel> = ArrayList()
    /**
     * Read once at construction: its language sets the date format locale and its company budget
     * day sets the default range.
     */
    private val userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()

    //PRIMITIVES
    private var isSelectStartDate = true
    /**
     * Day, abbreviated month and four-digit year in the user's language; updateDateButton
     * upper-cases the result.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(userModel.property.propertyLanguage))
    private var startDate = Date()
    /**
     * Normally equals startDate, but on the first load it can be moved to a stored earlier date
     * (see settingParamRequest) so the server fetch reaches further back.
     */
    private var requestDate = Date()
    private var endDate = Date()
    /**
     * Cleared only after a successful request, so a failed first request keeps using the stored
     * request date on the next try.
     */
    private var isFirstTime = true

    //LISTENER
    private val asynchronousListener = object : JJEMultipleAsynchronousListener<JJEGroupModel> {
        // Reads the fragment's context on each call, so the background task gets null once the
        // fragment has no context and skips its database and string lookups.
        override val context: Context? get() {
            return fragment?.context
        }

        // Replaces the contents of the shared list in place rather than assigning a new list, so
        // the adapter built on it sees the change.
        override fun onLoadFinished(models: List<JJEGroupModel>) {
            fragment?.dismissLoading()
            groupModels.clear()
            groupModels.addAll(models)
            updateListView()
        }
    }

    private val receiverToolbarClick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onAddCashAdvance()
        }
    }

    private val homeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (fragment != null && fragment.isVisible) {
                // Reloads only for the menu type 401 and only while the fragment is visible.
                if (intent.extras!!.containsKey("MenuType") && intent.getIntExtra("MenuType", -1) == 401) {
                    reloadAsynchronousDatabase()
                }
            }
        }
    }

    /**
     * Order matters: the recycler is bound before any load can refill the list, and the dates are
     * set before the buttons show them and before the request reads them.
     */
    init {
        fragment?.configureRecyclerView(groupModels)
        registerBroadcastReceiver()
        configureStartEndDate()
        updateDateButton()
        loadDataFromServer()
    }

    fun onSelectedItem(model: JJECategoryCashAdvanceModel) {
        val intent = Intent(fragment?.context, JJEDetailCashAdvanceActivity::class.java)
        intent.putExtra("Data", model)
        fragment?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
    }

    /**
     * The flag tells onChooseDate, when the picker returns, which end of the range the picked date
     * replaces.
     */
    fun onClickStartDate() {
        isSelectStartDate = true
        val intent = Intent(fragment?.context, JJUCalendarPickerActivity::class.java)
        fragment?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }

    fun onClickEndDate() {
        isSelectStartDate = false
        val intent = Intent(fragment?.context, JJUCalendarPickerActivity::class.java)
        fragment?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }

    /**
     * The request is sent from requestDate to endDate. On success, the stored records are reloaded
     * for startDate to endDate, and the listener hides the loading view once they are grouped.
     */
    fun loadDataFromServer() {
        settingParamRequest()

        val context = fragment?.context ?: return
        fragment.showLoading()
        JJECashAdvanceConnectionManager.requestGetCashAdvance(context, requestDate, endDate, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                reloadAsynchronousDatabase()
                isFirstTime = false
            }

            // On failure the list keeps its previous contents; only the spinner is hidden and the
            // message shown.
            override fun onRequestFailed(message: String) {
                fragment?.dismissLoading()
                fragment?.showError(message)
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 100 from the detail screen means the stored data may have changed, so the
        // whole grouping is rebuilt.
        if (requestCode == JJEConstant.REQUEST_CODE_DETAIL && resultCode == 100) {
            reloadAsynchronousDatabase()
        } else if (requestCode == JJEConstant.REQUEST_CODE_ADD_CASH_ADVANCE && resultCode == 100) {
            if (data != null && data.hasExtra("Data")) {
                val model = data.getParcelableExtra<JJECategoryCashAdvanceModel>("Data")
                val cashAdvanceModels = ArrayList<JJECategoryCashAdvanceModel>()

                // The first group is rebuilt around a new list that holds the returned item ahead
                // of the group's current items. If there are no groups yet, the item is not added
                // at all.
                if (groupModels.size > 0) {
                    cashAdvanceModels.addAll(groupModels[0].listModel)
                    // Index 0 puts the new item at the top of the first group, the active group in
                    // a list built by the reload task.
                    cashAdvanceModels.add(0, model)
                    val groupModel = JJEGroupModel(groupModels[0].groupName, groupModels[0].isGroupActive, groupModels[0].groupLimiter, cashAdvanceModels)
                    groupModels[0] = groupModel
                }
                updateListView()
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER) {
            if (data != null && data.hasExtra("Data")) {
                // Passes the picked instant in milliseconds, read as a long under the "Data" key.
                val dateValue = data.getLongExtra("Data", 0L)
                onChooseDate(Date(dateValue))
            }
        }
    }

    fun onDestroy() {
        val context = fragment?.context ?: return

        LocalBroadcastManager.getInstance(context).unregisterReceiver(homeBroadcastReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiverToolbarClick)

        // The task is held in a static field, so this cancels whatever reload is running, even one
        // started by another controller instance.
        if (reloadCashAdvanceAsyncTask != null && reloadCashAdvanceAsyncTask!!.status == AsyncTask.Status.RUNNING) {
            reloadCashAdvanceAsyncTask!!.cancel(true)
        }
        reloadCashAdvanceAsyncTask = null
    }

    private fun updateDateButton() {
        fragment?.startDateButton?.text = dateFormat.format(startDate).uppercase()
        fragment?.endDateButton?.text = dateFormat.format(endDate).uppercase()
    }

    /**
     * Worked example: with a budget day of 25 and today the 10th, the 25th of this month at
     * midnight is later than now, so the range becomes the 25th of last month to the 25th of this
     * month. If today is the 28th, the range becomes the 25th of this month to the 25th of next
     * month. With a lenient Calendar, a budget day past the month's length rolls into the next
     * month.
     */
    private fun configureStartEndDate() {
        val budgetDate = userModel.company.companyBudgetDate
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] = budgetDate

        if (currentDate.time >= calendar.time.time) {
            startDate = calendar.time
            calendar.add(Calendar.MONTH, 1)
            endDate = calendar.time
        } else {
            endDate = calendar.time
            calendar.add(Calendar.MONTH, -1)
            startDate = calendar.time
        }
    }

    private fun settingParamRequest() {
        requestDate = startDate
        // Only the first load looks up the stored value; a zero result leaves requestDate at
        // startDate.
        if (isFirstTime && fragment != null && fragment.activity != null && fragment.activity!!.applicationContext != null) {
            val dateLong = JJEDatabaseCashAdvanceManager.getModelToRequestCashAdvance(fragment.activity!!.applicationContext)
            if (dateLong != 0L) {
                requestDate = Date(dateLong)
            }
        }
    }

    /**
     * Shows the empty-state text only when there are no groups at all, so groups that exist but
     * are empty still hide it.
     */
    private fun updateListView() {
        if (groupModels.size == 0) {
            fragment?.noCashAdvanceAvailableText?.visibility = View.VISIBLE
        } else {
            fragment?.noCashAdvanceAvailableText?.visibility = View.GONE
        }

        fragment?.adapter?.notifyDataSetChanged()
    }

    /**
     * The stored date is moved to midnight, but the checks compare the raw picked date. The start
     * must be strictly before the end and the end strictly after the start, so picking the same
     * instant shows an error. This method only updates the date and its button; it does not reload
     * the list.
     */
    private fun onChooseDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        if (isSelectStartDate) {
            if (date.time < endDate.time) {
                startDate = calendar.time
                updateDateButton()
            } else {
                fragment?.showError(fragment.getString(R.string.error_date))
            }
        } else {
            if (startDate.time < date.time) {
                endDate = calendar.time
                updateDateButton()
            } else {
                fragment?.showError(fragment.getString(R.string.error_date))
            }
        }
    }

    /**
     * Each filter matches only broadcasts that carry both its action and its category.
     */
    private fun registerBroadcastReceiver() {
        val context = fragment?.context ?: return

        val homeFilter = IntentFilter("action_home")
        homeFilter.addCategory("category_home")
        LocalBroadcastManager.getInstance(context).registerReceiver(homeBroadcastReceiver, homeFilter)

        val filter = IntentFilter("action_click_toolbar")
        filter.addCategory("category_cash_advance_list")
        LocalBroadcastManager.getInstance(context).registerReceiver(receiverToolbarClick, filter)
    }

    private fun onAddCashAdvance() {
        val intent = Intent(fragment?.activity, JJECreateCashAdvanceActivity::class.java)
        fragment?.startActivityForResult(intent, JJEConstant.REQUEST_CODE_ADD_CASH_ADVANCE)
    }

    /**
     * Cancelling before starting a new task means a cancelled task's onPostExecute is skipped, so
     * an older and slower load cannot overwrite a newer one.
     */
    private fun reloadAsynchronousDatabase() {
        if (reloadCashAdvanceAsyncTask != null && reloadCashAdvanceAsyncTask!!.status == AsyncTask.Status.RUNNING) {
            reloadCashAdvanceAsyncTask!!.cancel(true)
        }

        reloadCashAdvanceAsyncTask = ReloadAsynchronousDatabase(startDate, endDate, asynchronousListener)
        reloadCashAdvanceAsyncTask!!.execute()
    }

    //ASYNCTASK
    private class ReloadAsynchronousDatabase(private val startDate: Date, private val endDate: Date, private val listener: JJEMultipleAsynchronousListener<JJEGroupModel>?) : AsyncTask<Void, Void, MutableList<JJEGroupModel>>() {

        private val groupModels: MutableList<JJEGroupModel> = ArrayList()

        /**
         * Builds the groups from one database query; each record is removed from the working list
         * once placed, so it lands in at most one group.
         */
        override fun doInBackground(vararg voids: Void): MutableList<JJEGroupModel> {
            val cashAdvanceModels = ArrayList<JJECategoryCashAdvanceModel>()
            listener?.context?.let {
                cashAdvanceModels.addAll(JJEDatabaseCashAdvanceManager.getCashAdvance(it, startDate, endDate))
            }

            val dateStart = GregorianCalendar()
            dateStart.time = startDate
            val dateEnd = GregorianCalendar()
            dateEnd.time = endDate

            dateEnd[Calendar.HOUR] = 0
            dateEnd[Calendar.MINUTE] = 0
            dateEnd[Calendar.SECOND] = 0

            // Counts whole calendar months between start and end. For example, a start in November
            // and an end in February of the next year give (1 × 12) + 1 − 10 = 3.
            val imonth = (dateEnd[Calendar.YEAR] - dateStart[Calendar.YEAR]) * 12 + dateEnd[Calendar.MONTH] - dateStart[Calendar.MONTH]

            // The first group holds the active cash advances, the others one month each, newest first
            groupModels.clear()
            // The range is inclusive, so imonth + 2 groups are built: the active group, then one
            // per month from the end month backwards.
            for (i in 0..imonth + 1) {
                val tempModel = JJEGroupModel()

                if (i == 0) {
                    listener?.context?.let {
                        tempModel.groupName = it.getString(R.string.active_cash_advance)
                    }
                    tempModel.isGroupActive = true
                } else {
                    // Each month group takes records created at or after its limiter. Newer
                    // records were already taken by earlier groups, so each group receives the
                    // band below the previous limiter. Records older than the last limiter stay in
                    // no group.
                    tempModel.groupLimiter = dateEnd.timeInMillis
                    tempModel.groupName = getMonthForInt(dateEnd[Calendar.MONTH]).uppercase() + " " + dateEnd[Calendar.YEAR]
                    tempModel.isGroupActive = false

                    // Steps back one month, so the next group's name and limiter refer to the
                    // month before.
                    dateEnd.add(Calendar.MONTH, -1)
                }

                val tempItemModels = ArrayList<JJECategoryCashAdvanceModel>()

                var j = 0
                // After a removal, the loop lowers j so that the element that shifted into slot j
                // is not skipped.
                while (j < cashAdvanceModels.size) {
                    val itemModel = cashAdvanceModels[j]

                    if (i == 0) {
                        // Active means any status other than closed or rejected, compared without
                        // case and regardless of date.
                        if (!itemModel.status.equals("closed", ignoreCase = true) && !itemModel.status.equals("rejected", ignoreCase = true)) {
                            // Inserting at index 0 reverses the query order within each group.
                            tempItemModels.add(0, itemModel)
                            cashAdvanceModels.remove(itemModel)
                            j--
                        }
                    } else {
                        if (itemModel.createdDateLong >= tempModel.groupLimiter) {
                            tempItemModels.add(0, itemModel)
                            cashAdvanceModels.remove(itemModel)
                            j--
                        }
                    }
                    j++
                }

                val groupModel = JJEGroupModel(tempModel.groupName, tempModel.isGroupActive, tempModel.groupLimiter, tempItemModels)
                groupModels.add(groupModel)
            }

            return groupModels
        }

        override fun onPostExecute(groupModelList: MutableList<JJEGroupModel>) {
            super.onPostExecute(groupModelList)

            listener?.onLoadFinished(groupModelList)
        }

        /**
         * DateFormatSymbols() uses the device's default locale, not the user language used for the
         * date buttons; a number outside 0–11 gives an empty name.
         */
        private fun getMonthForInt(num: Int): String {
            var month = ""
            val dfs = DateFormatSymbols()
            val months = dfs.months
            if (num in 0..11) {
                month = months[num]
            }
            return month
        }
    }

    companion object {
        /**
         * Companion storage is shared by every controller instance and outlives each one until
         * onDestroy sets it to null.
         */
        private var reloadCashAdvanceAsyncTask: AsyncTask<Void, Void, MutableList<JJEGroupModel>>? = null
    }
}
