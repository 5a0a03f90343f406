/*
 * Binds one cash-advance tag row in a RecyclerView, showing its name, budget amount, currency,
 * description and calculate-amount switch, and writes the user's edits back into the bound
 * JJETagCashAdvanceModel. The adapter calls configureModel for each position, and setListener so
 * that the delete, change-tag and change-currency clicks reach the listener. Text and switch
 * listeners update the model only while a model is bound. Each amount change recomputes the
 * model's budget from its rate and refreshes the exchange summary. The summary is shown only when
 * the tag's currency differs from the cash advance currency.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagCashAdvanceAdapterListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.DecimalFormat

class JJETagCashAdvanceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * region variable
     * region parameter
     */
    private var listener: JJETagCashAdvanceAdapterListener? = null
    /**
     * The row's model, which the listeners edit in place; it is set to null for a moment in
     * configureModel so that filling the amount field does not write back.
     */
    private var tagCashAdvanceModel: JJETagCashAdvanceModel? = null
    /**
     * Currency of the whole cash advance, used as the default tag currency and as the target of
     * the converted amount.
     */
    private var cashAdvanceCurrencyModel: JJUCurrencyModel? = null
    /**
     * endregion
     * region text watcher
     */
    private var textWatcher: JJUDecimalTextWatcher ?= null
    /**
     * endregion
     * region formatter
     */
    private var decimalFormat:DecimalFormat? = null
    /**
     * endregion
     * endregion
     * region view
     */
    @BindView(R.id.titleTagTextView)                lateinit var titleTagTextView: JJUTextView
    @BindView(R.id.deleteTagButton)                 lateinit var deleteButton: ImageButton
    @BindView(R.id.tagBudgetEditText)               lateinit var tagBudgetEditText: JJUEditText
    @BindView(R.id.tagDescriptionEditText)          lateinit var tagDescriptionEditText: JJUEditText
    @BindView(R.id.currencyLinearLayout)            lateinit var currencyLinearLayout: LinearLayout
    @BindView(R.id.currencyImageView)               lateinit var currencyImageView: ImageView
    @BindView(R.id.currencyTextView)                lateinit var currencyTextView: JJUTextView
    @BindView(R.id.summaryCurrencyLinearLayout)     lateinit var summaryCurrencyLinearLayout: LinearLayout
    @BindView(R.id.convertedAmountTextView)         lateinit var convertedAmountTextView: JJUTextView
    @BindView(R.id.rateTextView)                    lateinit var rateTextView: JJUTextView
    @BindView(R.id.optionalDescriptionTextView)     lateinit var optionalDescriptionTextView: JJUTextView
    @BindView(R.id.calculateAmountSwitch)           lateinit var calculateAmountSwitch: Switch
    @BindView(R.id.calculateAmountTextView)         lateinit var calculateAmountTextView: JJUTextView
    @BindView(R.id.tagNameButton)                   lateinit var tagNameButton: JJUButton
    /**
     * endregion
     * region constructor
     */
    init {
        // Must run before the listeners below are attached, because the lateinit views are only
        // set by this bind.
        ButterKnife.bind(this, itemView)
        tagDescriptionEditText.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke copies the full text into the model; with no model bound, the
                // edit is dropped.
                tagCashAdvanceModel?.description = s.toString()
            }
        })
        calculateAmountSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            // Setting isChecked in configureModel also lands here when the state changes, which
            // refreshes the label text and writes the same value back.
            override fun onCheckedChanged(button: CompoundButton, isCalculateAmount: Boolean) {
                updateTextForCalculateAmount(isCalculateAmount)
                tagCashAdvanceModel?.isCalculateAmount = isCalculateAmount
            }
        })
    }
    /**
     * endregion
     * region on click
     */
    @OnClick(R.id.deleteTagButton)
    fun onDeleteClicked(){
        // Clicks do nothing until both configureModel and setListener have been called; the same
        // check guards the two handlers below.
        if(tagCashAdvanceModel != null && listener != null){
            listener?.onClickDelete(tagCashAdvanceModel!!)
        }
    }

    @OnClick(R.id.tagNameButton)
    fun onClickChangeTag(){
        if(tagCashAdvanceModel != null && listener != null){
            listener?.onClickChangeTag(tagCashAdvanceModel!!)
        }
    }

    @OnClick(R.id.currencyLinearLayout)
    fun onCurrencyClicked(){
        if(tagCashAdvanceModel != null && listener != null){
            listener?.onClickChangeCurrency(tagCashAdvanceModel!!)
        }
    }
    /**
     * endregion
     * region public function
     */
    fun configureModel(model: JJETagCashAdvanceModel, index:Int, currencyModel: JJUCurrencyModel){
        // A recycled holder still has the previous row's watcher, so it is detached and dropped
        // before binding, and a fresh one is built below.
        if(textWatcher != null){
            tagBudgetEditText.removeTextChangedListener(textWatcher)
            textWatcher = null
        }
        // The index is zero-based, so position 0 is shown as "(1)".
        titleTagTextView.text = "${titleTagTextView.context.getText(R.string.tag)} (${index+1})"
        this@JJETagCashAdvanceViewHolder.tagCashAdvanceModel = model
        this@JJETagCashAdvanceViewHolder.cashAdvanceCurrencyModel = currencyModel

        // An empty code takes the cash advance currency; a null code stays null, since a null
        // receiver does not equal "".
        if(this@JJETagCashAdvanceViewHolder.tagCashAdvanceModel?.currencyCode.equals(""))
            this@JJETagCashAdvanceViewHolder.tagCashAdvanceModel?.currencyCode = currencyModel.currencyCode

        decimalFormat = JJUCurrencyHelper.generateNumberFormatter(model.currencyCode)
        // With a null currency code, no amount watcher is attached to this row.
        model.currencyCode?.let { configureAmountTextWatcher(it) }
        // An empty name shows the hint text in place of a tag name.
        if(model.name.equals("")) tagNameButton.text = tagNameButton.context.getString(R.string.hint_expense_tag)
        else tagNameButton.text = model.name

        // Clearing the model first makes the watcher's callback skip the model update while the
        // field is filled, so loading the row cannot overwrite inputAmount or budget. The summary
        // still refreshes.
        this@JJETagCashAdvanceViewHolder.tagCashAdvanceModel = null
        // The user's input amount wins over the budget: inputAmount 0 with budget 50 shows 50, and
        // both at 0 leave the field empty.
        if(model.inputAmount > 0)     tagBudgetEditText.setText(decimalFormat?.format(model.inputAmount))
        else if(model.budget > 0)     tagBudgetEditText.setText(decimalFormat?.format(model.budget))
        else                          tagBudgetEditText.setText("")
        this@JJETagCashAdvanceViewHolder.tagCashAdvanceModel = model
        // The input type follows the tag's own currency, the same one used by the formatter and watcher.
        JJEUIHelper.setInputType(itemView.context, model.currencyCode ?: currencyModel.currencyCode, tagBudgetEditText)

        // A tag that needs a description hides the label marking the description as optional.
        if(model.isNeedDescription){
            optionalDescriptionTextView.visibility = View.GONE
        }else{
            optionalDescriptionTextView.visibility = View.VISIBLE
        }
        calculateAmountSwitch.isChecked = model.isCalculateAmount
        tagDescriptionEditText.setText(model.description)
        currencyTextView.text = model.currencyCode
        currencyTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_gray))
        // The flag image URL is the base URL followed by the currency code and ".png".
        ImageLoader.getInstance().displayImage("${JJUConstantConnection.getURL_FLAG()}${model.currencyCode}.png", currencyImageView)
        updateSummaryExchange()
    }

    fun setListener(listener: JJETagCashAdvanceAdapterListener){
        this@JJETagCashAdvanceViewHolder.listener = listener
    }

    /**
     * endregion
     * region private function
     */

    private fun configureAmountTextWatcher(currency : String){
        if(textWatcher == null){
            textWatcher = JJUDecimalTextWatcher(tagBudgetEditText, currency, object : JJUTextWatcherListener{
                override fun onTextValueChanged(number: Number) {
                    tagCashAdvanceModel?.let {
                        it.inputAmount = number.toDouble()
                        // The budget is the typed amount times the tag's rate; for example, 100 at
                        // rate 15 gives 1500.
                        it.budget = number.toDouble() * it.rate
                    }
                    updateSummaryExchange()
                }
            })
            tagBudgetEditText.addTextChangedListener(textWatcher)
        }else {
            textWatcher?.updateCurrency(currency)
        }
    }

    private fun updateSummaryExchange(){
        // The codes are compared ignoring case. Two null codes count as equal, which hides the
        // summary.
        if(!cashAdvanceCurrencyModel?.currencyCode.equals(tagCashAdvanceModel?.currencyCode, true)){
            summaryCurrencyLinearLayout.visibility = View.VISIBLE

            val currency = cashAdvanceCurrencyModel?.currencyCode
            tagCashAdvanceModel?.rate?.let { rate->
                if(textWatcher != null){
                    val convertedAmountFormatter = JJUCurrencyHelper.generateCurrencyFormatter(rateTextView.context,currency)
                    // The converted amount is the watcher's current amount times the rate,
                    // formatted in the cash advance currency. It is only updated when a watcher
                    // exists.
                    convertedAmountTextView.text = convertedAmountFormatter.format(textWatcher!!.getAmount() * rate)
                }
                val formatter = JJUCurrencyHelper.generateNumberFormatter(currency)
                // The rate is formatted with the number formatter of the cash advance currency,
                // not the tag currency.
                rateTextView.text = "${rateTextView.resources.getString(R.string.rate)} : ${formatter.format(rate)}"
            }

        }else{
            summaryCurrencyLinearLayout.visibility = View.GONE
        }
    }

    private fun updateTextForCalculateAmount(isCalculate: Boolean){
        // Picks the message that tells whether the amount is calculated, matching the switch
        // state.
        if(isCalculate)     calculateAmountTextView.setText(R.string.message_for_calculate_amount)
        else                calculateAmountTextView.setText(R.string.message_for_no_calculate_amount)
    }
    /**
     * endregion
     */
}
