/*
 * Narrows the generic base model listener to a list of purchase request models, and adds a
 * separate Long last-update callback.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPPurchaseRequestListListener: JJUBaseModelListener<List<JJPPurchaseRequestModel>> {
    fun lastUpdateData(lastUpdate: Long)
}
