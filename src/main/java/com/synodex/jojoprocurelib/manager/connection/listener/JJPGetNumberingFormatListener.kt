/*
 * Narrows the generic base model listener to a list of numbering models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUNumberingModel

interface JJPGetNumberingFormatListener: JJUBaseModelListener<List<JJUNumberingModel>>
