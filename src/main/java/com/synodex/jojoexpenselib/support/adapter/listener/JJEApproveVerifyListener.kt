/*
 * Receives the item chosen on either page: a batch cash advance to verify, or an approval detail
 * to approve.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel

interface JJEApproveVerifyListener {
    fun onVerifySelected(batchCashAdvanceModel: JJEBatchCashAdvanceModel)
    fun onApproveSelected(detailApprovalModel: JJEDetailApprovalModel)
}
