/*
 * Narrows the generic base model listener to a list of user approver models, and adds a Long
 * last-update callback.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPUserPurchaseRequestListener: JJUBaseModelListener<List<JJPUserApproverModel>> {
    fun lastUpdateData(lastUpdate: Long)
}
