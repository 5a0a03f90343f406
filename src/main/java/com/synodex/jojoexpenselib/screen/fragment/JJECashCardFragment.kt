/*
 * Shows cash card usage between a start and end date. Clicks, reloads and activity results go to a
 * JJECashCardController that initiateDefaultValue builds. setUpStartEndDateToUI and
 * configureRecyclerView let the screen be filled from outside.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJECashCardController
import com.synodex.jojoexpenselib.support.adapter.JJECashCardAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJECashCardFragment : JJEBaseCashAdvanceFragment() {
    @BindView(R.id.bank_usage_end_date_button)
    lateinit var endDateButton : JJUButton
    @BindView(R.id.bank_usage_start_date_button)
    lateinit var startDateButton : JJUButton
    @BindView(R.id.bank_usage_total_amount_text_view)
    lateinit var totalAmountTextView: JJUTextView
    @BindView(R.id.bank_usage_list_recycler_view)
    lateinit var listRecyclerView: RecyclerView

    /**
     * Assigned only in initiateDefaultValue; onReload checks it first, but the click and
     * activity-result handlers read it directly.
     */
    private lateinit var controller: JJECashCardController

    lateinit var adapter: JJECashCardAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_cash_card
    }

    override fun initiateDefaultValue() {
        controller = JJECashCardController(fragment = this)
    }

    override fun onReload() {
        // A reload that comes before initiateDefaultValue does nothing here, instead of throwing
        // UninitializedPropertyAccessException on the lateinit field.
        if (::controller.isInitialized) {
            controller.onReload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R.id.bank_usage_start_date_button)
    internal fun onStartDateClicked(){
        controller.onStartDateClicked()
    }

    @OnClick(R.id.bank_usage_end_date_button)
    internal fun onEndDateClicked(){
        controller.onEndDateClicked()
    }

    @OnClick(R.id.bank_usage_search_button_image_view)
    internal fun onSearchButtonClicked(){
        controller.onSearchButtonClicked()
    }

    /**
     * The strings are shown exactly as given, so the caller must format the dates; nothing is
     * parsed or checked here.
     */
    fun setUpStartEndDateToUI(startDate: String, endDate: String){
        startDateButton.text = startDate
        endDateButton.text = endDate
    }

    /**
     * Each call swaps in a new adapter and layout manager, so every search rebuilds the list from
     * the given models; totalAmountTextView is not changed here.
     */
    fun configureRecyclerView(models: List<JJECashCardModel>){
        adapter = JJECashCardAdapter(models)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.layoutManager = LinearLayoutManager(context)
        listRecyclerView.adapter = adapter
    }
}
