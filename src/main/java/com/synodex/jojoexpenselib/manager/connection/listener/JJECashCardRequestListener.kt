/*
 * Callback contract for JJECashCardModel lists, with one extra hook that receives two amounts.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJECashCardRequestListener : JJUBaseModelListener<List<JJECashCardModel>> {
    /**
     * Both values are Double, so fractional amounts are kept.
     */
    fun setWithdrawalAmount(amount : Double, plafond: Double)
}
