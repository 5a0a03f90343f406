/*
 * Shows a list of JJETransactionExpenseModel rows, each inflated from
 * adapter_report_reimbursement. The list is fixed when the adapter is built, and getItemCount
 * follows its size. Each bind gives the holder its position, the current click listener and its
 * model, in that order.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEReportReimbursementViewHolder

class JJEReportReimbursementAdapter(private val context: Context, list: List<JJETransactionExpenseModel>) : RecyclerView.Adapter<JJEReportReimbursementViewHolder>(){
    private var list: List<JJETransactionExpenseModel> = listOf()
    private var listener: JJEItemClickListener? = null

    init {
        this.list = list
    }

    override fun onBindViewHolder(holder: JJEReportReimbursementViewHolder, position: Int) {
        holder.setPosition(position)
        // The listener is copied at bind time, so it can be null if setOnItemClickListener has not
        // been called yet. Rows pick up a later listener only when they are bound again.
        holder.listener = listener
        holder.setUpModelToUI(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEReportReimbursementViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_report_reimbursement, parent, false)
        return JJEReportReimbursementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(listener: JJEItemClickListener){
        this.listener = listener
    }
}
