/*
 * Shows one approver's summary row: name, or "-" when it is blank, plus email, group, a
 * currency-formatted total and an invoice count with singular or plural wording. The checkbox can
 * be hidden on each bind. Toggling it writes the new state into the model's isSelected and redraws
 * the adapter, so several rows can be selected at once. Tapping anywhere on the row forwards the
 * bound model to the optional listener.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.support.adapter.JJIListUserApprovalAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class JJIListUserApprovalViewHolder(
    private val view: View,
    private val context: Context,
    private val listener : JJIUserApprovalListener?,
    private val adapter : JJIListUserApprovalAdapter) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private var userApproval : JJIUserApprovalModel? = null
    /**
     * Guards the checkbox listener while modelToView sets isChecked from the model, so restoring
     * state on a reused holder writes nothing back into any model.
     */
    private var onBind : Boolean = false

    init {
        view.setOnClickListener(this)
    }

    fun modelToView(userApproval : JJIUserApprovalModel, isShowCheckBox : Boolean) {
        this.userApproval = userApproval
        view.findViewById<JJUTextView>(R.id.nameTextView).text = if(userApproval.name.isEmpty()) "-" else userApproval.name
        view.findViewById<JJUTextView>(R.id.emailTextView).text = userApproval.email
        view.findViewById<JJUTextView>(R.id.positionTextView).text = userApproval.group

        // Built on every bind with the fixed code "IDR", so every amount renders in that currency
        // whatever the model holds.
        val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR")
        view.findViewById<JJUTextView>(R.id.totalAmountTextView).text = currencyFormat.format(userApproval.amount)
        // One id gives "1 " plus the invoice string; zero or three ids use the plural string, as
        // in "3 " plus invoices.
        view.findViewById<JJUTextView>(R.id.totalRecordTextView).text = if(userApproval.listIdInvoies.size == 1)
            userApproval.listIdInvoies.size.toString() + " " + context.resources.getString(R.string.invoice)
        else
            userApproval.listIdInvoies.size.toString() + " " + context.resources.getString(R.string.invoices)

        view.findViewById<CheckBox>(R.id.checkbox).visibility = if(isShowCheckBox) View.VISIBLE else View.GONE

        view.findViewById<CheckBox>(R.id.checkbox)?.also {
            // The flag must be set before isChecked is assigned, because the listener from an
            // earlier bind is still attached here and would otherwise write into that earlier
            // model.
            onBind = true
            it.isChecked = userApproval.isSelected
            onBind = false
            it.tag = userApproval
            // A new listener is set on each bind, so the lambda captures the current model and
            // replaces the previous one.
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if(!onBind){
                    userApproval.isSelected = isChecked
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Does nothing before the first bind or when no listener was supplied.
        if(userApproval != null && listener != null) listener.onSelectedListener(userApproval!!)
    }
}
