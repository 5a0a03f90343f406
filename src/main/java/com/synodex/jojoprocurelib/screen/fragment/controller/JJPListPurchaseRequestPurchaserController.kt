/*
 * Loads purchase requests from the server into a refreshable, pageable list shown by the fragment.
 * The list holds either every request or only those for one staff member passed in the fragment
 * arguments. At construction the shared modelList is bound to the fragment, and the data source is
 * chosen from the arguments. Refresh and load-more set topId or bottomId from the ends of the list
 * and fetch again through the same path. Each response is merged into modelList by id, sorted
 * newest-first, and shown through the adapter. isRefresh and isLoadMore decide which layout
 * callback ends the spinner.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPAllPurchaseRequestApprovedListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPurchaseRequestApprovedByUserListener
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserDetailPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPListPurchaseRequestPurchaserFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPApproverBySpecificUserListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.support.extentions.function.FragmentExtension

class JJPListPurchaseRequestPurchaserController (private val fragment: JJPListPurchaseRequestPurchaserFragment) {
    /**
     * Starts as an empty model and is replaced only from the "Data" argument; its name decides the
     * "user" extra sent to the detail screen.
     */
    private var userApproverModel     : JJPUserApproverModel = JJPUserApproverModel()

    private var isShowRequestBy           = false
    private var isRefresh                  = false
    private var isLoadMore                 = false
    /**
     * Becomes false after a page comes back empty and is passed to onLoadMoreDone.
     */
    private var isCanLoadMore              = true
    /**
     * The full-screen loading dialog appears only on the first request after construction, or
     * after a reset in onActivityResult.
     */
    private var isFirstTime               = true

    private var staffId                    = 0L

    /**
     * Paging cursors, where 0 means unset: refresh sends only topId (the newest id), and load-more
     * sends only bottomId (the oldest id).
     */
    private var topId                      : Long  = 0
    private var bottomId                   : Long  = 0

    /**
     * Sent with every request; within this class it is only ever reset to 0.
     */
    private var lastUpdate                         = 0L
    /**
     * The same instance is handed to the fragment in init and read by its adapter, so it is
     * changed in place and never replaced.
     */
    private val modelList                          = mutableListOf<JJPPurchaseRequestModel>()

    private var userName                   = ""

    private val listener = object : JJPApproverBySpecificUserListener {
        override fun onSelectItem(jjpPurchaseRequestModel: JJPPurchaseRequestModel) {
            val intent  = Intent(fragment.context, JJPPurchaserDetailPurchaseRequestActivity::class.java)
            intent.putExtra("Data", jjpPurchaseRequestModel)
            // The approver's name takes precedence; only in all-requests mode is the item's
            // requestBy sent instead; otherwise no "user" extra is added.
            if (userApproverModel.name.isNotEmpty()){
                intent.putExtra("user", userApproverModel.name)
            }else if (isShowRequestBy){
                intent.putExtra("user", jjpPurchaseRequestModel.requestBy)
            }
            // The result returns through onActivityResult, which checks this same request code.
            fragment.startActivityForResult(intent, JJPConstant.REQUEST_CODE_LIST_TO_DETAIL_PR)
        }
    }

    init {
        fragment.settingLoadMoteList(modelList, listener)
        getTypeFromArguments()
    }

    private fun getTypeFromArguments() {
        // With no arguments the list shows all requests and hides the user name.
        if (fragment.arguments==null){
            fragment.userNameTextView.visibility = View.GONE
            loadDataAllPurchaseRequestFromServer()
        }else{
            val arguments        = fragment.arguments

            // If "Data" is missing or null, or staffId is 0, nothing is requested and the list
            // stays empty until a refresh.
            if (arguments == null || !arguments.containsKey("Data")) return
            val model : JJPUserApproverModel? = arguments.getParcelable("Data")

            if (model != null) {
                userApproverModel = model
                userName         = userApproverModel.name

                if (userName.isNotEmpty()) {
                    fragment.userNameTextView.text = userName
                    fragment.userNameTextView.visibility = View.VISIBLE
                }else fragment.userNameTextView.visibility = View.GONE

                staffId = userApproverModel.staffId

                if (staffId != 0L) loadDataSpecificUserFromServer()

            }
        }
    }

    private fun loadDataSpecificUserFromServer() {
        if (isFirstTime){
            fragment.showLoading()
            isFirstTime = false
        }
        JJPPurchaserConnectionManager.requestGetListPurchaseRequestApprovedByUser(staffId, topId, bottomId, lastUpdate, object : JJPPurchaseRequestApprovedByUserListener {
            override fun onRequestSuccess(message: String, model: List<JJPPurchaseRequestModel>) {
                if (FragmentExtension.isFragmentAvailable(fragment)) {
                    loadModelFromServer(model, false)
                    fragment.dismissLoading()
                }
            }

            override fun onRequestFailed(message: String) {
                if (FragmentExtension.isFragmentAvailable(fragment)){
                    fragment.dismissLoading()
                    fragment.showError(message)
                    when {
                        isRefresh -> fragment.loadMoreListLayout.onRefreshDone()
                        isLoadMore -> fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                    }
                }
            }
        })
    }

    private fun loadDataAllPurchaseRequestFromServer() {
        if (isFirstTime){
            fragment.showLoading()
            isFirstTime = false
        }
        JJPPurchaserConnectionManager.requestGetListAllPurchaseRequestApproved(topId, bottomId, lastUpdate, object : JJPAllPurchaseRequestApprovedListener {
            override fun onRequestSuccess(message: String, model: List<JJPPurchaseRequestModel>) {
                loadModelFromServer(model, true)
                fragment.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                fragment.showError(message)
                when {
                    isRefresh -> fragment.loadMoreListLayout.onRefreshDone()
                    isLoadMore -> fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                }
            }
        })
    }

    /**
     * For each incoming item, the first entry in modelList with the same id is removed, so a
     * reloaded item replaces its stale copy. For example, ids [5,4,3] merged with [6,4] become
     * [5,3], then [5,3,6,4] after addAll. A snapshot in tempList is iterated while modelList is
     * modified.
     */
    private fun removeExistingDataList(list: List<JJPPurchaseRequestModel>){
        val tempList        = arrayListOf<JJPPurchaseRequestModel>()
        for (i in list.indices){
            val model = list[i]
            tempList.clear()
            tempList.addAll(modelList)
            for (j in tempList.indices){
                val tempModel = tempList[j]
                if (model.id == tempModel.id){
                    modelList.remove(tempModel)
                    break
                }
            }
        }
    }
    private fun loadModelFromServer(list: List<JJPPurchaseRequestModel>, isShowRequestBy : Boolean){
        this.isShowRequestBy = isShowRequestBy

        removeExistingDataList(list)

        modelList.addAll(list)

        // An empty page turns off further loading for onLoadMoreDone.
        isCanLoadMore = list.isNotEmpty()

        // Sorts by descending id, so index 0 holds the largest id and the last index the smallest;
        // onRefresh and onLoadMore rely on this order. [5,3,6,4] becomes [6,5,4,3].
        if (modelList.size != 0) modelList.sortWith(Comparator { lhs, rhs -> when {rhs.id < lhs.id -> -1; rhs.id == lhs.id -> 0; else -> 1 } })

        fragment.adapter.setShowRequestBy(isShowRequestBy)

        fragment.adapter.notifyDataSetChanged()

        // On the first load both flags are false, so neither layout callback runs.
        if (FragmentExtension.isFragmentAvailable(fragment)) when {
            isRefresh -> fragment.loadMoreListLayout.onRefreshDone()
            isLoadMore -> fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
        }
    }

    private fun validationBaseOnStaffId(){
        // A staffId of 0 selects the all-requests endpoint.
        if (staffId != 0L) loadDataSpecificUserFromServer() else loadDataAllPurchaseRequestFromServer()
    }

    fun onRefresh() {
        isRefresh   = true
        isLoadMore   = false
        // For a list [9,7,2], topId is 9 and bottomId is 0; an empty list sends 0 for both, like
        // the first load.
        topId     = if (modelList.size != 0) modelList.get(0).id else 0L
        bottomId  = 0L
        validationBaseOnStaffId()
    }

    fun onLoadMore() {
        isRefresh   = false
        isLoadMore  = true

        // bottomId comes from the last, smallest id, such as 2 in [9,7,2]; an empty list sends no
        // request.
        if (modelList.size != 0) {
            bottomId = modelList.get(modelList.size - 1).id
            topId = 0L
            validationBaseOnStaffId()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int){
        // Only these result codes from the detail screen cause a full reload. The host activity
        // gets RESULT_CODE_USER_TO_LIST, the cursors and lastUpdate are zeroed, the loading dialog
        // is re-armed, and the list is cleared before the first page is fetched again.
        if (requestCode == JJPConstant.REQUEST_CODE_LIST_TO_DETAIL_PR && (resultCode == JJPConstant.RESULT_CODE_ACTION_ADD_CART || resultCode == JJPConstant.RESULT_CODE_LIST_TO_DETAIL_PR || resultCode == 100)){
            fragment.activity?.setResult(JJPConstant.RESULT_CODE_USER_TO_LIST)
            topId           = 0
            bottomId          = 0
            lastUpdate    = 0
            isFirstTime = true
            modelList.clear()
            validationBaseOnStaffId()
        }
    }
}
