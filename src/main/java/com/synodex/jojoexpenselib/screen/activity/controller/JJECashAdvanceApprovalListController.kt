/*
 * Drives a paged screen of items awaiting an approver's verification for one staff member: batch
 * cash advances and single cash advance transactions. initiateDefaultValue reads that staff
 * member's approval entry and the starting page from the intent, then loadDataFromServer fills
 * both lists and configures the view pager. Pages read the lists through listener, whose getters
 * return the controller's own lists, so a reload is seen without handing over new objects. On
 * back, the staff id and both list sizes return to the caller with result 100.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBaseDualModelListener
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproverListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJECashAdvanceApprovalListController(activity: JJEBaseActivity): JJEBaseController(activity) {

    /**
     * Page shown first; it stays 0 when the intent has no "position" extra.
     */
    private var currentItem : Int = 0
    private var currentApproval: JJEUserApprovalModel? = null
    private val batchCashAdvanceList: MutableList<JJEBatchCashAdvanceModel> = arrayListOf()
    private val transactionApprovalModelList: MutableList<JJEDetailApprovalModel> = arrayListOf()
    private val userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
    /**
     * The getters return the live lists, not copies, so every clear and addAll from a reload is
     * what the pages read.
     */
    private val listener = object : JJEApproverListener {
        override val cashAdvance: MutableList<JJEDetailApprovalModel> get() = transactionApprovalModelList
        override val verifyList: MutableList<JJEBatchCashAdvanceModel> get() = batchCashAdvanceList
    }

    private fun getCastedActivity(): JJECashAdvanceApprovalListActivity {
        return activity as JJECashAdvanceApprovalListActivity
    }

    /**
     * Nothing is kept across recreation here; the lists hold data only after loadDataFromServer
     * succeeds.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    fun initiateDefaultValue(){
        if(activity.intent.hasExtra("Data")){
            currentApproval = activity.intent.getParcelableExtra("Data")
        }
        if(activity.intent.hasExtra("position")){
            currentItem = activity.intent.getIntExtra("position", 0)
        }
        loadDataFromServer()
    }

    fun onBackPressed(){
        // Without an approval entry, the screen finishes with no result set.
        currentApproval?.let { item ->
            val intent = Intent()
            intent.putExtra("id", item.staffId)
            intent.putExtra("batch_count", batchCashAdvanceList.size)
            intent.putExtra("cash_advance_count", transactionApprovalModelList.size)
            activity.setResult(100, intent)
        }
        activity.finish()
    }

    fun loadDataFromServer(){
        // Does nothing, not even show loading, when no approval entry came with the intent.
        currentApproval?.let {
            activity.showLoading()
            val companyId = userModel.company.companyApprovalId
            JJEApprovalConnectionManager.requestGetListApproveVerify(it.type, companyId, it.staffId, object : JJEBaseDualModelListener<JJEBatchCashAdvanceModel, JJEDetailApprovalModel> {
                override fun onRequestSuccess(message: String, model1: List<JJEBatchCashAdvanceModel>, model2: List<JJEDetailApprovalModel>) {
                    // Both lists are cleared before filling, so a repeated load replaces the data
                    // instead of appending to it.
                    batchCashAdvanceList.clear()
                    transactionApprovalModelList.clear()
                    batchCashAdvanceList.addAll(model1)
                    transactionApprovalModelList.addAll(model2)
                    getCastedActivity().configureViewPager(listener, currentItem)
                    activity.dismissLoading()
                    // After each successful load, screens listening for approval-list refreshes
                    // are told to reload.
                    refreshData()
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    fun onChangeViewPagerScreenTo(pageIndex: Int) {
        getCastedActivity().viewPager.currentItem = pageIndex
    }

    private fun refreshData(){
        // Receivers must list both the "action_refresh" action and the "category_approval_list"
        // category in their filter to get this broadcast.
        val intent = Intent("action_refresh")
        intent.addCategory("category_approval_list")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }
}
