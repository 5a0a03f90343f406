/*
 * Callback contract whose shared-listener payload is a list of JJETaggingModel entries.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJETaggingRequestListener: JJUBaseModelListener<List<JJETaggingModel>>
