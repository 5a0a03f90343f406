/*
 * Callback contract whose shared-listener payload is a list of JJEProjectModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJEProjectListener : JJUBaseModelListener<List<JJEProjectModel>>
