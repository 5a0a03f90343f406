/*
 * Narrows the generic base model listener to a single budget model from this library.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPBudgetSpecificTagListener: JJUBaseModelListener<JJPBudgetModel>
