/*
 * Narrows the generic base model listener to a single item model.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPDetailItemCartListener: JJUBaseModelListener<JJPItemModel>
