/*
 * Callback contract whose shared-listener payload is a list of JJEPersonModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJUPersonModelListener: JJUBaseModelListener<List<JJEPersonModel>>
