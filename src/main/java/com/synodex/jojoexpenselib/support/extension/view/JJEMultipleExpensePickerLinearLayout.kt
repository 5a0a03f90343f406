/*
 * Renders one expense picker row from a JJETransactionPickerModel and forwards taps on it to a
 * JJEMultipleExpensePickerListener. The constructor stores the model, inflates the row layout,
 * binds the views with ButterKnife and fills amount, icon and name once; nothing here changes the
 * model afterwards. The delete and name taps hand back that same model, so the listener can tell
 * which row was hit. Taps do nothing until setListener has been called.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEMultipleExpensePickerListener
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import kotlin.jvm.JvmOverloads

class JJEMultipleExpensePickerLinearLayout : LinearLayout {
    @BindView(R2.id.amountText)
    lateinit var amountTextView: TextView
    @BindView(R2.id.iconImage)
    lateinit var iconImageView: ImageView
    @BindView(2131493765)
    lateinit var nameTextView: TextView

    /**
     * Placeholder, replaced in actionOnConstructor before any view is filled.
     */
    private var model: JJETransactionPickerModel = JJETransactionPickerModel()
    private var listener: JJEMultipleExpensePickerListener? = null

    @JvmOverloads
    constructor(context: Context, model: JJETransactionPickerModel, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        actionOnConstructor(model)
    }

    fun setListener(listener: JJEMultipleExpensePickerListener) {
        this.listener = listener
    }

    @OnClick(R2.id.deleteClickable)
    fun onDeleteImageClicked() {
        // Taps that arrive before setListener are ignored.
        if (listener != null) {
            listener?.onDeleteExpensePicker(model)
        }
    }

    @OnClick(R2.id.expenseName)
    fun onOpenExpenseClicked() {
        if (listener != null) {
            listener?.onOpenExpensePicker(model)
        }
    }

    private fun actionOnConstructor(model: JJETransactionPickerModel) {
        this.model = model
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.linear_layout_multiple_expense_picker, this, true)
        // Binding must follow inflation, because ButterKnife sets the lateinit views from the
        // inflated tree and initiateDefaultValue reads them next.
        ButterKnife.bind(this, view)
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        val currencyHelper = JJUCurrencyHelper.generateCurrencyFormatter(context, model.expenseCurrencyPersonal)
        // Only a positive amount is formatted in the model's currency; zero or a negative amount
        // shows the no-amount text.
        if(model.expenseAmountPersonal > 0) {
            amountTextView.text = currencyHelper.format(model.expenseAmountPersonal)
        }
        else {
            amountTextView.setText(R.string.no_amount)
        }
        // An expense id of 0 is treated as no expense chosen, so the generic logo and the category
        // hint are shown instead of the expense's icon and name.
        if(model.expenseId == 0L) {
            iconImageView.setImageResource(R.drawable.ic_logo)
            nameTextView.setText(R.string.hint_expense_category)
        }
        else {
            iconImageView.setImageResource(JJUUtils.getIcon(model.expenseIcon))
            nameTextView.text = model.expenseName
        }
    }
}
