/*
 * Shows a report screen with a status filter, start and end dates, a result list and totals, and
 * passes every click, activity result and spinner choice to JJEReportListController. The
 * controller is built with this fragment and calls back into the configure methods to fill the
 * spinner and the list. The one RecyclerView shows either reimbursement or cash advance rows,
 * depending on which configure method ran last.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEStatusModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEReportListController
import com.synodex.jojoexpenselib.support.adapter.JJEReportCashAdvanceAdapter
import com.synodex.jojoexpenselib.support.adapter.JJEReportReimbursementAdapter
import com.synodex.jojoexpenselib.support.adapter.JJEStatusSpinnerAdapter
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEReportListFragment : JJUBaseAutoFragment() {

    /**
     * ButterKnife fills these fields when the layout is bound, and reading one before that throws
     * for an uninitialized lateinit property.
     */
    @BindView(R2.id.jjeReportStatusSpinner)
    lateinit var statusSpinner: AppCompatSpinner

    @BindView(R2.id.jjeReportStartDate)
    lateinit var startDateTextView: JJUTextView

    @BindView(R2.id.jjeReportEndDate)
    lateinit var endDateTextView: JJUTextView

    @BindView(R2.id.jjeReportListRecyclerView)
    lateinit var reportListRecyclerView: RecyclerView

    @BindView(R2.id.jjeReportTotalAmount)
    lateinit var totalAmountTextView: JJUTextView

    @BindView(R2.id.jjeNoDataAvailTextView)
    lateinit var noExpenseAvailableTextView: JJUTextView

    @BindView(R2.id.jjeReportAmount)
    lateinit var amountTextView: JJUTextView

    /**
     * Assigned in initiateDefaultValue. Every handler below uses it, so an event that arrives
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJEReportListController


    override fun getLayoutId(): Int {

        return R.layout.fragment_report_data
    }

    override fun initiateDefaultValue() {
        controller = JJEReportListController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both the container and the text view inside it are bound, so a tap anywhere on the row
     * reaches the same handler.
     */
    @OnClick(R2.id.jjeReportStartDateContainerLayout, R2.id.jjeReportStartDate)
    internal fun onStartDateClicked(){
        controller.onClickStartDate()
    }

    @OnClick(R2.id.jjeReportEndDateContainerLayout, R2.id.jjeReportEndDate)
    internal fun onEndDateClicked(){
        controller.onClickEndDate()
    }

    @OnClick(R2.id.jjeBtnSearch)
    internal fun onSearchClicked(){
        controller.loadDataFromServer()
    }

    @OnClick(R2.id.jjeExportReportDataTextView)
    internal fun onExportReportClick(){
        controller.generatePDFFromServer()
    }

    /**
     * Sets only the animator and a vertical linear layout manager. No adapter is attached until
     * one of the two configure methods below supplies data.
     */
    fun configureRecyclerView(){
        reportListRecyclerView.itemAnimator = DefaultItemAnimator()
        reportListRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun configureReimbursementRecyclerView(models : List<JJETransactionExpenseModel>){
        // If the fragment is detached, context is null and the call is skipped, which leaves the
        // previous adapter in place.
        context?.let {
            val adapter = JJEReportReimbursementAdapter(it, models)
            reportListRecyclerView.adapter = adapter
        }
    }

    /**
     * Replaces the current adapter, so switching to cash advance data swaps out the whole list
     * instead of merging it with earlier rows.
     */
    fun configureCashAdvanceRecyclerView(models : List<JJECategoryCashAdvanceModel>){
        context?.let {
            val adapter = JJEReportCashAdvanceAdapter(it, models)
            reportListRecyclerView.adapter = adapter
        }
    }

    fun configureStatusSpinner(statusList : MutableList<JJEStatusModel>){
        context?.let {
            val adapter = JJEStatusSpinnerAdapter(it, statusList)
            statusSpinner.adapter = adapter
            statusSpinner.onItemSelectedListener = statusListener
        }
    }



    /**
     * Passes the raw spinner position, so the controller has to index the same statusList it gave
     * to configureStatusSpinner. A cleared selection is ignored.
     */
    private val statusListener = object : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            controller.onSelectStatus(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }

    }
}
