/*
 * Shows a date-filtered list of cash advances. Date and filter clicks, activity results and item
 * taps all go to a JJECashAdvanceListController built with this fragment. configureRecyclerView
 * shows the grouped results. Every forwarding method needs initiateDefaultValue to have run first.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEGroupModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJECashAdvanceListController
import com.synodex.jojoexpenselib.support.adapter.JJECashAdvanceAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJECashAdvanceListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJECashAdvanceListFragment : JJUBaseAutoFragment() {
    @BindView(R.id.cash_advance_end_date_button)
    lateinit var endDateButton : JJUButton
    @BindView(R.id.cash_advance_start_date_button)
    lateinit var startDateButton : JJUButton
    @BindView(R.id.cash_advance_list_recycler_view)
    lateinit var cashAdvanceRecyclerView: RecyclerView
    @BindView(R.id.txt_no_cash_advance_list)
    lateinit var noCashAdvanceAvailableText: JJUTextView

    /**
     * Left unset until the first configureRecyclerView call, and replaced on every call after
     * that.
     */
    lateinit var adapter: JJECashAdvanceAdapter

    /**
     * Reading this before initiateDefaultValue assigns it throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    private lateinit var controller : JJECashAdvanceListController

    /**
     * Every adapter built here gets this listener, so a tapped item reaches the controller without
     * the adapter holding a controller reference.
     */
    private val cashAdvanceListener = object : JJECashAdvanceListener{
        override fun onSelectedItem(model: JJECategoryCashAdvanceModel) {
            controller.onSelectedItem(model)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cash_advance_list
    }

    override fun initiateDefaultValue() {
        controller = JJECashAdvanceListController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.btn_cash_advance_list_start, R.id.txt_cash_advance_list_start)
    internal fun onStartDateClicked(){
        controller.onClickStartDate()
    }

    @OnClick(R.id.btn_cash_advance_list_end, R.id.txt_cash_advance_list_end)
    internal fun onEndDateClicked(){
        controller.onClickEndDate()
    }

    @OnClick(R.id.btn_cash_advance_filter)
    internal fun onSearchClicked(){
        // No view state is read here; what gets loaded is left entirely to the controller's
        // loadDataFromServer.
        controller.loadDataFromServer()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * Builds a new adapter, layout manager and animator on each call, so passing new group models
     * replaces the whole list instead of updating the old adapter.
     */
    fun configureRecyclerView(groupModels : List<JJEGroupModel>){
        adapter = JJECashAdvanceAdapter(groupModels, cashAdvanceListener)
        cashAdvanceRecyclerView.layoutManager = LinearLayoutManager(context)
        cashAdvanceRecyclerView.itemAnimator = DefaultItemAnimator()
        cashAdvanceRecyclerView.adapter = adapter
    }
}
