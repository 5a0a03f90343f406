/*
 * Drives the purchase request list screen by fetching pages from the server, then always redrawing
 * the list from the local database rather than from the response. Refresh and load-more set
 * different id cursors before each request. The server callbacks then update the reload flag and
 * re-read the database. Submitting marks the selected rows, writes them back to the database and
 * broadcasts purchase_request_service. A local broadcast and the activity result hook also trigger
 * a reload. The init block runs after every listener property is created, and onDestroy must be
 * called to unregister the receiver.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListListener
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPCreatePurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPEditPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPBudgetFragment
import com.synodex.jojoprocurelib.screen.fragment.JJPPurchaseRequestListFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.function.FragmentExtension

import java.util.Collections

class JJPPurchaseRequestListController (private val fragment: JJPPurchaseRequestListFragment, view: View) {
    //Strings
    @BindString(R.string.JJP_error) lateinit var error: String
    @BindString(R.string.JJP_no_data_available) lateinit var noDataAvailable: String
    @BindString(R.string.JJP_confirmation) lateinit var confirmation: String
    @BindString(R.string.JJP_purchase_request_submit_all) lateinit var messageSubmitAll: String
    @BindString(R.string.JJP_purchase_request_submit_selected) lateinit var messageSubmitSelected: String

    /**
     * Handed to the fragment in init via settingLoadMoreList, so it is refilled in place instead
     * of being replaced.
     */
    private val purchaseRequestModelList: MutableList<JJPPurchaseRequestModel> = mutableListOf()
    /**
     * Paging cursors sent with every request. On refresh the top values are set and bottomId is
     * zeroed. On load more the top values are zeroed and the bottom values are set.
     */
    private var topId: Long = 0
    private var bottomId: Long = 0
    private var topDBId: Long = 0
    private var bottomDBId: Long = 0
    /**
     * Taken from the server through lastUpdateData and sent back unchanged on the next request.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Becomes false once the server returns an empty page, and is passed to onLoadMoreDone.
     */
    private var isCanReload: Boolean = true
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * True only until the first server callback arrives. It makes only that first load show the
     * refresh spinner.
     */
    private var isFirstTime: Boolean = true
    /*
    * get Top Id From the List
    * */
    private fun getTopIdFromList() : Long{
        // Collections.max throws on an empty list, so this is only called after the list is
        // checked to be non-empty.
        val selectedModel : JJPPurchaseRequestModel = Collections.max(purchaseRequestModelList, JJPTopIdFromListComparator)
        return selectedModel.id
    }
    /*
    * get Bottom Id From the List
    * */
    private fun getBottomIdFromList() : Long{
        // Like getTopIdFromList, this is only reached when the list is non-empty, because
        // Collections.min throws otherwise.
        val selectedModel : JJPPurchaseRequestModel = Collections.min(purchaseRequestModelList, JJPBottomIdFromListComparator)
        return selectedModel.id
    }
    /*
    * setting the Budget Layout into Fragment
    * */
    private fun settingBudgetLayout(isFirstTime: Boolean) {
        val bundle = Bundle()
        val budgetFragment = JJPBudgetFragment()

        bundle.putString("position","roles_13")
        bundle.putBoolean("is_first_time", isFirstTime)
        budgetFragment.arguments = bundle

        // Uses replace rather than add, so each call swaps out any budget fragment already in the
        // frame.
        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.purchase_request_budget_frame_layout, budgetFragment)
            .commit()
    }
    /*
    * register Receiver Activity
    * */
    private fun registerReceiver(){
        // Without a context the receiver is never registered, and onDestroy has the same guard.
        fragment.context?.let {
            val intentFilter = IntentFilter("action_home")
            intentFilter.addCategory("category_home")
            LocalBroadcastManager.getInstance(it).registerReceiver(finishRequestPurchaseRequestReceiver, intentFilter)
        }
    }

    private val finishRequestPurchaseRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only intents whose extras hold MenuType equal to 401 reload the list and budget. A
            // missing key reads as -1 and is ignored.
            intent.extras?.let {
                if (it.containsKey("MenuType")) {
                    val type = intent.getIntExtra("MenuType", -1)
                    if(type == 401){
                        loadDataFromDatabase()
                        settingBudgetLayout(false)
                    }
                }
            }
        }
    }
    /*
    * reload the list when a purchase request was created or edited
    * */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // A cancelled or unrelated result leaves the list untouched. Only a save or a delete
        // returning to this request code reloads it.
        if(requestCode == JJPConstant.REQUEST_CODE_PURCHASE_REQUEST
            && (resultCode == JJPConstant.RESULT_CODE_PURCHASE_REQUEST
                    || resultCode == JJPConstant.RESULT_CODE_DELETE_PURCHASE_REQUEST)){
            loadDataFromDatabase()
        }
    }
    /*
    * load Data From the Data Base
    * */
    private fun loadDataFromDatabase(){
        var listResult = mutableListOf<JJPPurchaseRequestModel>()
        // If there is no context, listResult stays empty, so the list below is cleared and the
        // empty-state text is shown.
        fragment.context?.let { listResult = JJPPurchaseRequestDatabaseManager.getSingleton(it).getAllDataPurchaseRequest("is_delete= 0")}
        purchaseRequestModelList.clear()
        purchaseRequestModelList.addAll(listResult)
        fragment.adapter.notifyDataSetChanged()

        if(listResult.size ==0) fragment.noDataAvailableTextView.visibility = View.VISIBLE
        else fragment.noDataAvailableTextView.visibility = View.GONE

        // onRefresh and onLoadMore always set these two flags to opposite values. On the first
        // load both are false, so neither done callback fires.
        if(isRefresh){
            fragment.purchaseRequestLoadMoreListLayout.onRefreshDone()
        } else if (isLoadMore){
            fragment.purchaseRequestLoadMoreListLayout.onLoadMoreDone(isCanReload)
        }
    }
    /*
    * check procurement not selected
    * */
    private fun procurementNoneSelected() : Boolean{
        // Returns true on an empty list, as procurementAllSelected also does.
        for(model in purchaseRequestModelList){
            if(model.isSelected){
                return false
            }
        }
        return true
    }
    /*
    * check procurement all selected
    * */
    private fun procurementAllSelected() : Boolean{
        for(model in purchaseRequestModelList){
            if(!model.isSelected){
                return false
            }
        }
        return true
    }
    /*
    * list will submit for purchaser
    * */
    private fun listSubmit() : MutableList<JJPPurchaseRequestModel>{
        val listSend = mutableListOf<JJPPurchaseRequestModel>()
        for(model in purchaseRequestModelList){
            if(model.isSelected){
                // Changes the in-memory models before they are written, so the new status shows up
                // even after the reload.
                model.status = "process"
                model.statusSend = 1
                listSend.add(model)
            }
        }
        return listSend
    }
    /*
    * send Draft Data to Data Base
    * */
    private fun sendDraftData(listSend: MutableList<JJPPurchaseRequestModel>) {
        fragment.context?.let {
            val context: Context = it
            // Writes first, then broadcasts, then reloads. This way the reload reads the updated
            // rows from the database.
            JJPPurchaseRequestDatabaseManager.getSingleton(context).insertAllPurchaseRequest(listSend)
            val i = Intent("purchase_request_service")
            LocalBroadcastManager.getInstance(it).sendBroadcast(i)
            loadDataFromDatabase()
        }
    }
    /*
    * Action Button Submit
    * */
    @OnClick(R.id.send_all_purchase_request_button, R.id.send_purchase_request_image_view)
    fun submitDialog() {
        if (purchaseRequestModelList.size == 0) return fragment.showWarning(error, noDataAvailable)

        // When all or none are selected, every model whose status is "ready" (any case) is
        // selected. For example, none selected with two ready rows gives those two. This happens
        // before the dialog opens, so the selection stays if the user does not confirm.
        val message : String = if (procurementAllSelected() || procurementNoneSelected()){
            for(model in purchaseRequestModelList){
                if(model.status.equals("ready", true)){
                    model.isSelected = true
                }
            }
            messageSubmitAll
        } else {
            messageSubmitSelected
        }

        // Nothing is sent until the user confirms, which calls dialogSubmitListener.onChoose.
        fragment.dialogConfirmationSimple(confirmation, message, dialogSubmitListener)
    }

    /*
    *  Action Button Create Purchase Request
    * */
    @OnClick(R.id.create_purchase_request_button,R.id.create_purchase_request_image_view)
    fun createPurchaseRequestAction(){
        val intent = Intent(fragment.context, JJPCreatePurchaseRequestActivity::class.java)
        // The result comes back through onActivityResult with this same request code.
        fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_PURCHASE_REQUEST)
    }
    /*
    * load Data From Server
    * */
    fun loadDataFromServer() {
        if (isFirstTime) fragment.purchaseRequestLoadMoreListLayout.setRefreshing(true)
        fragment.context?.let { JJPClaimerConnectionManager.requestPurchaseRequestList(it, topId, bottomId,topDBId,bottomDBId,lastUpdateTime, connectionListener)}
    }
    /*
    * load Data when Refresh
    * */
    fun onRefresh() {
        isRefresh = true
        isLoadMore = false

        // With ids [7, 9, 4] in list order, topId is 7 (the first row) and topDBId is 9 (the
        // largest). bottomId is zeroed so that only newer data is asked for.
        if(purchaseRequestModelList.size != 0) {
            topId = purchaseRequestModelList[0].id
            topDBId = getTopIdFromList()
        } else {
            topId = 0
            topDBId = 0
        }

        bottomId = 0
        loadDataFromServer()
    }
    /*
        * load Data when load More
        * */
    fun onLoadMore() {
        isLoadMore = true
        isRefresh = false

        topDBId = 0
        // With ids [7, 9, 4], bottomId and bottomDBId both become 4. On an empty list, topId and
        // the bottom cursors keep their previous values.
        if(purchaseRequestModelList.size != 0) {
            topId = 0
            bottomId = purchaseRequestModelList[purchaseRequestModelList.size - 1].id
            bottomDBId = getBottomIdFromList()
        }

        loadDataFromServer()
    }
    /*
    * connection for service with Listener
    * */
    private val connectionListener = object: JJPPurchaseRequestListListener {
        override fun lastUpdateData(lastUpdate: Long) {
            lastUpdateTime = lastUpdate
        }

        override fun onRequestSuccess(message: String, model: List<JJPPurchaseRequestModel>) {
            // Callbacks that arrive after the fragment is gone return early, before touching any
            // views.
            if (!FragmentExtension.isFragmentAvailable(fragment)) return
            isCanReload = model.isNotEmpty()

            if (isFirstTime) {
                fragment.purchaseRequestLoadMoreListLayout.setRefreshing(false)
                isFirstTime = false
            }
            // The parameter model is used only to set isCanReload. The visible rows are always
            // read from the database.
            loadDataFromDatabase()
        }

        override fun onRequestFailed(message: String) {
            if (!FragmentExtension.isFragmentAvailable(fragment)) return
            // After a failure the cached database rows are still shown, along with the error
            // message.
            isFirstTime = false
            loadDataFromDatabase()
            fragment.showError(message)
            fragment.purchaseRequestLoadMoreListLayout.setRefreshing(false)
        }
    }
    /*
    * listener for adapter
    * */
    private val listener = object : JJPAdapterPurchaseRequestListListener {
        override fun onSelectItem(jjpPurchaseRequestModel: JJPPurchaseRequestModel) {
            val intent = Intent(fragment.activity, JJPEditPurchaseRequestActivity::class.java)
            // The edit screen gets the whole model under purchase_request and reports back through
            // onActivityResult.
            intent.putExtra("purchase_request", jjpPurchaseRequestModel)
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_PURCHASE_REQUEST)
        }
    }
    /*
    * listener for confirmation dialog
    * */
    private val dialogSubmitListener = object: JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            sendDraftData(listSubmit())
        }
    }
    /*
    * Initialization process, after the listeners and receivers above are created
    * */
    init {
        // Property initializers and init blocks run in textual order, so every listener above
        // already exists here. Binding first fills the strings before anything uses them.
        ButterKnife.bind(this, view)
        fragment.settingLoadMoreList(purchaseRequestModelList, listener)
        loadDataFromServer()
        if (JJPFeatureManager.isHaveShowBudget()) { settingBudgetLayout(true) }
        registerReceiver()
    }
    /*
    * unregister Receiver from call
    * */
    fun onDestroy() {
        // Pairs with registerReceiver. If there is no context, the receiver is left registered.
        fragment.context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(finishRequestPurchaseRequestReceiver)}
    }
}
