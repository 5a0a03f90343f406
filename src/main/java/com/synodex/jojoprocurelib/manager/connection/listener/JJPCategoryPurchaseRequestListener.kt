/*
 * Narrows the generic base model listener to a list of category models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPCategoryPurchaseRequestListener: JJUBaseModelListener<List<JJPCategoryModel>>
