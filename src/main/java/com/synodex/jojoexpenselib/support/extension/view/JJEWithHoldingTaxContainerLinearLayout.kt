/*
 * Displays one withholding tax line: its title, its percentage with a "%" suffix and its
 * calculated amount in the chosen currency. All values are written once, in the constructor. A tap
 * on any of the three texts sends a local broadcast carrying the model for editing. There is no
 * update method, so new values need a new view.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJEWithHoldingTaxContainerLinearLayout @JvmOverloads constructor(
    context: Context,
    model: JJEWithHoldingTaxModel,
    selectedCurrency: String
) :
    LinearLayout(context) {

    @BindView(R2.id.linear_layout_withholding_tax_calculated_amount_text_view)
    lateinit var taxCalculatedAmountTextView: JJUTextView

    @BindView(R2.id.linear_layout_withholding_tax_name_text_view)
    lateinit var taxNameTextView: JJUTextView

    @BindView(R2.id.linear_layout_withholding_tax_percentage_text_view)
    lateinit var taxPercentageTextView: JJUTextView

    /**
     * Kept only for the click broadcast. The display itself is filled from the constructor
     * arguments.
     */
    private var model: JJEWithHoldingTaxModel = model

    init {
        // Binding must run first, because actionOnConstructor writes to the lateinit text views.
        initiateDefaultValue()
        actionOnConstructor(model, selectedCurrency)
    }

    @OnClick(R2.id.linear_layout_withholding_tax_name_text_view, R2.id.linear_layout_withholding_tax_percentage_text_view, R2.id.linear_layout_withholding_tax_calculated_amount_text_view)
    internal fun onWithHoldingClicked() {
        // Only receivers registered through LocalBroadcastManager for this exact action string in
        // the same app get it. The model travels under the "Data" key.
        val intent: Intent = Intent("action_edit_withholding_tax")
        intent.putExtra("Data", model)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun initiateDefaultValue() {
        ButterKnife.bind(
            this,
            LayoutInflater.from(context).inflate(R.layout.linear_layout_withholding_tax, this, true)
        )
    }

    private fun actionOnConstructor(model: JJEWithHoldingTaxModel, selectedCurrency: String) {
        taxNameTextView.text = model.taxTitle
        // For example, a taxPercentage of 2.5 displays as "2.5%".
        taxPercentageTextView.text = "${model.taxPercentage}%"
        taxCalculatedAmountTextView.text =
            JJUCurrencyHelper.generateCurrencyFormatter(context, selectedCurrency).format(model.taxCalculatedAmount)
    }
}
