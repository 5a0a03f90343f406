/*
 * Callback contract for JJECategoryCashAdvanceModel lists that also receives a separate total.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJECategoryCashAdvanceRequestListener: JJUBaseModelListener<List<JJECategoryCashAdvanceModel>> {
    /**
     * The total arrives apart from the list as a Double, and nothing here ties it to the list's
     * contents.
     */
    fun setTotalAmount(totalAmount : Double)
}
