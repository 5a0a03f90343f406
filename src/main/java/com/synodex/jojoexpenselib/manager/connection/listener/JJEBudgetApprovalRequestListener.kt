/*
 * Callback contract whose shared-listener payload is a list of JJUBudgetModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

interface JJEBudgetApprovalRequestListener: JJUBaseModelListener<List<JJUBudgetModel>>
