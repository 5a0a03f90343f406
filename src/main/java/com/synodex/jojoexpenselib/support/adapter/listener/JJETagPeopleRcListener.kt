/*
 * Row callbacks by position; onChangedAmount takes its position as a Long, unlike the other two.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJETagPeopleRcListener {
    fun openRcPicker(position: Int)
    fun onDeleteItem(position: Int)
    fun onChangedAmount(position: Long, amount: Double)
}
