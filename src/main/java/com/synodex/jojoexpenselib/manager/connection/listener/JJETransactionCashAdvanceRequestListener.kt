/*
 * Callback contract for JJETransactionExpenseModel lists, and its empty body adds nothing beyond
 * the shared listener.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJETransactionCashAdvanceRequestListener: JJUBaseModelListener<List<JJETransactionExpenseModel>> {
}
