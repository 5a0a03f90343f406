/*
 * Callbacks from an expense picker menu: open or delete a given transaction picker entry, or add a
 * new one.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJETransactionPickerModel

interface JJEMenuExpensePickerListener {
    fun onClickMenuExpense(model: JJETransactionPickerModel)
    fun onDeleteMenuExpense(model: JJETransactionPickerModel)
    fun onAddMenuExpense()
}
