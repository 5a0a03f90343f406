/*
 * Binds one withholding-tax row of a list to a JJEWithHoldingTaxModel and keeps the model in step
 * with the user's typing. The amount and percentage fields each have a watcher whose listener
 * writes the parsed number into the shared model, recomputes the calculated tax and shows it
 * formatted in the company currency. The name field gets a plain TextWatcher that copies its text
 * into the model. setUpModelToUI swaps in the row's model, so every later edit goes into that
 * model, and the delete and picker clicks pass the adapter position to the optional listener.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEWithHoldingListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUCurrencyTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

/**
 * The listener may be null, in which case delete and picker clicks do nothing.
 */
class JJEWithHoldingViewHolder(itemView: View, private val listener: JJEWithHoldingListener?) : RecyclerView.ViewHolder(itemView) {
    @BindView(R2.id.tax_wrapper) lateinit var taxWrapperLinearLayout: LinearLayout
    @BindView(R2.id.tax_delete_wrapper) lateinit var incomePercentageWrapperLinearLayout: LinearLayout
    @BindView(R2.id.tax_delete_name_text_view) lateinit var incomeTaxPercentageTextView: JJUTextView
    @BindView(R2.id.tax_amount_edit_text) lateinit var taxAmountEditText: JJUEditText
    @BindView(R2.id.tax_calculation_text_view) lateinit var taxCalculationTextView: JJUTextView
    @BindView(R2.id.tax_name_edit_text) lateinit var taxNameEditText: JJUEditText
    @BindView(R2.id.tax_percentage_edit_text) lateinit var taxPercentageEditText: JJUEditText
    @BindView(R2.id.tax_picker_text_view) lateinit var taxPickerTextView: JJUTextView
    @BindView(R2.id.title_text_view) lateinit var titleTextView: JJUTextView

    /**
     * Stays null until setUpModelToUI runs; until then the watchers change no model, and the
     * calculation text formats a null amount.
     */
    private var model: JJEWithHoldingTaxModel? = null
    private var currency = ""
    lateinit var  currencyTextWatcher: JJUCurrencyTextWatcher
    private val decimalTextWatcher: JJUDecimalTextWatcher
    private var textWatcher: TextWatcher? = null

    /**
     * Handles the base-amount field; the !! throws if the watcher ever reports a null number.
     */
    private val textWatcherListener: JJUTextWatcherListener = object : JJUTextWatcherListener{
        override fun onTextValueChanged(number: Number?) {
            model?.apply {
                taxBaseAmount = number!!.toDouble()
            }
            calculateAmount()

            taxCalculationTextView.text = JJUCurrencyHelper
                    .generateCurrencyFormatter(itemView.context, currency).format(model?.taxCalculatedAmount)
        }

    }

    /**
     * Same flow as the amount listener, but it stores the percentage instead of the base amount.
     */
    private val decimalWatcherListener: JJUTextWatcherListener = object : JJUTextWatcherListener{
        override fun onTextValueChanged(number: Number?) {
            model?.apply {
                taxPercentage = number!!.toDouble()
            }
            calculateAmount()

            taxCalculationTextView.text = JJUCurrencyHelper
                    .generateCurrencyFormatter(itemView.context, currency).format(model?.taxCalculatedAmount)
        }

    }

    init {
        // Binding must come first, because the watchers below reach the lateinit views.
        ButterKnife.bind(this, itemView)
        // Read once per holder, so rows keep the company currency they had when they were created.
        currency = JJUGlobalValue.getCurrentUser().company.companyCurrency

        currencyTextWatcher = JJUCurrencyTextWatcher(taxAmountEditText, currency, textWatcherListener)
        taxAmountEditText.addTextChangedListener(currencyTextWatcher)
        JJEUIHelper.setInputType(itemView.context, currency, taxAmountEditText)

        // Unlike the amount watcher, this one gets an empty string instead of the currency.
        decimalTextWatcher = JJUDecimalTextWatcher(taxPercentageEditText, "", decimalWatcherListener)
        taxPercentageEditText.addTextChangedListener(decimalTextWatcher)
        setUpTextWatcher(taxNameEditText, TYPE_TAX_NAME)
    }

    fun setUpModelToUI(model: JJEWithHoldingTaxModel) {
        this.model = model

        // The adapter position is zero-based, so position 0 shows "PPH (1)".
        titleTextView.text = "PPH (${adapterPosition.plus(1)})"
        var title = itemView.context.getString(R.string.select_tax_type)
        if (model.taxType.isNotEmpty()) {
            title = model.taxType
        }

        // The match ignores case, so "OTHER" also opens the editable name and percentage fields.
        if (model.taxType.equals("other", true)) {
            taxWrapperLinearLayout.visibility = View.VISIBLE
            incomePercentageWrapperLinearLayout.visibility = View.GONE

            taxPickerTextView.text = "Other"
            taxNameEditText.setText(model.taxTitle)
            // These setText calls go through the watchers added in init, since those stay attached
            // to the fields.
            taxPercentageEditText.setText(model.taxPercentage.toString())
            taxAmountEditText.setText(JJUCurrencyHelper
                    .generateCurrencyFormatter(itemView.context, currency).format(model.taxBaseAmount))
        } else {
            taxWrapperLinearLayout.visibility = View.GONE
            incomePercentageWrapperLinearLayout.visibility = View.VISIBLE

            incomeTaxPercentageTextView.text = "${model.taxPercentage}%"
            taxPickerTextView.text = title
        }

        // Runs in both branches, so the "other" case sets the amount field twice.
        taxAmountEditText.setText(JJUCurrencyHelper
                .generateCurrencyFormatter(itemView.context, currency).format(model.taxBaseAmount))

        taxCalculationTextView.text = JJUCurrencyHelper
                .generateCurrencyFormatter(itemView.context, currency).format(model.taxCalculatedAmount)
    }

    @OnClick(R2.id.tax_delete_action) fun onDeleteTaxClicked() {
        listener?.onDeleteItem(adapterPosition)
    }

    @OnClick(R2.id.tax_picker_text_view) fun onTaxPickerClicked() {
        listener?.onTaxPickerClicked(adapterPosition)
    }

    /**
     * The percentage is a whole number; a base of 1,000,000 at 2 gives 1,000,000 × 0.02 = 20,000.
     */
    private fun calculateAmount() {
        model?.apply {
            taxCalculatedAmount = taxBaseAmount * (taxPercentage / 100)
        }
    }

    // region Text Watcher
    private fun setUpTextWatcher(editText: JJUEditText, type: Int){
        // Must run before the add below, because it assigns the textWatcher field that gets
        // registered; each call replaces the field.
        initiateTextWatcher(type)
        editText.addTextChangedListener(textWatcher)
    }

    private fun initiateTextWatcher(type: Int) {
        textWatcher = object :TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                // Only TYPE_TAX_NAME is handled; any other type builds a watcher that does
                // nothing.
                when (type) {
                    TYPE_TAX_NAME -> {
                        model?.apply {
                            taxTitle = editable.toString()
                        }
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        }
    }
    // endregion

    companion object {
        private const val TYPE_TAX_NAME = 2
    }
}
