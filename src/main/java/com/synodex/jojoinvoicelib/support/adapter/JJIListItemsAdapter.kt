/*
 * Lists the line items of an invoice. At bind time it computes each item's total including applied
 * taxes, stores it in totalAmountItems, and passes the model to the holder along with the listener
 * and the type string.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListItemsListener
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIItemsViewHolder

class JJIListItemsAdapter(private val listItems: List<JJIItemsModel>, private val listener : JJIListItemsListener, private val type : String) : RecyclerView.Adapter<JJIItemsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIItemsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_items, parent, false)
        return JJIItemsViewHolder(v, parent.context, listener, type)
    }

    override fun onBindViewHolder(holder: JJIItemsViewHolder, position: Int) {
        holder.modelToView(calculateTaxItem(listItems[position]))
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    private fun calculateTaxItem(items: JJIItemsModel) : JJIItemsModel{
        // Example: a unit price of 20 and 3 units give 60. An applied tax of 11 adds 6.6, giving a
        // total of 66.6. With an empty tax list, the total is just 60.
        val totalItem = items.priceUnit * items.unit

        items.totalAmountItems = totalItem + items.listTaxes.sumByDouble {
            val (_, _, _, taxValue, isApplied) = it
            if (isApplied) taxValue.toDouble() * totalItem / 100 else 0.0
        }

        return items
    }
}
