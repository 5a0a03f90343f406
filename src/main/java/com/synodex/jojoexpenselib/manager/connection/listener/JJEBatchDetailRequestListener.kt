/*
 * Callback contract for JJEDetailApprovalModel lists that also takes log entries through a
 * separate setter.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJULogModel

interface JJEBatchDetailRequestListener: JJUBaseModelListener<List<JJEDetailApprovalModel>> {
    /**
     * Log records arrive apart from the main result, as JJULogModel items.
     */
    fun setLogTransactionModel(logModels: List<JJULogModel>)
}
