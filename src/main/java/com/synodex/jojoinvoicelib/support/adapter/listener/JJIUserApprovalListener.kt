/*
 * Single callback that receives a chosen user approval model.
 */
package com.synodex.jojoinvoicelib.support.adapter.listener

import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel

interface JJIUserApprovalListener {
    fun onSelectedListener(approval: JJIUserApprovalModel)
}
