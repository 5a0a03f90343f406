/*
 * Drives a screen that lists users with pending purchase requests and lets the approver approve or
 * reject them in bulk. Rows are fetched through JJPApproverConnectionManager using the topId,
 * bottomId and lastUpdate cursors, merged into userApproverModelList and sorted by staffId in
 * descending order. The fragment's adapter reads that same list instance. Local broadcasts either
 * open an approve or reject confirmation dialog or trigger a reload. A confirmed dialog submits
 * one JJPApproveModel per procurement id of the selected users, then resets the cursors and
 * reloads. The receivers are registered in init, so onDestroy must be called to unregister them.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindString
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUserPurchaseRequestListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPApproverBySpecificUserActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPUserApproverFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJPUserApproverController(private val fragment: JJPUserApproverFragment, view: View){
    /**
     * After the descending sort, onRefresh sets this to the first row's staffId and onLoadMore
     * sets it to 0; it is sent as a bound with every list request.
     */
    private var topId: Long = 0
    /**
     * onLoadMore sets this to the last, lowest staffId to page further down; onRefresh and a
     * successful submit reset it to 0.
     */
    private var bottomId: Long = 0
    /**
     * Filled from the server's lastUpdateData callback and sent back with the next list request;
     * reset to 0 after a successful approve or reject.
     */
    private var lastUpdate: Long = 0
    /**
     * isLoadMore and isRefresh pick which completion callback the load-more layout gets. Both are
     * false until the first gesture, so the initial load calls neither.
     */
    private var isLoadMore = false
    private var isRefresh = false
    /**
     * Holds the users whose procurements will be submitted. It is filled just before a dialog
     * opens and read when the user confirms.
     */
    private val selectedUserApproverModelList = mutableListOf<JJPUserApproverModel>()
    /**
     * False once a response comes back empty, which tells the load-more layout to stop offering
     * more pages.
     */
    private var isCanLoadMore: Boolean = true
    /**
     * Only the very first load shows the blocking loading indicator; refresh and load-more rely on
     * the layout's own spinners.
     */
    private var isFirstTime = true
    /**
     * The row opened in the detail screen. onActivityResult later matches it to rows by email.
     */
    private var selectedApproverModel: JJPUserApproverModel? = null

    @BindString(R.string.error) lateinit var error: String
    @BindString(R.string.confirmation) lateinit var confirmation: String
    @BindString(R.string.all_purchase_request_will_be_approved) lateinit var approveAllUser: String
    @BindString(R.string.approve_button_will_approve_user_with_pr_model) lateinit var approveSelectedUser: String
    @BindString(R.string.reject_user_alert) lateinit var rejectNoneUser: String
    @BindString(R.string.all_user_including_purchase_request_will_be_rejected) lateinit var rejectSelectedUser: String

    /**
     * This instance is handed to the adapter in init and is only ever mutated in place, never
     * reassigned.
     */
    private val userApproverModelList = mutableListOf<JJPUserApproverModel>()

    private val listener = object : JJPUserApproverAdapterListener{
        override fun onSelectItem(jjpUserApproverModel: JJPUserApproverModel) {
            selectedApproverModel = jjpUserApproverModel

            val intent = Intent(fragment.context, JJPApproverBySpecificUserActivity::class.java)
            // The detail activity receives the whole row as the "Data" extra.
            intent.putExtra("Data", jjpUserApproverModel)
            // 508: request code of the approver detail screen
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_USER_TO_LIST)
        }
    }

    private val approveListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            fragment.showLoading()
            // Only the users already in selectedUserApproverModelList are used, and the typed note
            // goes on every generated model.
            val approverModels = generateApproveModelList("approved", message)
            userSubmitApproval(approverModels)
        }
    }

    private val rejectListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            fragment.showLoading()
            // Reaches here only through the mandatory-note dialog, so a reject always carries a
            // note.
            val approverModels = generateApproveModelList("rejected", message)
            userSubmitApproval(approverModels)
        }
    }

    private fun userSubmitApproval(approveModelList: MutableList<JJPApproveModel>) {
        // On success the cursors are zeroed and the list is emptied, so the reload fetches from
        // scratch rather than merging into stale rows.
        JJPApproverConnectionManager.requestApproveRejectOfUserOrPR(approveModelList, object :
            RequestListener {
            override fun onRequestSuccess(message: String) {
                topId = 0
                bottomId = 0
                lastUpdate = 0
                userApproverModelList.clear()
                loadDataFromServer()
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
            }
        })
    }

    /**
     * Builds one model per procurement id across all selected users. For example, users with
     * procurements ["4","7"] and ["9"] give three models with ids 4, 7 and 9, all sharing the same
     * status and note. A non-numeric id makes toLong throw.
     */
    private fun generateApproveModelList(approverType: String, approverNote: String): MutableList<JJPApproveModel> {
        val tempApproveModelList = mutableListOf<JJPApproveModel>()
        selectedUserApproverModelList.forEach {
            it.procurements.forEach { str ->
                val prId = str.toLong()
                val approveModel = JJPApproveModel()
                approveModel.id = prId
                approveModel.note = approverNote
                approveModel.status = approverType
                tempApproveModelList.add(approveModel)
            }
        }
        return tempApproveModelList
    }

    private fun approvalConfirmationRejected() {
        // Rejecting needs an explicit selection; with nothing checked, only a warning is shown and
        // no dialog opens.
        if (approvalNoneSelected()) {
            val descAlert: String = rejectNoneUser

            fragment.showWarning(error, descAlert)
        } else {
            val alert = rejectSelectedUser

            getSelectedUser()

            fragment.dialogConfirmationWithMandatoryNote(confirmation, alert, rejectListener)
        }
    }

    private fun approvalConfirmationApproved(){
        var alert = approveSelectedUser

        // With every row checked or none checked, every loaded user is approved. For example,
        // three rows with none checked copies all three. An empty list counts as both cases, so
        // the selection becomes empty too.
        if (approvalAllSelected() || approvalNoneSelected()) {
            alert = approveAllUser

            /* User select all item or none of item selected  */
            selectedUserApproverModelList.clear()
            selectedUserApproverModelList.addAll(userApproverModelList)

        } else {
            getSelectedUser()
        }

        fragment.dialogConfirmationWithNote(confirmation, alert, approveListener)
    }

    /**
     * Rebuilds the selection from the rows' isSelected flags, in list order.
     */
    private  fun getSelectedUser() {
        selectedUserApproverModelList.clear()
        for (item in userApproverModelList) {
            if (item.isSelected) {
                selectedUserApproverModelList.add(item)
            }
        }
    }

    /**
     * Returns true for an empty list, because no row is unselected.
     */
    private fun approvalAllSelected(): Boolean {
        for (item in userApproverModelList) {
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * Also returns true for an empty list, because no row is selected.
     */
    private fun approvalNoneSelected(): Boolean {
        for (item in userApproverModelList) {
            if (item.isSelected) {
                return false
            }
        }
        return true
    }

    private fun registerReceiver(){
        val context = fragment.context
        // Nothing is registered if the fragment is not yet attached to a context.
        if (context != null){

            LocalBroadcastManager.getInstance(context).registerReceiver(
                approvalReceiver,
                IntentFilter("action_approve_reject_click").apply {
                    addCategory("category_approve_reject_click")
                }
            )

            LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver,
            IntentFilter("action_click_toolbar").apply {
                addCategory("category_reload_data")
            })
        }
    }

    fun loadDataFromServer(){
        if (isFirstTime){
            fragment.showLoading()
            isFirstTime = false
        }
        // The callback below is the only place the list is updated or the layout is told that a
        // refresh or load-more has finished.
        JJPApproverConnectionManager.requestGetListUserPurchaseRequest(topId, bottomId, lastUpdate, object :
            JJPUserPurchaseRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJPUserApproverModel>) {
                successLoadUserDataFromServer(model)
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
                // On failure the spinner of the running gesture is stopped. isCanLoadMore keeps
                // its previous value.
                when {
                    isRefresh -> fragment.listUserLoadMoreLayout.onRefreshDone()
                    isLoadMore -> fragment.listUserLoadMoreLayout.onLoadMoreDone(isCanLoadMore)
                }
            }

            override fun lastUpdateData(lastUpdateTime: Long) {
                lastUpdate = lastUpdateTime
            }

        })
    }

    private fun successLoadUserDataFromServer(modelList: List<JJPUserApproverModel>){
        // Each successful response is merged into the list in place, replacing rows with the
        // same staffId. The adapter holds this same list instance, so it is never reassigned.
        userApproverModelList.removeAll { old -> modelList.any { it.staffId == old.staffId } }
        userApproverModelList.addAll(modelList)

        // Judged on this response alone, not on the merged list: an empty page ends paging even if
        // rows are already shown.
        isCanLoadMore = modelList.isNotEmpty()
        if(userApproverModelList.isEmpty()){
            userApproverModelList.clear()
            fragment.noDataAvailableTextView.visibility = View.VISIBLE
        }else {
            fragment.noDataAvailableTextView.visibility = View.GONE
            // Sorting by descending staffId, for example 3, 9, 5 into 9, 5, 3, makes index 0 the
            // highest id used by onRefresh and the last index the lowest id used by onLoadMore.
            userApproverModelList.sortWith(Comparator { item1, item2 ->
                val item1Id = item1.staffId
                val item2Id = item2.staffId
                when {
                    item2Id < item1Id -> -1
                    item2Id == item1Id -> 0
                    else -> 1
                }
            })
        }

        // The adapter shares this list, so a notify is enough to show the merge.
        fragment.adapter.notifyDataSetChanged()
        when {
            isRefresh -> {
                fragment.listUserLoadMoreLayout.onRefreshDone()
            }
            isLoadMore -> {
                fragment.listUserLoadMoreLayout.onLoadMoreDone(isCanLoadMore)
            }
        }
    }

    private val approvalReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("Type")) { /* if one of item has clicked approve or reject */
                // Any other value, including a null Type, falls through to the reject path.
                if (intent.getStringExtra("Type").equals("approved", true)) {
                    approvalConfirmationApproved()
                } else {
                    approvalConfirmationRejected()
                }
            }
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("Data")){
                // Reloads with whatever cursors and flags were last set; the list is not cleared
                // first.
                if (intent.getIntExtra("Data", 0) == JJPConstant.REFRESH_CODE_PROCUREMENT){
                    loadDataFromServer()
                }
            }
        }
    }

    /**
     * Runs after the property initializers above, so both receivers exist before registration. The
     * strings are bound before any dialog can use them, and the adapter is given the list before
     * the first load notifies it.
     */
    init {
        ButterKnife.bind(this, view)
        fragment.settingLoadMoreList(userApproverModelList, listener)
        registerReceiver()
        loadDataFromServer()
    }

    private fun unregisterReceiver(){
        val context = fragment.context
        // If the fragment has already lost its context, the receivers are left registered.
        if (context != null){
            LocalBroadcastManager.getInstance(context).unregisterReceiver(approvalReceiver)
            LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only results from the detail screen are handled; any other result code leaves the list
        // untouched.
        if (requestCode == JJPConstant.REQUEST_CODE_USER_TO_LIST && resultCode == JJPConstant.RESULT_CODE_USER_TO_LIST){
            data?.let {
                var deletedApproveModel = mutableListOf<JJPPurchaseRequestModel>()

                if (it.hasExtra("deleted_approve_model")) {
                    deletedApproveModel =
                        it.getParcelableArrayListExtra("deleted_approve_model") ?: deletedApproveModel
                }

                // Defaults to 0 when the detail screen sent no price, and that 0 then becomes the
                // row's amount.
                val price = if (it.hasExtra("price")){
                    it.getIntExtra("price", 0)
                }
                else 0

                /* delete model iteration */
                selectedApproverModel?.let { model->
                    val deletedProcurementsIds: MutableList<Int> = mutableListOf()
                    // Ids are narrowed to Int to compare with the row's procurement strings parsed
                    // the same way.
                    deletedApproveModel.forEach { item1 ->
                        deletedProcurementsIds.add(item1.id.toInt())
                    }

                    val iterator = userApproverModelList.iterator()
                    while (iterator.hasNext()){
                        val userApproverModel = iterator.next()
                        // Rows are matched by email, not staffId, and every matching row is
                        // processed.
                        if (userApproverModel.email == model.email){
                            // Removal is decided by count only. For example, a row with
                            // ["4","7","9"] and deleted ids 4 and 9 has 3 against 2, so it stays:
                            // its amount becomes price and its procurements become ["7"].
                            if (userApproverModel.procurements.size == deletedProcurementsIds.size) {
                                iterator.remove()
                            }
                            else {
                                userApproverModel.amount = price.toDouble()
                                // Removing through the iterator avoids a concurrent-modification
                                // error while scanning.
                                val procurementIterator = userApproverModel.procurements.iterator()
                                while (procurementIterator.hasNext()){
                                    val procurementsId = procurementIterator.next().toInt()
                                    for (deletedId in deletedProcurementsIds) {
                                        if (procurementsId == deletedId) {
                                            procurementIterator.remove()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun onRefresh() {
        isRefresh = true
        isLoadMore = false

        // Asks for rows above the current top. With an empty list, 0 is sent and no upper bound is
        // set.
        topId = if(userApproverModelList.size != 0){
            userApproverModelList[0].staffId
        } else 0
        bottomId = 0
        loadDataFromServer()
    }

    fun onLoadMore() {
        isLoadMore = true
        isRefresh = false

        // With no rows there is no lowest id to page from, so no request is made.
        if(userApproverModelList.size != 0){
            topId = 0
            bottomId = userApproverModelList[userApproverModelList.size - 1].staffId
            loadDataFromServer()
        }
    }

    /**
     * Must be called while the fragment still has a context, or the unregister is skipped.
     */
    fun onDestroy() {
        unregisterReceiver()
    }
}
