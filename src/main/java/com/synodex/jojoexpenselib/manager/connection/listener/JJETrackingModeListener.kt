/*
 * Callback contract for JJETrackingModeModel lists, and its empty body adds nothing beyond the
 * shared listener.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJETrackingModeModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJETrackingModeListener: JJUBaseModelListener<List<JJETrackingModeModel>> {
}
