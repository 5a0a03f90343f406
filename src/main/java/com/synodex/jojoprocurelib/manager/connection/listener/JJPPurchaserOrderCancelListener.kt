/*
 * Narrows the generic base model listener to a list of purchase order models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPPurchaserOrderCancelListener: JJUBaseModelListener<List<JJPPurchaseOrderModel>>
