/*
 * Callback contract for JJETransactionExpenseModel lists, the same payload type as the
 * cash-advance listener.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJETransactionDetailListener: JJUBaseModelListener<List<JJETransactionExpenseModel>>
