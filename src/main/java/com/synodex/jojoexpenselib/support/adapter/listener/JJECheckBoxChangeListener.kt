/*
 * Reports a row's model with its new checkbox state, for any model type.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJECheckBoxChangeListener<T> {
    fun onCheckBoxChanged(model: T, isChecked: Boolean)
}
