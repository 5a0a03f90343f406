/*
 * Callback contract that fixes the shared model listener's payload to a list of
 * JJUAdditionalInputModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJEAdditionalInputRequestListener: JJUBaseModelListener<List<JJUAdditionalInputModel>>
