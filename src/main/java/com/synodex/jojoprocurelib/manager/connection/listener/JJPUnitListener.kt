/*
 * Narrows the generic base model listener to a list of picker models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUPickerModel

interface JJPUnitListener: JJUBaseModelListener<List<JJUPickerModel>>
