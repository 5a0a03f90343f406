package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel

/**
 * The implementer supplies the lists; both are read-only List types.
 */
interface JJEApproverListener {
    fun getCashAdvance(): List<JJEDetailApprovalModel>
    fun getVerifyList(): List<JJEBatchCashAdvanceModel>
}
