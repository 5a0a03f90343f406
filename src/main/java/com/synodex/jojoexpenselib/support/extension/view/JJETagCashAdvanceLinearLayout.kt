/*
 * Shows one cash advance tag with its name, budget and description, and broadcasts the tag when
 * its budget or name is tapped. The constructor stores the model and the currency code, inflates
 * the layout, binds the views and fills them once. A tap sends an action_edit_tag intent through
 * LocalBroadcastManager with the model under the key Data. Any local receiver registered for that
 * action then gets the tapped model.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import kotlin.jvm.JvmOverloads

class JJETagCashAdvanceLinearLayout : LinearLayout {
    @BindView(R2.id.budgetText)
    lateinit var budgetTextView: JJUTextView
    @BindView(2131494081)
    lateinit var nameTextView: JJUTextView
    @BindView(R2.id.descriptionText)
    lateinit var descriptionTextView: JJUTextView
    private var model: JJETagCashAdvanceModel = JJETagCashAdvanceModel()
    /**
     * Overwritten by the constructor argument; the budget is formatted in this currency.
     */
    private var selectedCurrency = "IDR"

    @JvmOverloads
    constructor(context: Context, model: JJETagCashAdvanceModel, selectedCurrency: String) : super(context) {
        actionOnConstructor(model, selectedCurrency)
    }

    @OnClick(R2.id.budgetText, 2131494081)
    fun onBudgetClicked(){
        val intent = Intent("action_edit_tag")
        // The cast requires the model to implement Parcelable; otherwise it throws
        // ClassCastException when the view is tapped.
        intent.putExtra("Data", model as Parcelable)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun getNameTextViewAsTextView(): TextView? {
        return nameTextView
    }

    private fun actionOnConstructor(model: JJETagCashAdvanceModel,selectedCurrency: String) {
        this.model = model
        this.selectedCurrency = selectedCurrency

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.linear_layout_tag_cash_advance, this, true)
        ButterKnife.bind(this, view)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        val currencyHelper = JJUCurrencyHelper.generateCurrencyFormatter(context, selectedCurrency)
        // No space follows the label, so the text is Budget: followed directly by the formatted
        // amount.
        var budget = "Budget:"
        budget += currencyHelper.format(model.budget)
        nameTextView.text = model.name
        budgetTextView.text = budget
        // Only an empty description shows the no-description string; any other value, including
        // one made of spaces, is shown as it is.
        if(model.description.equals("", true)) {
            descriptionTextView.setText(R.string.no_description)
        }
        else {
            descriptionTextView.text = model.description
        }
    }
}
