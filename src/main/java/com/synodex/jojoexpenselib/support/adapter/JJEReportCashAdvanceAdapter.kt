/*
 * Shows a list of JJECategoryCashAdvanceModel rows, each inflated from adapter_cash_advance. The
 * list is fixed when the adapter is built, so the item count always equals its size. Each bind
 * gives the holder its position, the current click listener and its model.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEReportCashAdvanceViewHolder

class JJEReportCashAdvanceAdapter(private val context: Context, list: List<JJECategoryCashAdvanceModel>) : RecyclerView.Adapter<JJEReportCashAdvanceViewHolder>(){
    private var list: List<JJECategoryCashAdvanceModel> = listOf()
    private var listener: JJEItemClickListener? = null

    init {
        this.list = list
    }

    override fun onBindViewHolder(holder: JJEReportCashAdvanceViewHolder, position: Int) {
        holder.setPosition(position)
        // The listener is copied on every bind, not at creation. A listener set later reaches a
        // row only when that row is bound again, and until then the row may hold null.
        holder.listener = listener
        holder.setUpModelToUI(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEReportCashAdvanceViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_cash_advance, parent, false)
        return JJEReportCashAdvanceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(listener: JJEItemClickListener){
        this.listener = listener
    }
}
