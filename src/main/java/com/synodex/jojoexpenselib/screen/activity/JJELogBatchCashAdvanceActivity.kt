/*
 * Shows the log of a cash-advance batch together with its transactions. A lazily created
 * JJELogBatchCashAdvanceController receives this activity, and initiateDefaultValue forces its
 * creation once the title is set. Nothing in this class calls configureRecyclerView, and each call
 * builds a new adapter from the logs and transactions it is given.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJELogBatchCashAdvanceController
import com.synodex.jojoexpenselib.support.adapter.JJEBatchLogAdapter
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJELogBatchCashAdvanceActivity : JJEBaseActivity(){

    @BindView(R.id.activity_log_batch_list_log_recycler_view) lateinit var listBatchLog: RecyclerView
    @BindView(R.id.activity_log_cash_advance_title_tv) lateinit var titleTextView : JJUTextView

    /**
     * Assigned only in configureRecyclerView, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : JJEBatchLogAdapter
        private set

    /**
     * The controller is built from this activity only on first access.
     */
    override val controller: JJEBaseController by lazy { JJELogBatchCashAdvanceController(this)}

    override fun getContentViewId()  = R.layout.activity_batch_log_cash_advance

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        titleTextView.setText(R.string.batch_detail)
        // Forces the lazy controller to be created
        controller
    }

    @OnClick(R.id.activity_log_cash_advance_back_bt)
    internal fun onBackClicked() {
        // The toolbar back button goes through onBackPressed, so it behaves like the system back
        // key.
        onBackPressed()
    }

    fun configureRecyclerView(logs: List<JJULogModel>, transactions: List<JJEDetailApprovalModel>) {
        // Each call replaces the adapter and layout manager instead of updating existing rows.
        adapter = JJEBatchLogAdapter(logs, transactions)
        listBatchLog.layoutManager = LinearLayoutManager(this)
        listBatchLog.itemAnimator = DefaultItemAnimator()
        listBatchLog.adapter = adapter
    }
}
