/*
 * A RecyclerView row holder that renders one of two layouts, chosen by the constructor's type: an
 * approval row for a single JJEDetailApprovalModel, or a verify row for a JJEBatchCashAdvanceModel
 * batch. The init block looks up only the chosen layout's views, so the other set of view fields
 * stays null and every bind step reaches them through safe calls. The adapter calls the matching
 * setUp method to bind data, and onClick forwards whichever model was last bound to the listener.
 * Checkbox state is rebuilt on each bind from the selection list the caller passes in.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproveVerifyListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.SimpleDateFormat
import java.util.Locale

class JJECashAdvanceApprovalViewHolder(itemView: View,
                                     private val type: Int,
                                     private val context: Context,
                                     private val listener: JJEApproveVerifyListener?):
        RecyclerView.ViewHolder(itemView), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only TYPE_APPROVAL is compared directly, so any other type value, not just
     * TYPE_VERIFY_TRANSACTIONS, takes the verify path.
     */
    companion object {
        const val TYPE_APPROVAL = 2
        const val TYPE_VERIFY_TRANSACTIONS = 3
    }

    /**
     * Nullable because only one layout's views are looked up per holder, and findViewById also
     * yields null when an id is absent from the inflated row.
     */
    private var approveSelectedCheckBox: CheckBox? = null
    private var approveIconImageView: ImageView? = null
    private var approvalNameTextView: JJUTextView? = null
    private var approvalDateTextView: JJUTextView? = null
    private var approvalReceiptImageView: ImageView? = null
    private var approvalDescriptionImageView: ImageView? = null
    private var approvalAmountTextView: JJUTextView? = null
    private var approvalStatusTextView: JJUTextView? = null
    private var verifyNameTextView: JJUTextView? = null
    private var verifyNumberOfTransctionTextView: JJUTextView? = null
    private var verifyAmountTransactionTextView: JJUTextView? = null
    private var verifySelectedCheckBox: CheckBox? = null
    private var verifyCashAdvanceNameTextView: JJUTextView? = null

    /**
     * Only the model matching the holder's type is ever set; each bind replaces it, so a recycled
     * holder reports its newest row on click.
     */
    private var detailApprovalModel: JJEDetailApprovalModel? = null
    private var batchCashAdvanceModel: JJEBatchCashAdvanceModel? = null

    init {
        if (type == TYPE_APPROVAL)
            initiateUIApproval(itemView)
        else
            initiateUIVerifyTransaction(itemView)

        // The whole row is the click target; taps are ignored until a model has been bound or when
        // no listener was given.
        itemView.setOnClickListener(this)
    }

    /**
     * Returns null for a verify-type holder, because its approval views are never looked up.
     */
    val getApproveSelectedCheckBox: CheckBox?
        get() = approveSelectedCheckBox

    val getVerifySelectedCheckBox: CheckBox?
        get() = verifySelectedCheckBox

    override fun onClick(view: View) {
        if(listener != null) {
            if(type == TYPE_APPROVAL) {
                if(detailApprovalModel != null)
                    listener.onApproveSelected(detailApprovalModel as JJEDetailApprovalModel)
            }else {
                if(batchCashAdvanceModel != null)
                    listener.onVerifySelected(batchCashAdvanceModel as JJEBatchCashAdvanceModel)
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
    }

    private fun initiateUIApproval(view: View) {
        approveSelectedCheckBox = view.findViewById<CheckBox>(R.id.transaction_approval_checkbox)
        approveIconImageView = view.findViewById(R.id.batch_layout_transaction_icon_image_view)
        approvalNameTextView = view.findViewById(R.id._batch_layout_transaction_approval_name_text_view)
        approvalDateTextView = view.findViewById(R.id._batch_layout_transaction_approval_date_text_view)
        approvalReceiptImageView = view.findViewById(R.id.transaction_approval_receipt_image_view)
        approvalDescriptionImageView = view.findViewById(R.id.transaction_approval_description_image_view)
        approvalAmountTextView = view.findViewById(R.id.transaction_approval_amount_text_view)
        approvalStatusTextView = view.findViewById(R.id.transaction_approval_status_text_view)
        approveSelectedCheckBox?.setOnCheckedChangeListener(this)
    }

    private fun initiateUIVerifyTransaction(view: View) {
        verifyNameTextView = view.findViewById(R.id.bact_name)
        verifyNumberOfTransctionTextView = view.findViewById(R.id.number_of_transaction)
        verifyAmountTransactionTextView = view.findViewById(R.id.amount_transaction)
        // Unlike the approval checkbox, this one gets no checked-change listener here.
        verifySelectedCheckBox = view.findViewById(R.id.batch_chceckBox)
        verifyCashAdvanceNameTextView = view.findViewById(R.id.cash_advance_name)
    }

    /**
     * Selection is matched with contains, so it depends on the model's equals rather than on list
     * position.
     */
    fun setUpApprovalModel(model: JJEDetailApprovalModel, listApproveSelected: List<JJEDetailApprovalModel>) {
        detailApprovalModel = model
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(context, model.exchangeModel.currency)
        // The pattern gives day/month/two-digit year in the device's default locale; it is created
        // on every bind.
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())

        approvalDateTextView?.setText(sdf.format(model.startDate))
        // Fall back from name to description to expense name
        if(detailApprovalModel?.name.isNullOrEmpty()) {
            if (detailApprovalModel?.description.isNullOrEmpty()) {
                approvalNameTextView?.setText(detailApprovalModel?.expenseName)
            } else {
                approvalNameTextView?.setText(detailApprovalModel?.description)
            }
        } else {
            approvalNameTextView?.setText(detailApprovalModel?.name)
        }
        // The amount is formatted in the model's own exchange currency, unlike the verify row,
        // which uses the company currency.
        approvalAmountTextView?.setText(formatter.format(model.exchangeModel.amount))

        val iconRes = model.icon
        approveIconImageView?.setImageResource(JJUUtils.getIcon(iconRes))
        // Any non-empty receipt string shows the camera icon, while GONE also frees the icon's
        // space when there is none.
        if (model.receipt.length > 0) {
            approvalReceiptImageView?.visibility = View.VISIBLE
            approvalReceiptImageView?.setImageResource(R.drawable.ic_camera_black)
        } else {
            approvalReceiptImageView?.visibility = View.GONE
        }
        if (model.isDescription) {
            approvalDescriptionImageView?.visibility = View.VISIBLE
            approvalDescriptionImageView?.setImageResource(R.drawable.ic_description)
        } else {
            approvalDescriptionImageView?.visibility = View.GONE
        }

        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's tick; a programmatic change still reaches the registered onCheckedChanged.
        approveSelectedCheckBox?.isChecked = listApproveSelected.contains(model)

        // The status label appears only for a positive over-budget time; inside this branch the
        // final argument to generateStatus is therefore always true.
        if (model.overBudgetDateLong > 0L) {
            if (approvalStatusTextView != null) {
                JJEUIHelper.generateStatus(context, model.statusReimburse, approvalStatusTextView!!, model.id, (model.overBudgetDateLong>0L))
                approvalStatusTextView?.visibility = View.VISIBLE
            }
        } else {
            approvalStatusTextView?.visibility = View.GONE
        }

    }

    fun setUpVerifyTransactionModel(model: JJEBatchCashAdvanceModel, listBatchSelected: List<JJEBatchCashAdvanceModel>) {
        batchCashAdvanceModel = model
        // The total uses the current user's company currency instead of any per-model currency.
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(context, JJUGlobalValue.getCurrentUser().company.companyCurrency)

        // The count is the size of the batch's detail list, so a batch of 3 models shows "3
        // Transactions".
        val numberOfTransaction = model.detailApprovalModels.size.toString()+" Transactions"

        verifyNameTextView?.setText(model.batchName)
        verifyAmountTransactionTextView?.setText(formatter.format(model.reportedAmount))
        verifyCashAdvanceNameTextView?.setText(model.cashAdvanceName)
        verifySelectedCheckBox?.isChecked = listBatchSelected.contains(model)
        verifyNumberOfTransctionTextView?.setText(numberOfTransaction)
    }

}
