/*
 * Narrows the generic base model listener to a single purchase request model result.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPDetailPurchaseRequestListener: JJUBaseModelListener<JJPPurchaseRequestModel>
