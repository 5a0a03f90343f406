/*
 * Binds one invoice to a list row: number, title, date, status with a colored dot, sync marker,
 * IDR total and a selection checkbox. The adapter calls loadModel on each bind, which keeps the
 * model in a field so row clicks can pass it to the optional listener and checkbox changes can
 * write isSelected back to it. The type string switches the row into an approval layout, where the
 * checkbox is always shown and the status and amount fields show the total and the item count
 * instead. Checkbox changes call notifyDataSetChanged on the adapter passed in, so every visible
 * row rebinds.
 */
package com.synodex.jojoinvoicelib.support.adapter.viewholder

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoinvoicelib.utilities.helper.JJIUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.SimpleDateFormat
import java.util.Locale

class JJIInvoiceViewHolder(
    private val view: View,
    private val context: Context,
    private val listener: JJISelectedInvoiceListener?,
    private val type: String,
    private val adapter: JJIListInvoiceAdapter
) : RecyclerView.ViewHolder(view),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener
{
    // Model from the last loadModel call; it stays null until the first bind, so clicks and
    // checkbox changes before then change nothing.
    private var invoice: JJIInvoiceModel? = null
    // True only while loadModel sets the checkbox state, so onCheckedChanged can tell that change
    // apart from a user tap.
    private var onBind = false

    init {
        view.setOnClickListener(this)
    }

    fun loadModel(invoice: JJIInvoiceModel) {
        this.invoice = invoice
        val sdfDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        // An empty invoice number shows the no_number_invoice string instead of a blank field.
        view.findViewById<JJUTextView>(R.id.numberTextView).text =
            if (invoice.number.isEmpty()){
                context.resources.getString(R.string.no_number_invoice)
            }
            else{
                invoice.number
            }
        view.findViewById<JJUTextView>(R.id.companyNameTextView).text = invoice.title
        view.findViewById<JJUTextView>(R.id.dateTextView).text =
            sdfDate.format(invoice.createdDate)
        view.findViewById<JJUTextView>(R.id.statusTextView).text = invoice.status
        JJUUIHelper.generateStatus(
            context, // context
            invoice.status, // status
            view.findViewById(R.id.statusTextView) // object
        )
        // Set after generateStatus so this status color is the one that stays, unless the approval
        // branch below replaces it with dark gray.
        view.findViewById<JJUTextView>(R.id.statusTextView).setTextColor(JJIUIHelper.getColorStatus(context, invoice.status))

        //dinamis change color circle status
        val shape = ShapeDrawable()
        // Each bind builds a new oval drawable filled with the same status color and uses it as
        // the status dot.
        val paint = shape.paint
        paint.color = JJIUIHelper.getColorStatus(context, invoice.status)
        shape.shape = OvalShape()
        view.findViewById<JJUTextView>(R.id.circleStatusTextView).background = shape

        //show synchronize
        view.findViewById<JJUTextView>(R.id.synchronizeTextView).visibility = if (invoice.statusSend == JJIConstant.STATUS_SEND) View.VISIBLE else View.INVISIBLE

        // Amounts are always formatted with the IDR currency code.
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR")
        view.findViewById<JJUTextView>(R.id.amountTextView).text = formatter.format(invoice.totalInvoice)

        // Approval mode shows the checkbox, hides the number, puts the total in the status field
        // and the item count in the amount field, e.g. 1 item gives "1 Item", 3 give "3 Items" and
        // 0 gives "0 Items".
        if (type.equals(
                "JJIInvoiceModel Approval",
                ignoreCase = true
            )
        ) {
            view.findViewById<CheckBox>(R.id.checkbox).visibility = View.VISIBLE
            view.findViewById<JJUTextView>(R.id.numberTextView).visibility = View.GONE
            view.findViewById<JJUTextView>(R.id.statusTextView).setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            view.findViewById<JJUTextView>(R.id.statusTextView).text = formatter.format(invoice.totalInvoice)

            // amountTextView
            view.findViewById<JJUTextView>(R.id.amountTextView).text = if (invoice.listItems.size == 1) "${invoice.listItems.size} Item" else "${invoice.listItems.size} Items"
            view.findViewById<JJUTextView>(R.id.amountTextView).setTextColor(ContextCompat.getColor(context, R.color.orange))
            view.findViewById<JJUTextView>(R.id.circleStatusTextView).visibility = View.GONE
        } else {
            // Outside approval mode only DRAFT invoices, in any letter case, get a visible
            // checkbox; INVISIBLE still keeps its space in the layout.
            view.findViewById<CheckBox>(R.id.checkbox).visibility = if (invoice.status.equals("DRAFT", ignoreCase = true)) View.VISIBLE else View.INVISIBLE
        }

        //checkbox
        var invoiceCheckBox = view.findViewById<CheckBox>(R.id.checkbox)
        if (invoiceCheckBox != null) {
            // The listener from an earlier bind is still attached, so without this flag setting
            // isChecked would run onCheckedChanged and call notifyDataSetChanged in the middle of
            // binding.
            onBind = true
            invoiceCheckBox.isChecked = invoice.isSelected
            onBind = false
            invoiceCheckBox.tag = invoice
            // Attached only after the state is set, so the assignment above never reaches a
            // freshly attached listener.
            invoiceCheckBox.setOnCheckedChangeListener(this)
        }
    }

    // Row clicks report the last bound invoice; nothing happens before the first bind or when no
    // listener was given.
    override fun onClick(v: View?) {
        if (invoice != null && listener != null) {
            listener.onSelectedListener(invoice!!)
        }
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // A user toggle writes isSelected to the model and refreshes the whole adapter, so every
        // visible row rebinds from its model.
        if (!onBind) {
            invoice?.isSelected = isChecked
            adapter.notifyDataSetChanged()
        }
    }

    // Looks the checkbox up on every access rather than caching it.
    val invoiceCheckBox: CheckBox
        get() = view.findViewById<CheckBox>(R.id.checkbox)
}
