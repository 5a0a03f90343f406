/*
 * Drives a transaction list screen by fetching expense pages from a server, mirroring the local
 * database into one shared list, and launching the create, edit, camera and reimbursement screens.
 * Construction sets the budget period and title, binds the list to the fragment, starts the
 * first-page fetch and registers a local broadcast receiver. Every fetch, whether it succeeds or
 * fails, ends in an AsyncTask that reloads the database rows into the shared list, updates the
 * load-more state and refreshes the reimburse button. Reimbursement marks rows as "process" in the
 * database and broadcasts a sync start. onDestroy must be called to cancel a running reload and
 * unregister the receiver.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJECreateTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMultipleTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelfReportActivity
import com.synodex.jojoexpenselib.screen.fragment.JJETransactionListFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJESortListTransaction
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no context of its own and reaches the activity, context and view through the fragment.
 * Most steps are skipped silently while the fragment has no activity or context.
 */
class JJETransactionListController (private val fragment: JJETransactionListFragment) {
    /**
     * This one instance is given to the fragment in init and to every reload task, which clears
     * and refills it in place. It is never reassigned, so every holder of the reference sees each
     * reload.
     */
    private val transactionList = ArrayList<JJETransactionExpenseModel>()

    /**
     * Starts true and is reported to the load-more layout after every reload. latestCountList is
     * the list size recorded at the last reload that did not end load-more.
     */
    private var isCanLoadMore = true
    private var latestCountList = 0
    // Set by a fetch of the first or of older rows; only the reload after it may end load-more.
    private var isPageLoaded = false

    /**
     * Toggled by onClickMinimizeGraph and reapplied by checkAvailableReimbursement, so the scroll
     * height survives list updates.
     */
    private var isHide = false
    /**
     * Read once at construction. A companyId of 0 selects the self-report path in
     * onClickReimburse, and companyBudgetDate sets the budget period.
     */
    private var userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    /**
     * Set by onClickReimburse when an onboard user is at tutorial_state 304, and passed to the
     * next reload task.
     */
    protected var isSendingReimburse: Boolean = false

    /**
     * Acts only on broadcasts that carry a "MenuType" extra. A missing int reads as -1 and matches
     * no branch.
     */
    private val homeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("MenuType")) {
                if (intent.getIntExtra("MenuType", -1) == 400) {
                    this@JJETransactionListController.showTutorial()
                } else if (intent.getIntExtra("MenuType", -1) == 401) {
                    reloadTransactionAsynchronous()
                } else if (intent.getIntExtra("MenuType", -1) == 403) {
                    // An unseen fragment ignores this request, while the other values act
                    // regardless of visibility.
                    if (fragment.isVisible) {
                        reloadAllData()
                    }
                }else if (intent.getIntExtra("MenuType", -1) == 402) {
                    var title = "Good news"
                    if (intent.hasExtra("Title")) {
                        title = intent.getStringExtra("Title")
                    }

                    fragment.showWarning(title, intent.getStringExtra("Message"))
                } else if (intent.getIntExtra("MenuType", -1) == 404) {
                    // Passing no image lets onClickAddExpense choose the multiple-transaction
                    // screen when that preference is set.
                    onClickAddExpense(null, 0.0)
                } else if (intent.getIntExtra("MenuType", -1) == 405) {
                    checkFirstReimbursement()
                } else if (intent.getIntExtra("MenuType", -1) == 407) {
                    onClickReimburse()
                }
            }
        }
    }


    /**
     * Order matters here. configureList binds the list before loadExpense(0, 0) starts the
     * first-page fetch with the spinner. checkAvailableReimbursement then runs on the still empty
     * list, showing the no-transaction text and the hidden-button state until the first reload.
     * Registration happens only if the fragment already has a context.
     */
    init {
        configureStartEndDate()
        setBudgetTitle()
        fragment.configureList(transactionList)
        loadExpense(0, 0)
        checkAvailableReimbursement()
        registerBroadcastReceiver()
    }

    /**
     * Uses request code 10, so saving an edit comes back through onActivityResult as a reload. A
     * null model opens the screen without "Data".
     */
    fun onItemClicked(modelTransaction: JJETransactionExpenseModel?) {
        val intent = Intent(fragment.activity, JJEEditTransactionActivity::class.java)
        if (modelTransaction != null) {
            intent.putExtra("Data", modelTransaction)
        }
        fragment.startActivityForResult(intent, 10)
    }

    fun onClickMinimizeGraph() {
        isHide = !isHide
        fragment.updateScrollHeight(isHide)
    }

    /**
     * Reorders the shared list in place with JJESortListTransaction and reads the ids of its first
     * and last rows. For sorted ids [90, 75, 40], a top touch calls loadExpense(90, 0) and any
     * other call calls loadExpense(0, 40). One row gives both ends its id, and an empty list gives
     * (0, 0), which is a first-page fetch with the spinner.
     */
    fun onLoadMoreData(isTopTouch: Boolean) {
        Collections.sort(transactionList, JJESortListTransaction())

        var topExpenseId: Long = 0
        var bottomExpenseId: Long = 0
        if (transactionList.size > 1){
            topExpenseId =  transactionList[0].trxId
            bottomExpenseId =  transactionList[transactionList.size-1].trxId
        } else if(transactionList.size > 0){
            topExpenseId =  transactionList[0].trxId
            bottomExpenseId = topExpenseId
        }

        if (!isTopTouch){
            topExpenseId = 0
        } else {
            bottomExpenseId = 0
        }
        loadExpense(topExpenseId, bottomExpenseId)
    }

    /**
     * The task slot lives in the companion object, so this cancels whichever reload is running,
     * not only one started here.
     */
    fun onDestroy() {
        if (reloadTransactionAsynctask != null && reloadTransactionAsynctask!!.status == AsyncTask.Status.RUNNING) {
            reloadTransactionAsynctask!!.cancel(true)
        }

        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).unregisterReceiver(homeBroadcastReceiver)
        }
    }

    /**
     * When the permission check fails, nothing is launched here.
     */
    fun onClickAddReceipts() {
        if (fragment.cameraManager.validatePermission()) {
            intentToCameraActivity()
        }
    }

    /**
     * Onboard users get the plain camera. Others get an add-receipt-only camera whose
     * REQUEST_CODE_ADD_RECEIPT result returns through onActivityResult into onClickAddExpense.
     */
    fun intentToCameraActivity(){
        if (JJUJojoSharePreference.getDataBoolean("user_from_onboard")) {
            val cameraIntent = Intent(this.fragment.activity, JJUCameraActivity::class.java)
            fragment.startActivityForResult(cameraIntent, JJEConstant.REQUEST_CODE_CAMERA)
        } else {
            val cameraIntent = Intent(fragment.context, JJUCameraActivity::class.java)
            cameraIntent.putExtra("is_add_receipt_only", true)
            fragment.startActivityForResult(cameraIntent, JJEConstant.REQUEST_CODE_ADD_RECEIPT)
        }
    }

    /**
     * The onboard preference is checked first, so onboard users never reach the
     * multiple-transaction screen. Amount is sent only together with an image path. All three
     * branches use request code 10.
     */
    fun onClickAddExpense(imagePath: String?, amount: Double) {
        if (JJUJojoSharePreference.getDataBoolean("user_from_onboard")) {
            val createTransactionIntent = Intent(fragment.activity, JJECreateTransactionActivity::class.java)
            if (imagePath != null) {
                createTransactionIntent.putExtra("FilePath", imagePath)
                createTransactionIntent.putExtra("Amount", amount)
            }
            fragment.startActivityForResult(createTransactionIntent, 10)
        } else if (JJUJojoSharePreference.getDataBoolean("is_multiple_transaction") && imagePath == null) {
            val createTransactionIntent = Intent(fragment.activity, JJEMultipleTransactionActivity::class.java)
            fragment.startActivityForResult(createTransactionIntent, 10)
        } else {
            val createTransactionIntent = Intent(fragment.activity, JJECreateTransactionActivity::class.java)
            if (imagePath != null) {
                createTransactionIntent.putExtra("FilePath", imagePath)
                createTransactionIntent.putExtra("Amount", amount)
            }
            fragment.startActivityForResult(createTransactionIntent, 10)
        }
    }

    /**
     * Users with companyId 0 go to the self-report screen with either the current selection or, if
     * nothing is selected, every row whose status is exactly "ready". Case matters there, unlike
     * in onReimburseAll. Company users submit the selection directly, and an empty selection only
     * asks the fragment for confirmation.
     */
    fun onClickReimburse() {
        if (userModel.company.companyId == 0L) {
            if (fragment.adapter.selectedList.size == 0){
                val listData = ArrayList<JJETransactionExpenseModel>()
                for (itemList in transactionList) {
                    if (itemList.trxReimburseStatus == "ready") {
                        listData.add(itemList)
                    }
                }

                val intent = Intent(fragment.context, JJESelfReportActivity::class.java)
                intent.putParcelableArrayListExtra("Data", listData)
                fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_SELF_REPORT)
            } else {
                val intent = Intent(fragment.context, JJESelfReportActivity::class.java)
                val listData = fragment.adapter.selectedList as ArrayList<out Parcelable>
                intent.putParcelableArrayListExtra("Data", listData)
                fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_SELF_REPORT)
            }

        }else {
            if (JJUJojoSharePreference.getDataBoolean("user_from_onboard")) {
                // Only state 304 advances to 305. That also flags the next reload to send the
                // close-onboarding broadcast.
                if (JJUJojoSharePreference.getDataLong("tutorial_state") == 304L) {
                    JJUJojoSharePreference.putDataLong("tutorial_state", 305L)
                    isSendingReimburse = true
                }
            }

            if (fragment.adapter.selectedList.size == 0){
                fragment.showConfirmationForReimburseAll()
                return
            }
            submitReimbursement(fragment.adapter.selectedList)
        }
    }

    /**
     * Collects rows that are "ready" or "failed" in any case and have trxPreApprovalId 0. For rows
     * ready/0, failed/7, READY/0 and rejected/0, it submits the first and the third. An empty
     * result still goes through submitReimbursement, which clears the selection and broadcasts a
     * sync start.
     */
    fun onReimburseAll() {
        val listData = ArrayList<JJETransactionExpenseModel>()
        for (itemList in transactionList) {
            if (itemList.trxReimburseStatus.equals("ready", ignoreCase = true) ||
                    itemList.trxReimburseStatus.equals("failed", ignoreCase = true)) {
                if (itemList.trxPreApprovalId == 0.toLong()) {
                    listData.add(itemList)
                }
            }
        }

        submitReimbursement(listData)
    }

    /**
     * Request code 10 covers the create, edit and multiple-transaction screens. RELOAD only
     * rereads the database, while RELOAD_TO_SERVER fetches newer rows from the server first. The
     * budget broadcast follows any result for code 10, including a cancel.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10) {
            if (resultCode == JJEConstant.RESULT_CODE_RELOAD) {
                reloadTransactionAsynchronous()
            } else if (resultCode == JJEConstant.RESULT_CODE_RELOAD_TO_SERVER) {
                onLoadMoreData(true)
            }

            loadBudget()
        } else if (requestCode == JJEConstant.REQUEST_CODE_ADD_RECEIPT) {
            if (resultCode == JJEConstant.RESULT_CODE_CREATE_EXPENSE && data != null && data.hasExtra("FilePath")) {
                onClickAddExpense(data.getStringExtra("FilePath"), data.getDoubleExtra("Amount", 0.0))
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_SELF_REPORT) {
            if (resultCode == JJEConstant.RESULT_CODE_RELOAD) {
                // The selection is cleared before the reload so that no reported rows stay
                // selected.
                fragment.adapter.clear()
                reloadTransactionAsynchronous()
            }
        }
    }

    /**
     * Load-more stops once a fetch of the first or of older rows adds fewer than 20 rows. For
     * example, with 40 counted, a new size of 55 turns it off, while 60 records 60. Any other
     * reload (an edit, a refresh, a failed fetch) only records the size. Nothing here turns it
     * back on.
     */
    private fun checkIsCanLoadMore(itemCount: Int) {
        if (isPageLoaded && itemCount - latestCountList < 20) {
            isCanLoadMore = false
        } else {
            latestCountList = itemCount
        }
        // This resets even when load-more was just turned off, so a later non-page reload can only
        // record the size.
        isPageLoaded = false
        fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
    }

    /**
     * Passes the first row of the shared list to the adapter's add and redraws. An empty list does
     * nothing.
     */
    private fun checkFirstReimbursement(){
        if (transactionList.size > 0){
            fragment.adapter.add(transactionList[0])
            fragment.adapter.notifyDataSetChanged()
        }
    }

    /**
     * A call with topExpenseId 0 marks the page as loaded, so this refresh can end load-more.
     */
    private fun reloadAllData() {
        onLoadMoreData(false)
        loadBudget()
    }

    /**
     * Builds the budget period around the company's cut-off day at 00:00 of the current month,
     * keeping the current milliseconds. With cut-off day 25, on day 10 the period runs from the
     * 25th of last month to the 25th of this month. On day 27 it runs from the 25th of this month
     * to the 25th of next month.
     */
    private fun configureStartEndDate() {
        val cuttingBudgetDate = userModel.company.companyBudgetDate
        val calendar = Calendar.getInstance()

        val currentDate = calendar.time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DATE, cuttingBudgetDate.toInt())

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

    /**
     * Sends the category as a string extra, not as an intent category. It is used by the reload
     * task when an onboarding reimbursement has been sent.
     */
    private fun sendCloseApprovalOnBoardBroadcastReceiver(category: String) {
        val intent = Intent("action_on_board_tutorial")
        intent.putExtra("category", category)
        if (fragment.context != null)
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(intent)
     }

    /**
     * Labels the graph with today's month in "MMM yyyy" form, not with the computed start and end
     * dates.
     */
    private fun setBudgetTitle() {
        val sdf = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        val strMonth = sdf.format(Date())
        val strTitle = "<b>${this.fragment.getString(R.string.my_budget)} " + "(" + strMonth + ")" + "</b>"

        val titleGraph = fragment.titleGraph
        titleGraph.text = Html.fromHtml(strTitle)
    }

    /**
     * Uses the activity's global sendBroadcast instead of LocalBroadcastManager, so the home
     * receiver in this class does not get it. Nothing is sent without an activity.
     */
    internal fun loadBudget() {
        val budgetIntent = Intent(" action_budget")
        this.fragment.activity?.sendBroadcast(budgetIntent)
    }

    /**
     * Each model is changed in place to "process" with send status 1, the device time zone id and
     * the current time in milliseconds, then written to the database with the same values. Models
     * taken from transactionList therefore show the new status without a reload. The database
     * writes and the analytics count need an activity. Clearing the selection and recomputing the
     * reimburse button happen in any case, and the sync broadcast again needs an activity.
     */
    private fun submitReimbursement(selectedExpense: List<JJETransactionExpenseModel>) {
        if (this.fragment.activity != null && this.fragment.activity!!.applicationContext != null) {
            val context = this.fragment.activity!!.applicationContext
            for (expenseModel in selectedExpense) {
                expenseModel.trxReimburseStatus = "process"
                expenseModel.trxReimburseSendStatus = 1
                expenseModel.trxOfflineTimeZone = TimeZone.getDefault().id
                expenseModel.trxOfflineReimburseDateLong = System.currentTimeMillis()

                JJEDatabaseTransactionManager.updateTransactionReimbursementStatus(context, expenseModel,
                        expenseModel.trxId,
                        "process",
                        1,
                        expenseModel.trxOfflineTimeZone,
                        expenseModel.trxOfflineReimburseDateLong,
                        0.0)
            }
            JJEAnalyticConnectionManager.logEventSubmitReimbursementWithQuantity(selectedExpense.size, context)
        }

        fragment.adapter.clear()
        fragment.adapter.notifyDataSetChanged()
        checkAvailableReimbursement()

        val syncIntent = Intent("action_start_service")
        if (this.fragment.activity != null) {
            LocalBroadcastManager.getInstance(this.fragment.activity!!).sendBroadcast(syncIntent)
        }
    }

    /**
     * The button shows if any row is ready, failed or rejected in any case. An empty list shows
     * the no-transaction text. Otherwise the text is set INVISIBLE, which still takes layout
     * space.
     */
    private fun checkAvailableReimbursement() {
        var isShow = false
        for (expenseModel in transactionList) {
            if (expenseModel.trxReimburseStatus.equals("ready", ignoreCase = true) ||
                    expenseModel.trxReimburseStatus.equals("failed", ignoreCase = true) ||
                    expenseModel.trxReimburseStatus.equals("rejected", ignoreCase = true)) {
                isShow = true
                break
            }
        }
        if (transactionList.size == 0) {
            fragment.noTransactionText.visibility = View.VISIBLE
        } else {
            fragment.noTransactionText.visibility = View.INVISIBLE
        }
        fragment.showReimburseButton(isShow)
        fragment.updateScrollHeight(isHide)
    }

    /**
     * Cancelling first stops an older task from overwriting the list after a newer one.
     */
    internal fun reloadTransactionAsynchronous() {
        if (reloadTransactionAsynctask != null && reloadTransactionAsynctask!!.status == AsyncTask.Status.RUNNING) {
            reloadTransactionAsynctask!!.cancel(true)
        }
        // The task gets a copy of isSendingReimburse. The task clears this controller's field
        // once it has used the flag.
        reloadTransactionAsynctask = LoadTransactionFromDatabase(this.fragment, this, this.transactionList, isSendingReimburse)
        reloadTransactionAsynctask!!.execute()
    }

    /**
     * Both ids 0 mean a first-page fetch and start the spinner. A positive top id with a zero
     * bottom fetches newer rows, and a positive bottom id fetches older ones. Both callbacks post
     * to the fragment's view and do nothing once the view is gone.
     */
    private fun loadExpense(topExpenseId: Long, buttomExpenseId: Long) {
        if (topExpenseId == 0.toLong() && buttomExpenseId == 0.toLong()){
            fragment.loadMoreListLayout.setRefreshing(true)
        }
        if (this.fragment.activity != null && this.fragment.activity!!.applicationContext != null) {
            val context = this.fragment.activity!!.applicationContext
            JJETransactionConnectionManager.requestGetExpense(context, topExpenseId, buttomExpenseId, object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    if (fragment.view != null) {
                        fragment.view!!.post(Runnable {
                            if (fragment.isDetached) return@Runnable
                            // Set before the reload so that checkIsCanLoadMore treats this reload
                            // as the one that may end load-more.
                            if (topExpenseId == 0.toLong()) isPageLoaded = true
                            reloadTransactionAsynchronous()
                            // Only a fetch of newer rows also refreshes the budget.
                            if (topExpenseId > 0 && buttomExpenseId == (0).toLong()){
                                loadBudget()
                            }
                        })
                    }
                }

                override fun onRequestFailed(message: String) {
                    if (fragment.view != null) {
                        fragment.view!!.post(Runnable {
                            fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                            // Reloading after a failure still stops the spinner and shows the rows
                            // already stored.
                            reloadTransactionAsynchronous()
                        })
                    }
                }
            })
        }
    }

    /**
     * Always broadcasts tutorial type 302.
     */
    private fun showTutorial() {
        for (expense in transactionList) {
            if (expense.trxReimburseStatus == "ready") {
                break
            }
        }

        showTutorial(302)
    }

    /**
     * Sent locally with action "action_tutorial", category "category_tutorial" and the type as the
     * "TutorialType" extra. Nothing is sent without a context.
     */
    private fun showTutorial(tutorialType: Int) {
        val tutorialIntent = Intent("action_tutorial")
        tutorialIntent.addCategory("category_tutorial")
        tutorialIntent.putExtra("TutorialType", tutorialType)
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).sendBroadcast(tutorialIntent)
        }
    }

    /**
     * Under the standard intent-matching rule, the receiver gets local "action_home" broadcasts
     * whose categories all fall within "category_home", including broadcasts with no category.
     */
    private fun registerBroadcastReceiver() {
        val homeIntentFilter = IntentFilter("action_home")
        homeIntentFilter.addCategory("category_home")
        if (fragment.context != null) {
            LocalBroadcastManager.getInstance(fragment.context!!).registerReceiver(homeBroadcastReceiver, homeIntentFilter)
        }
    }

    /**
     * Holds the fragment, the controller and the controller's shared list, plus a copy of
     * isSendingReimburse taken at creation.
     */
    private class LoadTransactionFromDatabase(internal var fragment: JJETransactionListFragment, internal var controller: JJETransactionListController,
                                              internal var transactionList: MutableList<JJETransactionExpenseModel>, internal var isSendingReimburse: Boolean
    ) : AsyncTask<Void, Void, List<JJETransactionExpenseModel>>() {

        /**
         * Uncategorized rows come before categorized ones. With no activity the result is empty,
         * and onPostExecute then clears the shared list.
         */
        override fun doInBackground(vararg voids: Void): List<JJETransactionExpenseModel> {
            val expenseList = ArrayList<JJETransactionExpenseModel>()
            if (this.fragment.activity != null && fragment.activity!!.applicationContext != null) {
                val context = fragment.activity!!.applicationContext
                expenseList.addAll(JJEDatabaseTransactionManager.getTransactionUncategorizedExpenses(context))
                expenseList.addAll(JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(context))
            }
            return expenseList
        }

        /**
         * Runs on the main thread and does nothing once cancelled. The tutorial checks run only
         * for onboard users whose first row has trxSendStatus 0. State 304 shows tutorial 304.
         * Otherwise, a positive first id and the copied flag send the close-onboarding broadcast
         * and clear the controller's flag. Any exception is printed and swallowed, skipping the
         * remaining UI updates.
         */
        override fun onPostExecute(jjeTransactionExpenseModels: List<JJETransactionExpenseModel>) {
            super.onPostExecute(jjeTransactionExpenseModels)
            try {
                if (!this.isCancelled) {
                    this.transactionList.clear()
                    this.transactionList.addAll(jjeTransactionExpenseModels)

                    if (transactionList.size > 0 && JJUJojoSharePreference.getDataBoolean("user_from_onboard") &&
                            transactionList[0].trxSendStatus == 0) {
                        if (JJUJojoSharePreference.getDataLong("tutorial_state") == 304L) {
                            controller.showTutorial(304)
                        } else if (transactionList[0].trxId > 0 && this.isSendingReimburse) {
                            controller.sendCloseApprovalOnBoardBroadcastReceiver("category_open_nav_drawer")
                            controller.isSendingReimburse = false
                        }
                    }

                    fragment.loadMoreListLayout.onRefreshDone()

                    controller.checkIsCanLoadMore(this.transactionList.size)

                    fragment.adapter.notifyDataSetChanged()
                    controller.checkAvailableReimbursement()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * One slot is shared by every controller instance, so starting a reload from any instance
     * replaces the running one.
     */
    companion object {
        private var reloadTransactionAsynctask: AsyncTask<Void, Void, List<JJETransactionExpenseModel>>? = null
    }
}
