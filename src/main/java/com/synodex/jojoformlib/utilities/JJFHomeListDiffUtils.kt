/*
 * Tells RecyclerView's DiffUtil how to match and compare two versions of the home list, where
 * month headers and transaction containers are mixed in one list. DiffUtil first pairs items by
 * identity, then compares the contents of the pairs it matched, and uses the result to pick move,
 * change, insert or remove updates.
 */
package com.synodex.jojoformlib.utilities

import androidx.recyclerview.widget.DiffUtil
import com.synodex.jojoformlib.model.JJFContainerTransaction
import com.synodex.jojoformlib.model.JJFHeaderMonthList
import com.synodex.jojoformlib.model.JJFModelListHome

/**
 * The new list comes first in the constructor, before the old one, so callers must pass the lists
 * in that order or the diff runs backwards.
 */
class JJFHomeListDiffUtils(
    private val newList: List<JJFModelListHome>,
    private val oldList: List<JJFModelListHome>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Items match only when both are the same kind and share idHeader, so a header and a
     * transaction at the same position never pair and show up as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (newItem is JJFHeaderMonthList && oldItem is JJFHeaderMonthList) {
            oldItem.idHeader == newItem.idHeader
        } else if (newItem is JJFContainerTransaction && oldItem is JJFContainerTransaction) {
            oldItem.idHeader == newItem.idHeader
        } else {
            false
        }
    }

    /**
     * Uses each type's own equality, so what counts as changed content is whatever equals compares
     * for that class.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (newItem is JJFHeaderMonthList && oldItem is JJFHeaderMonthList) {
            oldItem == newItem
        } else if (newItem is JJFContainerTransaction && oldItem is JJFContainerTransaction) {
            oldItem == newItem
        } else {
            false
        }
    }
}
