/*
 * Narrows the generic base model listener to a list of vendor models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPVendorByCategoryListener: JJUBaseModelListener<List<JJPVendorModel>>
