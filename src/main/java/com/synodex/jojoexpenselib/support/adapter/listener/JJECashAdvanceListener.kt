/*
 * Callback for the cash advance category the user picks from a list.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel

interface JJECashAdvanceListener {
    fun onSelectedItem(model: JJECategoryCashAdvanceModel)
}
