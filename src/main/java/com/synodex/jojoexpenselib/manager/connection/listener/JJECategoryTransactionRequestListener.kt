/*
 * Callback contract whose shared-listener payload is a list of JJECategoryTransactionModel
 * entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJECategoryTransactionRequestListener: JJUBaseModelListener<List<JJECategoryTransactionModel>>
