/*
 * Callback contract for lists of JJUAttachDocumentModel, and its empty body adds nothing beyond
 * the shared listener.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel

interface JJEDocumentRequestListener: JJUBaseModelListener<List<JJUAttachDocumentModel>> {
}
