/*
 * Callback contract whose payload is a single JJEBudgetModel rather than a list of them.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEBudgetDetailListener: JJUBaseModelListener<JJEBudgetModel>
