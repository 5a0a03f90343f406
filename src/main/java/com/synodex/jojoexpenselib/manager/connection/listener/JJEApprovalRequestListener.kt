/*
 * Callback contract whose result payload, through the shared model listener, is a list of
 * JJEUserApprovalModel records.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEApprovalRequestListener : JJUBaseModelListener<List<JJEUserApprovalModel>>
