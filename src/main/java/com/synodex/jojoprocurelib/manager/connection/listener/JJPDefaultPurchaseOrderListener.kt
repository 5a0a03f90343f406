/*
 * Narrows the generic base model listener to a single purchase order creater model.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderCreaterModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPDefaultPurchaseOrderListener: JJUBaseModelListener<JJPPurchaseOrderCreaterModel>
