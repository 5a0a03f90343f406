/*
 * Callback contract that delivers JJEDetailApprovalModel lists through the shared model listener
 * and has one extra hook for batch data.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEApproveVerifyRequestDataListener: JJUBaseModelListener<List<JJEDetailApprovalModel>> {
    /**
     * Batch records arrive apart from the main result, and nothing here fixes when this is called
     * relative to it.
     */
    fun setBatchListModel(batchListModel: List<JJEBatchCashAdvanceModel>)
}
