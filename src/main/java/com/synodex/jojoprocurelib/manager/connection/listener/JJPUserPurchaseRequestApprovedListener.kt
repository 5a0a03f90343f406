/*
 * Narrows the generic base model listener to a list of user approver models, and adds a Long
 * last-update callback.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPUserPurchaseRequestApprovedListener:
    JJUBaseModelListener<List<JJPUserApproverModel>> {
    fun lastUpdateData(lastUpdateTime: Long)
}
