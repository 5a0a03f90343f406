/*
 * Feeds a mixed list of month headers and transaction rows into a load-more adapter. It picks a
 * view type per item and binds each row with callbacks for row clicks, header collapse toggles and
 * checkbox changes. The item list is one mutable instance handed to the superclass at
 * construction. setListData diffs new data against it, dispatches the changes, then refills the
 * same instance in place instead of replacing it.
 */
package com.synodex.jojoformlib.transport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFContainerTransaction
import com.synodex.jojoformlib.model.JJFHeaderMonthList
import com.synodex.jojoformlib.model.JJFModelListHome
import com.synodex.jojoformlib.transport.adapter.viewholder.JJFHeaderMonthTransactionViewHolder
import com.synodex.jojoformlib.transport.adapter.viewholder.JJFTransactionViewHolder
import com.synodex.jojoformlib.utilities.JJFHomeListDiffUtils
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJFTransactionAdapter private constructor(
    private val list: MutableList<JJFModelListHome>,
    private val clickListener: (Long) -> Unit,
    private val listenerMonth: (Long, Boolean) -> Unit,
    private val checkedListener: (Long, Boolean) -> Unit
) : JJULoadMoreAdapter<JJFModelListHome>(list) {

    constructor(
        clickListener: (Long) -> Unit,
        listenerMonth: (Long, Boolean) -> Unit,
        checkedListener: (Long, Boolean) -> Unit
    ) : this(mutableListOf(), clickListener, listenerMonth, checkedListener)

    companion object {
        // getItemViewType returns these values and generateViewHolder matches them; if the two
        // disagree, generateViewHolder throws.
        const val TYPE_HEADER = 0
        const val TYPE_TRANSACTION  = 1
    }

    private fun bindTransactionViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holder type and item type are checked together, so a header holder given a transaction
        // item, or the reverse, falls through to the AssertionError.
        if (viewHolder is JJFTransactionViewHolder && list[position] is JJFContainerTransaction) {
            val transaction = list[position] as JJFContainerTransaction
            // An inactive transaction passes null, which makes the row hide and disable its
            // checkbox. An active one passes its stored ticked state.
            viewHolder.bind(
                transaction.model,
                if (transaction.isActive) transaction.isChecked else null,
                clickListener,
                checkedListener
            )
        } else if (viewHolder is JJFHeaderMonthTransactionViewHolder && list[position] is JJFHeaderMonthList) {
            viewHolder.bind(list[position] as JJFHeaderMonthList, listenerMonth)
        } else {
            throw AssertionError("No valid viewholder $viewHolder found")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or beyond the end of list are not bound here.
        if (list.size <= position) { return }
        bindTransactionViewHolder(viewHolder, position)
    }

    override fun generateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val v = LayoutInflater.from(parent?.context).inflate(R.layout.jjf_view_header_month_transaction, parent, false)
                JJFHeaderMonthTransactionViewHolder(v)
            }
            TYPE_TRANSACTION -> {
                val v = LayoutInflater.from(parent?.context).inflate(R.layout.jjf_view_transaction, parent, false)
                JJFTransactionViewHolder(v)
            }
            else -> throw AssertionError("invalid view type")
        }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        if (list.size <= position) { return super.getItemViewType(position) }
        // The when has no else branch, so these two subtypes cover every JJFModelListHome value.
        return when(list[position]) {
            is JJFHeaderMonthList -> TYPE_HEADER
            is JJFContainerTransaction -> TYPE_TRANSACTION
        }
    }

    fun setListData(list: List<JJFModelListHome>) {
        DiffUtil
            .calculateDiff(JJFHomeListDiffUtils(list, this.list))
            .dispatchUpdatesTo(this)
        // The list is refilled after dispatchUpdatesTo. Clearing and adding keeps the instance
        // shared with the superclass instead of assigning a new one.
        this.list.clear()
        this.list.addAll(list)
    }

}
