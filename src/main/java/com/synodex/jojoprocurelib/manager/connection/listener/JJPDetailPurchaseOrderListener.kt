/*
 * Narrows the generic base model listener to a single purchase order model.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPDetailPurchaseOrderListener: JJUBaseModelListener<JJPPurchaseOrderModel>
