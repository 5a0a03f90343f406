/*
 * Callback that JJIInvoiceViewHolder invokes with the bound invoice when its row is clicked.
 */
package com.synodex.jojoinvoicelib.support.adapter.listener

import com.synodex.jojoinvoicelib.model.JJIInvoiceModel

interface JJISelectedInvoiceListener {
    fun onSelectedListener(invoice: JJIInvoiceModel)
}
