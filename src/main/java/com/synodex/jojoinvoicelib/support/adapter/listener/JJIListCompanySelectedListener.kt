/*
 * Callback that JJIListCompanyViewHolder invokes with the bound vendor when its row is clicked.
 */
package com.synodex.jojoinvoicelib.support.adapter.listener

import com.synodex.jojoinvoicelib.model.JJIVendorModel

interface JJIListCompanySelectedListener {
    fun selectedCompany(vendor: JJIVendorModel)
}
