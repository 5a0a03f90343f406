/*
 * Shows expense transactions in a load-more list and tracks which ones the user has checked. Each
 * row's checkbox reports through checkBoxChangeListener, which adds the model to transactionList
 * or removes it. Binding hands that same list to the holder so it can show the checked state. Row
 * holders are built only after setOnItemClicked has supplied a listener.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionListListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETransactionListViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJETransactionListAdapter(
    private val context: Context,
    private var models: List<JJETransactionExpenseModel>,
    private val isReimbursementOnly: Boolean
) : JJULoadMoreAdapter<JJETransactionExpenseModel>(models) {

    private var listener: JJETransactionListListener? = null
    private val transactionList: MutableList<JJETransactionExpenseModel> = mutableListOf()
    /**
     * Returns the live selection list itself rather than a copy, so later checks, add and clear
     * show through it.
     */
    val selectedList: List<JJETransactionExpenseModel> get() = transactionList
    private val checkBoxChangeListener = object : JJECheckBoxChangeListener<JJETransactionExpenseModel> {
        override fun onCheckBoxChanged(model: JJETransactionExpenseModel, isChecked: Boolean) {
            // Checking appends the model. Unchecking removes one equal entry if there is one, so
            // unchecking a model that was never added leaves the list unchanged.
            when(isChecked) {
                true -> transactionList.add(model)
                else -> if(transactionList.contains(model)) transactionList.remove(model)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when(holder){
            is JJETransactionListViewHolder -> {
                val model = models[position]
                holder.setSelectedListComparator(transactionList)
                holder.setUpModelToUI(model)
            }
        }
    }

    override fun generateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_home_transaction, parent, false)

        // Yields null when setOnItemClicked has not been called, so no row holder is built.
        return listener?.let {
            JJETransactionListViewHolder(view, it, isReimbursementOnly, checkBoxChangeListener)
        }
    }

    fun add(model: JJETransactionExpenseModel) {
        transactionList.add(model)
    }

    fun clear(){
        transactionList.clear()
    }

    fun setOnItemClicked(listener: JJETransactionListListener) {
        this.listener = listener
    }
}
