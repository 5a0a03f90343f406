package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel

/**
 * The implementer supplies its live lists; the pages remove approved or verified items from them.
 */
interface JJEApproverListener {
    val cashAdvance: MutableList<JJEDetailApprovalModel>
    val verifyList: MutableList<JJEBatchCashAdvanceModel>
}
