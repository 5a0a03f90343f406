/*
 * Lists invoices in a RecyclerView. Before each row is shown, the adapter computes the invoice
 * total and writes it into the model. The view holder receives the listener, the type string and a
 * reference to this adapter.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIInvoiceViewHolder

class JJIListInvoiceAdapter(private val invoiceList: List<JJIInvoiceModel>,
                            private val listener: JJISelectedInvoiceListener,
                            private val type: String) : RecyclerView.Adapter<JJIInvoiceViewHolder>() {
    private val selectedInvoiceList: List<JJIInvoiceModel> = ArrayList<JJIInvoiceModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIInvoiceViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_invoice, parent, false)
        return JJIInvoiceViewHolder(v, parent.context, listener, type, this)
    }

    override fun onBindViewHolder(holder: JJIInvoiceViewHolder, position: Int) {
        // The total is recomputed on every bind and stored in the same model object held in
        // invoiceList, so the caller's list sees the updated totalInvoice.
        holder.loadModel(calculateTotalInvoice(invoiceList[position]))
    }

    override fun getItemCount(): Int {
        return invoiceList.size
    }

    // sum of every item's amount plus its applied tax percentages
    private fun calculateTotalInvoice(invoice: JJIInvoiceModel): JJIInvoiceModel {
        // Destructuring takes the 4th and 5th components of each item as unit and unit price, and
        // the 7th as its tax list. Example: 2 units at 50 give 100; a 10 tax that is applied adds
        // 10, and a 5 tax that is not applied adds 0, so the item contributes 110.
        val totalInvoice = invoice.listItems.sumByDouble { items ->
            val (_, _, _, _tempUnit, _tempPriceUnit, _, _itemsTax) = items

            val totalAmount = _tempUnit * _tempPriceUnit

            totalAmount + _itemsTax.sumByDouble { taxItem ->
                val (_, _, _, taxValue, isApplied) = taxItem
                // Each tax value is a percentage of the item's pre-tax amount, not of the running
                // total, so taxes never compound.
                if (isApplied) { taxValue.toDouble() * totalAmount / 100 } else { 0.0 }
            }
        }
        invoice.totalInvoice = totalInvoice

        return invoice
    }
}
