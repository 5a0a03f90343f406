/*
 * Callbacks a host implements when a vendor is opened, checked or deleted, or when more vendors,
 * plain or connected, are requested.
 */
package com.synodex.jojoprocurelib.support.extensions.view.listener

import com.synodex.jojoprocurelib.model.JJPVendorModel

interface JJPVendorSelectorContainerListener {
    fun vendorSelectorOnClickDetail(vendorModel: JJPVendorModel)
    fun vendorSelectorOnAddMore()
    fun vendorSelectorOnAddMoreVendorConnect()
    fun vendorCheckedNotify(vendorModel: JJPVendorModel)
    fun vendorSelectorOnDelete(vendorModel: JJPVendorModel)
}
