/*
 * Shows one list whose rows are either reimbursement transactions or cash-advance categories, with
 * the title set to match. JJESelectedListController is created once, on the first read of
 * castedController during initiateDefaultValue. The two configure methods are the entry points for
 * filling the list. Row taps from either adapter go back to that same controller instance through
 * recyclerViewListener. The back button only closes the screen.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJESelectedListController
import com.synodex.jojoexpenselib.support.adapter.JJEReportCashAdvanceAdapter
import com.synodex.jojoexpenselib.support.adapter.JJEReportReimbursementAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJESelectedListActivity : JJEBaseActivity(){
    @BindView(R.id.listSelected)
    lateinit var listSelected:RecyclerView

    @BindView(R.id.titleTextView)
    lateinit var titleTextView:JJUTextView
        protected set

    /**
     * Both adapters share this listener, so only the row position reaches the controller. No model
     * or list type comes with it.
     */
    private val recyclerViewListener = object : JJEItemClickListener{
        override fun onClick(position: Int) {
            castedController.onItemClick(position)
        }
    }

    // Captured on first use, once the views are bound; every read of controller builds a new instance
    private val castedController : JJESelectedListController by lazy { controller as JJESelectedListController }

    /**
     * The setter discards whatever is assigned, so castedController, not this property, is the
     * instance that receives taps.
     */
    override var controller: JJEBaseController
        get() = JJESelectedListController(this)
        set(value) {
        }

    override fun getContentViewId(): Int = R.layout.activity_selected_list

    // Building the controller fills the list from the intent.
    override fun initiateDefaultValue() {
        // Reading the lazy property forces the controller to be created during setup rather than
        // on the first tap.
        castedController
    }

    @OnClick(R.id.backButton)
    fun onClick(v: View) {
        onBackPressed()
    }

    /**
     * Replaces any adapter and layout manager set earlier. Calling this after
     * configureCashAdvanceListView switches the list to reimbursement rows.
     */
    fun configureReimbursementListView(models: List<JJETransactionExpenseModel>){
        titleTextView.setText(R.string.transaction)
        val adapter: JJEReportReimbursementAdapter =
            JJEReportReimbursementAdapter(this, models)
        adapter.setOnItemClickListener(recyclerViewListener)
        listSelected.layoutManager = LinearLayoutManager(this)
        listSelected.itemAnimator = DefaultItemAnimator()
        listSelected.adapter = adapter
    }

    /**
     * This mirrors configureReimbursementListView with the cash-advance adapter and title. The
     * same tap listener is used, so positions are reported the same way.
     */
    fun configureCashAdvanceListView(models: MutableList<JJECategoryCashAdvanceModel> ) {
        titleTextView.setText(R.string.cash_advance)
        val adapter: JJEReportCashAdvanceAdapter =
            JJEReportCashAdvanceAdapter(this, models)
        adapter.setOnItemClickListener(recyclerViewListener)
        listSelected.layoutManager = LinearLayoutManager(this)
        listSelected.itemAnimator = DefaultItemAnimator()
        listSelected.adapter = adapter
    }
}
