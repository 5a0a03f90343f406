/*
 * Callback contract for JJEDetailApprovalModel lists, the same payload type as the other approval
 * listeners, with an empty body.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJETransactionApprovalRequestListener: JJUBaseModelListener<List<JJEDetailApprovalModel>> {
}
