/*
 * Callbacks from a batch cash advance detail: a tap on the withdrawal date, a cash advance opened
 * by id, and the verification note text.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel

interface JJEDetailBatchCashAdvanceListener {
    fun onWithdrawalDateClicked(model: JJEBatchCashAdvanceModel)
    fun onCashAdvanceNameClicked(id: Long)
    fun getVerificationNote(note: String)
}
