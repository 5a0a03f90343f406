/*
 * Orders transactions by trxId, highest first.
 */
package com.synodex.jojoexpenselib.utilities.helper

import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel

class JJESortListTransaction : Comparator<JJETransactionExpenseModel>{
    override fun compare(o1: JJETransactionExpenseModel, o2: JJETransactionExpenseModel): Int {
        // Computes o2 minus o1: trxId 5 against 3 gives -2, so 5 sorts ahead.
        return o2.trxId.minus(o1.trxId).toInt()
    }
}
