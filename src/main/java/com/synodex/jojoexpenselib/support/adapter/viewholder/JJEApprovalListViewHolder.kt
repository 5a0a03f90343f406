/*
 * Fills one row of an approval list from a JJEUserApprovalModel and reports when the user ticks or
 * unticks that row. setUpModelToUI writes the user's name, email, group and amount into the row,
 * builds a summary of record counts, and shows or hides the cash-advance counters. The checkbox is
 * ticked only if the model is in the list passed to setCheckedListModel. Checkbox changes reach
 * the listener set by setOnCheckBoxChangedListener, and nothing is reported until one is set.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DecimalFormat
import java.util.ArrayList

class JJEApprovalListViewHolder(private val view : View, listener: JJUBaseViewHolderListener<JJEUserApprovalModel>): JJUBaseViewHolder<JJEUserApprovalModel>(view, listener), CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.checkbox_list)
    lateinit var checkBox: CheckBox

    @BindView(R.id.vehicle_name_text_view)
    lateinit var nameText: JJUTextView

    @BindView(R.id.email_text_view)
    lateinit var emailText : JJUTextView

    @BindView(R.id.group_text_view)
    lateinit var groupText: JJUTextView

    @BindView(R.id.amount_text_view)
    lateinit var amountText: JJUTextView

    @BindView(R.id.transactions_text_view)
    lateinit var recordText: JJUTextView

    @BindView(R.id.total_active_text_view)
    lateinit var totalActiveCashAdvance: JJUTextView

    @BindView(R.id.outstanding_text_View)
    lateinit var outstandingTextView: JJUTextView

    /**
     * Stays null until setOnCheckBoxChangedListener is called, and onCheckedChanged does nothing
     * while it is null.
     */
    private var checkBoxChangeListener : JJECheckBoxChangeListener<JJEUserApprovalModel> ?= null

    /**
     * Holds the models counted as selected; it starts empty, so every checkbox shows unticked
     * until a list is supplied.
     */
    private var checkedListModel : MutableList<JJEUserApprovalModel> = ArrayList()

    init {
        // Fills the @BindView lateinit fields from the row view; reading any of them before this
        // runs would throw.
        ButterKnife.bind(this, view)
    }

    override fun loadView(view: View) {
    }

    override fun setUpModelToUI(model: JJEUserApprovalModel) {
        this.model = model

        val name = model.name
        val email = model.email
        val group = model.groupName
        val amount = model.amount
        val records = model.totalRecord

        var recordsString = ""

        // Only non-null values are written, so a null name, email or group leaves the text view
        // unchanged.
        if (name != null){
            nameText.text = name

        }

        if (email != null){
            emailText.text = email
        }

        if (group != null){
            groupText.text = group
        }

        val currency = JJUGlobalValue.currentUser.company.companyCurrency
        // Formats the amount with the currency of the current user's company rather than any
        // currency on the model.
        amountText.text = decimalFormatterCurrency(currency).format(amount)

        // The first branch that matches sets the text. For example, 3 records of type
        // "reimbursement" give "3 transactions", and 1 cash-advance record with totalVerification
        // 2 gives "1 cash advance\n2 Verify". With 0 records and 0 verifications the text stays
        // empty.
        if (records > 1 && model.type.equals("Reimbursement",ignoreCase = true)){
            recordsString = "$records transactions"
        } else if (records > 1 && model.totalVerification > 0){
            recordsString = "$records cash advance\n${model.totalVerification} Verify"
        } else if (records > 1){
            recordsString = "$records cash advance"
        } else if (model.type.equals("Reimbursement",ignoreCase = true)){
            recordsString = "$records transaction"
        } else if (records == 1L && model.totalVerification > 0){
            recordsString = "$records cash advance\n${model.totalVerification} Verify"
        } else if (records == 1L){
            recordsString = "$records cash advance\n"
        } else if (model.totalVerification > 0){
            recordsString = "${model.totalVerification} Verify"
        }
        // This comparison is case-sensitive, unlike the chain above, so only the exact string
        // "Reimbursement" hides these counters.
        if (model.type != "Reimbursement" && model.activeCashAdvance > 0){
            val activeCashAdvanceStr = "${model.activeCashAdvance} "+view.resources.getString(com.synodex.jojoexpenselib.R.string.approvalcashadvance_totalactivelabel)
            totalActiveCashAdvance.visibility = View.VISIBLE
            totalActiveCashAdvance.text = activeCashAdvanceStr
        } else {
            totalActiveCashAdvance.visibility = View.GONE
        }
        if (model.type != "Reimbursement" && model.outstanding_count > 0){
            val outstandingText = "${model.outstanding_count} "+view.resources.getString(com.synodex.jojoexpenselib.R.string.approvalcashadvance_outstanding)
            outstandingTextView.visibility = View.VISIBLE
            outstandingTextView.text = outstandingText
        } else {
            outstandingTextView.visibility = View.GONE
        }
        recordText.text = recordsString

        // The listener is removed before isChecked is set, so ticking the box from code on a
        // reused row does not report a change to the listener.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = checkedListModel.contains(this.model)
        // The tag carries the bound model, so onCheckedChanged reports the model this row
        // currently shows.
        checkBox.tag = model
        checkBox.setOnCheckedChangeListener(this)
    }

    private fun decimalFormatterCurrency(currency: String): DecimalFormat {
        return JJUCurrencyHelper.generateCurrencyFormatter(view.context, currency)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, boolean: Boolean) {
        if (checkBoxChangeListener != null)
            checkBoxChangeListener!!.onCheckBoxChanged(compoundButton.tag as JJEUserApprovalModel, boolean)
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it affect the
     * next bind.
     */
    fun setCheckedListModel(checkedListModel: MutableList<JJEUserApprovalModel>) {
        this.checkedListModel = checkedListModel
    }

    fun setOnCheckBoxChangedListener(listener: JJECheckBoxChangeListener<JJEUserApprovalModel>){
        this.checkBoxChangeListener = listener
    }

}
