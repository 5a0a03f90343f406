/*
 * Callback contract that fixes the shared model listener's payload to a list of
 * JJEBatchCashAdvanceModel records.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEBatchListRequestListener: JJUBaseModelListener<List<JJEBatchCashAdvanceModel>>
