/*
 * Callback contract whose shared-listener payload is a list of JJEGroupLogModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEGroupLogRequestListener : JJUBaseModelListener<List<JJEGroupLogModel>>
