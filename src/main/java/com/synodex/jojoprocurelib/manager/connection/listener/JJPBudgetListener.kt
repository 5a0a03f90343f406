/*
 * Narrows the generic base model listener to a result that is a list of budget models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

interface JJPBudgetListener: JJUBaseModelListener<List<JJUBudgetModel>>
