/*
 * Fixes JJUBaseViewHolderListener to JJPPurchaseOrderModel with no extra members, unlike
 * JJPCartListOfPoListener, which adds onCheckChanged.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPSignListListener : JJUBaseViewHolderListener<JJPPurchaseOrderModel>
