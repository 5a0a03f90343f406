/*
 * Narrows the generic base model listener to a single vendor model.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPRelationItemVendorPurchaseRequestListener: JJUBaseModelListener<JJPVendorModel>
