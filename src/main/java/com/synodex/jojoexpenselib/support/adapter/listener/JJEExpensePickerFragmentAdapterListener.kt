/*
 * Callbacks for the expense picker fragment: a selected index, or a request to reload the menu.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJEExpensePickerFragmentAdapterListener {
    fun expensePickerFragmentOnSelectIndex(position: Int)
    fun expensePickerFragmentOnReloadMenu()
}
