/*
 * Keeps two process-wide lists of transaction categories, one for reimbursements and one for cash
 * advances. Calling clear empties both at once.
 */
package com.synodex.jojoexpenselib.screen.activity.dataholder

import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel

@Deprecated("user bundle rather than this class")
object JJETransactionCategoryPickerDataHolder {
    var reimbursementList: List<JJECategoryTransactionModel> = listOf()
    var cashAdvanceList: List<JJECategoryTransactionModel> = listOf()

    fun clear(){
        reimbursementList = listOf()
        cashAdvanceList = listOf()
    }
}
