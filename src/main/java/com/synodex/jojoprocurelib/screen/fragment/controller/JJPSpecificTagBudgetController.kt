/*
 * Fills a budget fragment's views from a parcelable model passed in the fragment arguments, and
 * lets the user collapse its content. Construction binds resources with ButterKnife, then reads
 * the "Data" argument and, if it is present, writes the name, graph and four formatted amounts in
 * the current user's company currency. The click handler flips isHide to show or hide the content
 * layout and swap the button icon.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.graphics.drawable.Drawable
import android.view.View
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoprocurelib.screen.fragment.JJPSpecificTagBudgetFragment
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJPSpecificTagBudgetController (private val fragment : JJPSpecificTagBudgetFragment, view : View){

    @BindDrawable(R.id.adapter_flight_time_text_view)
    lateinit var icShow : Drawable
    @BindDrawable(R.id.adapter_flight_price_text_view)
    lateinit var icHide : Drawable
    @BindString(2132082764)
    lateinit var approvedProcurement : String
    @BindString(2132083215)
    lateinit var requestedProcurement : String
    @BindString(2132082781)
    lateinit var totalProcurement : String
    @BindString(2132083161)
    lateinit var runningProcurement : String
    @BindString(2132083244)
    lateinit var semicolon : String

    /**
     * Stays null when the arguments lack "Data", in which case setDataToUI leaves every view
     * unchanged.
     */
    private var budgetModel : JJPBudgetModel? = null
    /**
     * Starts false, so the first click hides the content.
     */
    private var isHide = false

    init {
        // Must run before getDataArgument, because setDataToUI reads the bound label strings.
        ButterKnife.bind(this, view)
        getDataArgument()
    }

    private fun getDataArgument(){
        val bundle = fragment.arguments
        // With null arguments nothing is read and the views keep their layout defaults.
        bundle?.let {
            budgetModel = bundle.getParcelable<JJPBudgetModel>("Data")
            setDataToUI()
        }
    }

    private fun setDataToUI(){
        budgetModel?.let {
            val user = JJUGlobalValue.getCurrentUser()
            val currency = JJUCurrencyHelper.getCurrency(fragment.context, user.company.companyCurrency)
            val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(fragment.context, currency.currencyCode)

            fragment.graphView.setData(it)
            fragment.titleTextView.text = it.budgetName
            fragment.approvedTextView.text = String.format("%s%s%s", approvedProcurement, semicolon, currencyFormat.format(it.approvedUsed))
            fragment.requestedTextView.text = String.format("%s%s%s", requestedProcurement, semicolon, currencyFormat.format(it.requestedUsed))
            fragment.totalTextView.text = String.format("%s%s%s", totalProcurement, semicolon, currencyFormat.format(it.budgetAmount))
            // Requested minus approved, e.g. requested 500 and approved 200 give 300; it goes
            // negative when approved exceeds requested.
            val runningAmount = it.requestedUsed - it.approvedUsed
            fragment.remainingTextView.text = String.format("%s%s%s", runningProcurement, semicolon, currencyFormat.format(runningAmount))
        }
    }

    @OnClick(2131493621)
    protected fun minimizeOnClick(){
        // Each branch sets the opposite state's icon: icHide while visible, icShow while hidden;
        // isHide is flipped afterwards to record the new state.
        if(isHide){
            fragment.contentLinearLayout.visibility = View.VISIBLE
            fragment.minimizeImageButton.setImageDrawable(icHide)
        } else {
            fragment.contentLinearLayout.visibility = View.GONE
            fragment.minimizeImageButton.setImageDrawable(icShow)
        }
        isHide = !isHide
    }

}
