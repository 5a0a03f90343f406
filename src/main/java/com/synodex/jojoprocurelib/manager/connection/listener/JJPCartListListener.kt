/*
 * Narrows the generic base model listener to a list of cart models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPCartListListener: JJUBaseModelListener<List<JJPCartModel>>
