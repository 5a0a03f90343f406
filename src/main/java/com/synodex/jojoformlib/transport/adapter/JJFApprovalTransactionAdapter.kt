/*
 * Shows transactions as checkable rows and remembers ticks by transaction id rather than by row
 * position, so ticks survive recycling and replacement of the list. Each bind passes the stored
 * state to the row, and the row's callback writes the new state back. getSelectedModels maps the
 * ticked ids onto the current list.
 */
package com.synodex.jojoformlib.transport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.transport.adapter.viewholder.JJFTransactionViewHolder

class JJFApprovalTransactionAdapter(
    val onClickItem: (Long) -> Unit
) : RecyclerView.Adapter<JJFTransactionViewHolder>() {
    /**
     * Keyed by model id despite the name. A mutableMapOf map keeps insertion order, so selected
     * models come out in the order their ids were first toggled.
     */
    private val selectedPosition = mutableMapOf<Long, Boolean> ()
    private var transactionModelList: List<JJFTransactionModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJFTransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.jjf_view_transaction, parent, false)
        return JJFTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: JJFTransactionViewHolder, position: Int) {
        val model = transactionModelList[position]
        holder.bind(
            model,
            selectedPosition[model.id] ?: false,
            onClickItem,
            { id, isChecked ->
                selectedPosition[model.id] = isChecked
            }
        )
    }

    override fun getItemCount(): Int {
        return transactionModelList.size
    }

    fun setTransactionList(transactionModelList: List<JJFTransactionModel>) {
        this.transactionModelList = transactionModelList
        notifyDataSetChanged()
    }

    /**
     * An id ticked earlier but missing from the current list yields no model, and an id shared by
     * two models yields both.
     */
    fun getSelectedModels(): List<JJFTransactionModel> {
        return selectedPosition
            .filter { it.value }
            .flatMap { entry -> transactionModelList.filter { it.id == entry.key } }
    }
}
