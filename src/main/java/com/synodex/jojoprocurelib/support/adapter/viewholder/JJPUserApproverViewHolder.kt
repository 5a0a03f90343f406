/*
 * Binds one approver row: name, email, department, an amount formatted in the model's own
 * currency, and a count of its procurements. The checkbox mirrors the model's selection, appears
 * only when the adapter asks for it, and writes changes back into the shared model object. A tap
 * on the row passes that model to the listener.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJPUserApproverViewHolder(
        itemView: View,
        private val listener: JJPUserApproverAdapterListener?,
        private val isShowCheckbox: Boolean
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.user_approver_name_text_view) lateinit var nameTextView: JJUTextView
    @BindView(R2.id.user_approver_email_text_view) lateinit var emailTextView: JJUTextView
    @BindView(R2.id.user_approver_department_text_view) lateinit var departmentTextView: JJUTextView
    @BindView(R.id.user_approver_amount_text_view) lateinit var totalAmountTextView: JJUTextView
    @BindView(R2.id.user_approver_total_records_text_view) lateinit var totalRecordsTextView: JJUTextView
    @BindView(R.id.user_approver_checkbox) lateinit var checkBox: CheckBox

    private var model = JJPUserApproverModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model: JJPUserApproverModel) {
        this.model = model

        // The formatter is built on each bind, so rows in different currencies format correctly
        // after the view is recycled.
        val currency = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.currency)

        nameTextView.text = model.name
        emailTextView.text = model.email
        departmentTextView.text = model.department
        totalAmountTextView.text = currency.format(model.amount)
        // For example, three procurements and a request string of "Request" give "3 REQUEST"; an
        // empty list shows "0 REQUEST".
        totalRecordsTextView.text = "${model.procurements.size} ${itemView.context.getString(R.string.request).uppercase()}"

        settingCheckbox()
    }

    private fun settingCheckbox() {
        checkBox.isChecked = model.isSelected
        // The tag lets code that holds only the checkbox reach the model of this row.
        checkBox.tag = model
        // GONE removes the box's space entirely, so rows without a checkbox lay out as if it were
        // absent.
        checkBox.visibility = if (isShowCheckbox) View.VISIBLE else View.GONE
    }

    @OnClick
    fun onClick() {
        listener?.onSelectItem(model)
    }

    @OnCheckedChanged(R.id.user_approver_checkbox)
    fun onCheckedChanged(isChecked: Boolean) {
        // This mutates the object the adapter passed in, so its list sees the new selection
        // without a callback.
        model.isSelected = isChecked
    }
}
