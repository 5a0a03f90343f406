/*
 * Narrows the generic base model listener to a list of purchase request models, and adds a
 * callback that receives a Long last-update value.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPPurchaseRequestListByDateForReportListener:
    JJUBaseModelListener<List<JJPPurchaseRequestModel>> {
    fun lastUpdateData(lastUpdate: Long)
}
