/*
 * Reports a click by the row position alone.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJEItemClickListener {
    fun onClick(position: Int)
}
