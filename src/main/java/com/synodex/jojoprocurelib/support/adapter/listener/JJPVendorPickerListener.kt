/*
 * Fixes JJUBaseViewHolderListener to JJPVendorModel; JJPVendorPickerAdapter passes it, possibly
 * null, to each vendor-row holder.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPVendorPickerListener : JJUBaseViewHolderListener<JJPVendorModel>
