/*
 * Shows the purchase requests waiting for approval from one staff member, pages them from the
 * server, and submits approve or reject decisions for all of them or for the checked ones. Server
 * pages pass through successLoadDataFromServer into modelList, which the activity's adapter
 * displays, so every change to modelList is followed by notifyDataSetChanged. Items that are
 * approved, rejected or removed from the detail screen move into deletedApproveModel.
 * onBackPressed returns them with a summed price in the result intent. The refresh and load-more
 * flags decide which completion call the list layout receives after each request.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestListBySpecificUserListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPApproverBySpecificUserActivity
import com.synodex.jojoprocurelib.screen.activity.JJPApproverDetailPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPBudgetFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

/**
 * Build this only once the activity's views exist, because the constructor binds views and strings
 * and at once starts the first server request.
 */
class JJPApproverBySpecificUserController(private val activity: JJPApproverBySpecificUserActivity) {

    /**
     * These strings are filled by ButterKnife.bind in init and used as the confirmation dialog
     * titles, dialog messages and error texts.
     */
    @BindString(R.string.jjpro_text_cancel_sweet_alert_dialog_description)
    lateinit var confirmation: String
    @BindString(R.string.jjpro_content_reject_none_message)
    lateinit var rejectNone: String
    @BindString(R.string.jjpro_content_reject_selected_message)
    lateinit var rejectSelected: String
    @BindString(R.string.jjpro_content_approve_all_message)
    lateinit var approveAll: String
    @BindString(R.string.jjpro_content_approve_selected)
    lateinit var approveSelected: String

    /**
     * topId and bottomId are the paging cursors sent with every list request: onRefresh sets only
     * topId, onLoadMore sets only bottomId, and the other one is zero.
     */
    private var topId: Long = 0
    private var bottomId: Long = 0
    private var lastUpdate: Long = 0
    /**
     * Holds the sum of the listed items' procurement prices, worked out in onBackPressed; each
     * price is cut to an Int before it is added.
     */
    private var price: Int = 0
    private var staffId: Long = 0
    /**
     * Becomes false after an empty page and is passed to onLoadMoreDone, so the layout can stop
     * offering more items.
     */
    private var isCanLoadMore = true
    private var isLoadMore: Boolean = false
    private var isRefresh: Boolean= false
    /**
     * Starts false, so the first load shows no loading indicator; onActivityResult sets it to make
     * the next load show one.
     */
    private var isFirstTime = false
    private var isApproveAll = false
    /**
     * Once an approval or a detail result has happened, an empty page that leaves the list empty
     * closes the screen.
     */
    private var isFromActionApproveReject = false
    private var userApproverModel = JJPUserApproverModel()
    private var selectedModelToDetailPR = JJPPurchaseRequestModel()
    /**
     * modelList is the adapter's data; selectedmodelList holds the items about to be submitted;
     * deletedApproveModel collects the items taken out for the caller.
     */
    private val modelList = ArrayList<JJPPurchaseRequestModel>()
    private val selectedmodelList = ArrayList<JJPPurchaseRequestModel>()
    private val deletedApproveModel = java.util.ArrayList<JJPPurchaseRequestModel>()



    /**
     * Remembers the tapped item so onActivityResult can find it by id, then opens the detail
     * screen for the current staff id.
     */
    private val listener = object : JJPApproverBySpecificUserListener {
        override fun onSelectItem(jjpPurchaseRequestModel: JJPPurchaseRequestModel?) {
            jjpPurchaseRequestModel?.let { selectedModelToDetailPR = it }

            val intent = Intent(activity, JJPApproverDetailPurchaseRequestActivity::class.java)
            intent.putExtra("purchase_request", jjpPurchaseRequestModel)
            intent.putExtra("user_id", staffId)
            activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_LIST_TO_DETAIL_PR)
        }
    }

    init {
        ButterKnife.bind(this, activity)
        loadDataFromIntent()
    }

    private fun loadDataFromIntent() {
        // "user_id" is checked after "Data", so when both are present its staff id wins and the
        // name stays hidden.
        if (activity.intent != null) {
            if (activity.intent.hasExtra("Data")){
                userApproverModel = activity.intent.getParcelableExtra("Data")
                staffId = userApproverModel.staffId
                activity.userNameTextView.text = userApproverModel.name
                activity.userNameTextView.visibility = View.VISIBLE
            }

            if (activity.intent.hasExtra("user_id")) {
                staffId = activity.intent.getLongExtra("user_id", 0)
                activity.userNameTextView.visibility = View.GONE
            }

            // The list must be wired to the adapter before the first load, because loading ends
            // with activity.adapter.notifyDataSetChanged.
            activity.settingLoadMoreList(modelList, listener)
            loadDataFromServer()

            if(JJPFeatureManager.isHaveShowBudget())
                settingBudgetLayout()
        }
    }

    /**
     * Passes staffId under "Data" to the budget fragment; replace, not add, keeps one fragment in
     * the frame when this runs again.
     */
    private fun settingBudgetLayout(){
        val fragment = JJPBudgetFragment()
        val bundle = Bundle()
        bundle.putLong("Data", staffId)
        bundle.putString("position", "roles_14")
        fragment.arguments = bundle

        val secondLayoutFragmentManager = activity.supportFragmentManager.beginTransaction()
        secondLayoutFragmentManager.replace(R.id.approver_by_specific_frame_layout, fragment)
        secondLayoutFragmentManager.commit()
    }

    @OnClick(R.id.btn_back)
    fun onBackClicked(){
        activity.onBackPressed()
    }

    private fun loadDataFromServer() {
        if (isFirstTime) {
            activity.showLoading()
            isFirstTime = false
        }

        JJPApproverConnectionManager.requestGetPurchaseRequestListBySpecificUser(staffId, topId, bottomId, lastUpdate, object : JJPPurchaseRequestListBySpecificUserListener {
            // The page is merged into the list before the loading indicator is dismissed.
            override fun onRequestSuccess(message: String, model: List<JJPPurchaseRequestModel>) {
                successLoadDataFromServer(model)
                activity.dismissLoading()
            }

            // A failed request still ends any pending refresh or load-more so the layout's spinner
            // stops; isCanLoadMore keeps its value from the last page.
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
                if (isRefresh) {
                    activity.loadMoreListLayout.onRefreshDone()
                } else if (isLoadMore) {
                    activity.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                }
            }
        })
    }

    // Drops local entries that the server returned again, so the fresh copies replace them
    private fun removeExistingDataList(list : List<JJPPurchaseRequestModel>) {
        // The list is copied again for each server item so that removing from modelList does not
        // disturb the loop, and only the first local match is removed. Example: local ids [9,7,5]
        // and server ids [7,3] leave [9,5], and addAll then gives [9,5,7,3].
        val tempList = ArrayList<JJPPurchaseRequestModel>()
        for (modelServer in list){
            tempList.clear()
            tempList.addAll(modelList)
            for (modelTemp in tempList){
                if(modelServer.id == modelTemp.id){
                    modelList.remove(modelTemp)
                    break
                }
            }
        }
    }

    private fun successLoadDataFromServer(list: List<JJPPurchaseRequestModel>) {
        removeExistingDataList(list)
        modelList.addAll(list)

        // An empty page turns off load-more; after an approval, if nothing is left, the activity
        // finishes.
        if (list.isEmpty()){
            isCanLoadMore = false
            if (isFromActionApproveReject && modelList.isEmpty())
                activity.finish()
        } else {
            isCanLoadMore = true
        }

        // Highest id first
        if (modelList.size != 0)
            // The descending order is what paging relies on: [9,5,7,3] becomes [9,7,5,3], so
            // modelList[0] is the cursor for refresh and the last item is the cursor for
            // load-more.
            modelList.sortWith(Comparator { jjuPurchaseRequestModel, jjuPurchaseRequestModel1 ->
                val purcID = jjuPurchaseRequestModel.id
                val purcID1 = jjuPurchaseRequestModel1.id
                java.lang.Long.compare(purcID1, purcID)
            })
        // Every load clears all check marks, so a refresh discards the user's selection.
        val iterator = modelList.iterator()
        while (iterator.hasNext()){
            val model = iterator.next()
            model.isSelected = false
        }

        activity.adapter.notifyDataSetChanged()
        if(isRefresh){
            activity.loadMoreListLayout.onRefreshDone()
        }else if(isLoadMore){
            activity.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
        }
    }

    /**
     * Sends the decisions; on success it sets the result code so the caller learns of the change,
     * then moves every submitted id out of modelList into deletedApproveModel without reloading.
     */
    private fun purchaseRequestSubmitApproval(approvalList: List<JJPApproveModel>) {
        JJPApproverConnectionManager.requestApproveRejectOfUserOrPR(approvalList, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                isFromActionApproveReject = true
                activity.setResult(JJPConstant.RESULT_CODE_USER_TO_LIST)
                // Items are matched to decisions by id, and removal goes through the iterator so
                // the loop over modelList stays valid.
                val iterator = modelList.iterator()
                while (iterator.hasNext()) {
                    val jjuModel = iterator.next()
                    for (jjuApprove in approvalList) {
                        if (jjuApprove.id == jjuModel.id) {
                            deletedApproveModel.add(jjuModel)
                            iterator.remove()
                            break
                        }
                    }
                }
                activity.adapter.notifyDataSetChanged()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Builds one decision for each given item, all with the same status and note; the parameter
     * hides the field of the same name.
     */
    private fun generateModelApproval(modelList: List<JJPPurchaseRequestModel>, statusApproved: String, note: String): List<JJPApproveModel> {
        val approvalList = ArrayList<JJPApproveModel>()
        for (model in modelList) {
            val jjuApprove = JJPApproveModel()
            jjuApprove.id = model.id
            jjuApprove.note = note
            jjuApprove.status = statusApproved
            approvalList.add(jjuApprove)
        }
        return approvalList
    }

    /**
     * isApproveAll is set by approveAction. When it is set, every loaded item is submitted, so
     * with three items and none checked all three are approved.
     */
    private val approveListener = JJUConfirmationWithMessageAlertDialogListener { value ->
        activity.showLoading()

        if (isApproveAll) {
            selectedmodelList.clear()
            selectedmodelList.addAll(modelList)
        } else {
            getterSelectedPurchaseRequest()
        }

        val approvalList = generateModelApproval(selectedmodelList, "approved", value)
        purchaseRequestSubmitApproval(approvalList)
    }

    /**
     * Uses the selectedmodelList that rejectAction filled just before it opened the dialog.
     */
    private val rejectListener = JJUConfirmationWithMessageAlertDialogListener { value ->
        activity.showLoading()

        val approvalList = generateModelApproval(selectedmodelList, "rejected", value)
        purchaseRequestSubmitApproval(approvalList)
    }

    /**
     * Returns true for an empty list, as purchaseRequestNoneSelected does, so an empty screen
     * takes the approve-all path.
     */
    private fun purchaseRequesttAllSelected(): Boolean {
        for (model in modelList) {
            if (!model.isSelected) {
                return false
            }
        }
        return true
    }

    private fun purchaseRequestNoneSelected(): Boolean {
        for (model in modelList) {
            if (model.isSelected) {
                return false
            }
        }
        return true
    }

    private fun getterSelectedPurchaseRequest() {
        selectedmodelList.clear()
        for (model in modelList) {
            if (model.isSelected) {
                selectedmodelList.add(model)
            }
        }
    }

    @OnClick(R.id.btn_reject_action)
    fun rejectAction() {
        // Rejecting needs at least one checked item and asks for a mandatory note, while approving
        // takes an optional note.
        if (purchaseRequestNoneSelected()) {
            activity.showError(rejectNone)
        } else {
            val alertMessage: String = rejectSelected
            getterSelectedPurchaseRequest()

            activity.dialogConfirmationWithMandatoryNote(confirmation, alertMessage, rejectListener)
        }
    }

    @OnClick(R.id.btn_approve_action)
    fun approveAction() {
        val alertMessage: String
        if (purchaseRequesttAllSelected() || purchaseRequestNoneSelected()) {
            isApproveAll = true
            alertMessage = approveAll
        } else {
            isApproveAll = false
            alertMessage = approveSelected
        }

        activity.dialogConfirmationWithNote(confirmation, alertMessage, approveListener)
    }

    /**
     * Sums the prices of the items still listed and returns the removed items, reusing the
     * activity's own launch intent as the result data.
     */
    fun onBackPressed() {
        for (model in modelList)
            price += model.procurementPrice.toInt()

        val intent = activity.intent
        intent.putParcelableArrayListExtra("deleted_approve_model", deletedApproveModel)
        intent.putExtra("price", price)
        activity.setResult(JJPConstant.RESULT_CODE_USER_TO_LIST, intent)
        activity.finish()
    }

    /**
     * The request code and the result code must both match; `and` is the non-short-circuit Boolean
     * AND, so both checks are evaluated.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((requestCode == JJPConstant.REQUEST_CODE_LIST_TO_DETAIL_PR)
                and (resultCode == JJPConstant.RESULT_CODE_LIST_TO_DETAIL_PR)) {

            activity.setResult(JJPConstant.RESULT_CODE_USER_TO_LIST)
            isFirstTime = true
            isFromActionApproveReject = true

            // A true remove flag drops the item that was opened; otherwise an updated "Data" model
            // replaces each entry with the same id. With neither, the list is only redrawn.
            if (data != null && data.hasExtra("remove_data_from_list")) {
                if (data.getBooleanExtra("remove_data_from_list", false)) {
                    val iterator = modelList.iterator()
                    while (iterator.hasNext()){
                        val jjuModel = iterator.next()
                        if (jjuModel.id == selectedModelToDetailPR.id) {
                            deletedApproveModel.add(jjuModel)
                            iterator.remove()
                        }
                    }
                } else if (data.hasExtra("Data")) {
                    val approverData = data.getParcelableExtra<JJPPurchaseRequestModel>("Data")

                    for (i in 0 until modelList.size) {
                        if (modelList[i].id == approverData.id) {
                            modelList[i] = approverData
                        }
                    }
                }

                activity.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the highest loaded id as topId, or 0 when the list is empty, and clears bottomId.
     */
    fun onRefresh(){
        isRefresh = true
        isLoadMore = false
        if (modelList.size == 0){
            topId = 0
        }else{
            topId = modelList[0].id
        }
        bottomId = 0
        loadDataFromServer()
    }

    /**
     * With ids [9,7,5] this sends bottomId 5 and topId 0; an empty list sends no request.
     */
    fun onLoadMore() {
        isRefresh = false
        isLoadMore = true
        if(modelList.size != 0) {
            bottomId = modelList[modelList.size - 1].id
            topId = 0
            loadDataFromServer()
        }
    }
}
