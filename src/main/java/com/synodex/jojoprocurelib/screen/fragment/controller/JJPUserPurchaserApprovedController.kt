/*
 * Loads a paged list of approver users from the server into one mutable list that the fragment's
 * adapter shows, then merges each page by staff id and keeps the list sorted with the highest
 * staff id first. The init block binds views, gives the list and a click listener to the fragment,
 * and starts the first load. onRefresh sends the first (highest) staff id as topId, and onLoadMore
 * sends the last (lowest) one as bottomId. The isRefresh and isLoadMore flags decide which
 * completion call the load-more layout receives after a success or a failure.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.content.Intent
import android.view.View
import butterknife.ButterKnife
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUserPurchaseRequestApprovedListener
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserBySpecificUserActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPUserPurchaserApprovedFragment
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.support.extentions.function.FragmentExtension

class JJPUserPurchaserApprovedController(private val fragment: JJPUserPurchaserApprovedFragment,
                                         view : View) {

    /**
     * The fragment receives this same instance through settingLoadMoreList, so it is changed in
     * place and never reassigned.
     */
    private val userApproverModelList = mutableListOf<JJPUserApproverModel>()
    /**
     * Becomes false when a response carries no models. It is passed to onLoadMoreDone.
     */
    private var isCanLoadMore   = true
    /**
     * Paging cursors: at most one of topId and bottomId is nonzero in a request after the first.
     */
    private var topId           = 0L
    private var bottomId        = 0L
    /**
     * Holds the server time reported by lastUpdateData, which is sent back with the next request.
     */
    private var lastUpdate      = 0L
    /**
     * Makes the loading indicator appear only for the first request.
     */
    private var isFirstTime     = true
    /**
     * For the initial load both flags are false, so no refresh-done or load-more-done call is
     * made.
     */
    private var isRefresh       = false
    private var isLoadMore      = false

    private val listener    = object : JJPUserApproverAdapterListener {
        override fun onSelectItem(jjpUserApproverModel: JJPUserApproverModel) {
            val intent  = Intent(fragment.context, JJPPurchaserBySpecificUserActivity::class.java)
            intent.putExtra("Data", jjpUserApproverModel)
            // The result goes to the activity. If the activity is null, nothing is started.
            fragment.activity?.startActivityForResult(intent, JJPConstant.REQUEST_CODE_USER_TO_LIST)
        }
    }

    init {
        ButterKnife.bind(this, view)
        fragment.settingLoadMoreList(userApproverModelList, listener)
        loadDataFromServer()
    }

    private fun loadDataFromServer() {
        if (isFirstTime){
            fragment.showLoading()
            isFirstTime = false
        }
        JJPPurchaserConnectionManager.requestGetListUserPurchaseRequestApproved(topId, bottomId, lastUpdate, object : JJPUserPurchaseRequestApprovedListener{
            override fun lastUpdateData(lastUpdateTime: Long) {
                lastUpdate  = lastUpdateTime
            }

            override fun onRequestSuccess(message: String, model: List<JJPUserApproverModel>) {
                // The result is applied only while FragmentExtension.isFragmentAvailable accepts
                // the fragment.
                if (FragmentExtension.isFragmentAvailable(fragment)){
                    successLoadUserFromServer(model)
                    fragment.dismissLoading()
                }
            }

            override fun onRequestFailed(message: String) {
                if (FragmentExtension.isFragmentAvailable(fragment)){
                    fragment.dismissLoading()
                    fragment.showError(message)
                    // On failure, isCanLoadMore keeps its previous value.
                    if (isRefresh){
                        fragment.loadMoreListLayout.onRefreshDone()
                    }else if (isLoadMore){
                        fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                    }
                }
            }
        })
    }

    // Drops the first existing entry with the same staff id for every incoming model
    private fun removeExistingDataList(modelList: List<JJPUserApproverModel>) {
        // A snapshot is iterated so that removing from userApproverModelList does not change the
        // list being looped over. It is refilled for each model because the previous removal
        // changed the list.
        val viewedDataList  = arrayListOf<JJPUserApproverModel>()

        modelList.forEach { model ->
            viewedDataList.clear()
            viewedDataList.addAll(userApproverModelList)

            for (data in viewedDataList) {
                if (model.staffId == data.staffId){
                    userApproverModelList.remove(data)
                    break
                }
            }
        }
    }

    private fun successLoadUserFromServer(modelList: List<JJPUserApproverModel>) {
        // Example: the list is [5,3] and the response is [5,4]. The old 5 is removed, which gives
        // [3,5,4] after addAll, and sorting gives [5,4,3].
        removeExistingDataList(modelList)

        userApproverModelList.addAll(modelList)
        isCanLoadMore   = modelList.isNotEmpty()

        if (userApproverModelList.size==0){
            fragment.noDataAvailableTextView.visibility    = View.VISIBLE
        }else{
            fragment.noDataAvailableTextView.visibility    = View.GONE

            // Highest staff id first
            userApproverModelList.sortWith(Comparator { jjpUserApproverModel, modelToCompare ->
                if (modelToCompare.staffId < jjpUserApproverModel.staffId){
                    -1
                }else if (modelToCompare.staffId.equals(jjpUserApproverModel.staffId)){
                    0
                }else{
                    1
                }
            })
        }
        // The adapter is notified even when the list is empty, so removed rows disappear.
        fragment.adapter.notifyDataSetChanged()

        if (isRefresh){
            fragment.loadMoreListLayout.onRefreshDone()
        }else if (isLoadMore){
            fragment.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
        }
    }

    fun onRefresh() {
        isRefresh   = true
        isLoadMore  = false
        // Example: with the list [9,7,4], topId is 9 and the server is asked for entries newer
        // than it.
        topId       = if (userApproverModelList.size!=0) userApproverModelList[0].staffId else 0L
        bottomId    = 0L

        loadDataFromServer()
    }

    fun onLoadMore() {
        isRefresh   = false
        isLoadMore  = true

        // With an empty list, no request is sent.
        if (userApproverModelList.size!=0){
            topId       = 0L
            // Example: with the list [9,7,4], bottomId is 4.
            bottomId    = userApproverModelList[userApproverModelList.size-1].staffId

            loadDataFromServer()
        }
    }
}
