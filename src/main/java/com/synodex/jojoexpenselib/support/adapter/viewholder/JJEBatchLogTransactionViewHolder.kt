/*
 * Fills one list row from a JJEDetailApprovalModel. ButterKnife binds the row's views once, when
 * the holder is created, and setUpTransactions fills the amounts, status, name, receipt image and
 * note each time a row is bound. Each call builds two currency formatters, one for the company
 * currency and one for the personal currency. Every view whose visibility changes is set
 * explicitly in both branches, so a recycled row never keeps the previous item's state.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.extension.view.JJEImageView
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJEBatchLogTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.item_doc_list_image_view)
    lateinit var transactionImageView: JJEImageView

    @BindView(R2.id.item_data_list_text_view)
    lateinit var dateTextView: JJUTextView

    @BindView(R2.id.item_date_picker_time_sheet_text_view)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.item_currency_picker_data_text_view)
    lateinit var amountTextView: JJUTextView

    @BindView(R2.id.item_expense_category_picker_linear_layout)
    lateinit var rejectedContainerLinearLayout: LinearLayout

    @BindView(R2.id.item_flight_text_view)
    lateinit var rejectedNoteTextView: JJUTextView

    @BindView(R2.id.item_expense_approval_list_text_view)
    lateinit var statusTextView: JJUTextView

    @BindView(R2.id.item_dynamic_category_text_view)
    lateinit var reimburseAmountTextView: JJUTextView

    init {
        // The lateinit fields stay unset until this bind runs, so setUpTransactions must only be
        // called after construction.
        ButterKnife.bind(this, itemView)
    }

    fun setUpTransactions(model: JJEDetailApprovalModel) {

        val reimbursementFormatter = JJUCurrencyHelper.generateCurrencyFormatter(nameTextView.context, model.currencyCompany)
        val defaultFormatter = JJUCurrencyHelper.generateCurrencyFormatter(nameTextView.context, model.currencyPersonal)

        // Both amounts appear only when the reimbursement is non-zero and differs from the amount.
        // For example, amount 100 and reimburse 80 shows 100 in the personal currency above 80 in
        // the company currency. With reimburse 0 or 100, only 100 in the personal currency is
        // shown.
        if(model.reimburseAmount != model.amount && model.reimburseAmount != 0.0) {
            amountTextView.visibility = View.VISIBLE
            amountTextView.text = defaultFormatter.format(model.amount)
            reimburseAmountTextView.text = reimbursementFormatter.format(model.reimburseAmount)
        } else {
            amountTextView.visibility = View.GONE
            reimburseAmountTextView.text = defaultFormatter.format(model.amount)
        }

        JJEUIHelper.generateStatus(nameTextView.context, model.statusReimburse, statusTextView, 0, false)

        // set name
        if(model.description.isEmpty()) {
            nameTextView.text = model.expenseName
        } else {
            nameTextView.text = model.description
        }

        // Only the first receipt is displayed, and an empty URL is used when there are no
        // receipts.
        var imageUrl = ""
        if (model.receipts.size > 0) {
            imageUrl = model.receipts[0].receiptUrl
        }

        // The view reloads only when the URL differs from its current one, so rebinding the same
        // item does not fetch the image again.
        if (transactionImageView.getImageWithUrl() != imageUrl) {
            transactionImageView.setImageWithUrl(imageUrl)
        }

        // A blank note hides the whole container rather than showing an empty box.
        if(model.note.isEmpty()) {
            rejectedContainerLinearLayout.visibility = View.GONE
        } else {
            rejectedContainerLinearLayout.visibility = View.VISIBLE
            rejectedNoteTextView.text = model.note
        }
    }
}
