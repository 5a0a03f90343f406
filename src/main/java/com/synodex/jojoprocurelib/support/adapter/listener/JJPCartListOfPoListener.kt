/*
 * Extends JJUBaseViewHolderListener typed to JJPPurchaseOrderModel with onCheckChanged, which
 * passes no model saying which entry changed.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPCartListOfPoListener : JJUBaseViewHolderListener<JJPPurchaseOrderModel>{
    fun onCheckChanged()
}
