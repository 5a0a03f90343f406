/*
 * Shows the JJETagCashAdvanceModel list given at construction, with rows inflated from
 * adapter_tag_cash_advance. The listener and the currency model are fixed constructor values. The
 * listener goes to each holder once, when the holder is created. Each bind passes the holder its
 * model, its position and the currency model, which is the same object for every row.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJETagCashAdvanceAdapterListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETagCashAdvanceViewHolder
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

class JJETagCashAdvanceAdapter(private val context: Context, private val cashAdvanceTagList: List<JJETagCashAdvanceModel>,private val listener: JJETagCashAdvanceAdapterListener, private val cashAdvanceCurrencyModel: JJUCurrencyModel) :RecyclerView.Adapter<JJETagCashAdvanceViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJETagCashAdvanceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_tag_cash_advance, parent, false)
        val viewHolder = JJETagCashAdvanceViewHolder(view)
        // Setting the listener once per holder is enough because it is a val, so a recycled holder
        // still carries the same listener.
        viewHolder.setListener(listener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: JJETagCashAdvanceViewHolder, position: Int) {
        val model = cashAdvanceTagList[position]
        // Position is passed along with the model, and every row gets the same currency model.
        holder.configureModel(model, position, cashAdvanceCurrencyModel)

    }

    override fun getItemCount(): Int {
        return cashAdvanceTagList.size
    }

}
