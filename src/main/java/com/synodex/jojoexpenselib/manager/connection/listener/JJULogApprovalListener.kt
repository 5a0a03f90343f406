/*
 * Callback contract for JJULogModel lists, the same payload type as JJELogTransactionListener.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJULogModel

interface JJULogApprovalListener : JJUBaseModelListener<List<JJULogModel>>
