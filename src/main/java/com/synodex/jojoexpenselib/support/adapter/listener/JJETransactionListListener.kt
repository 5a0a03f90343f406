/*
 * The shared view holder callback contract for transaction expense models, given to
 * JJETransactionListAdapter through setOnItemClicked.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJETransactionListListener : JJUBaseViewHolderListener<JJETransactionExpenseModel>
