/*
 * Narrows the generic base model listener to a list of JJPItemVCModel entries from the vendor
 * connect package.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPRequestVendorConnectListener: JJUBaseModelListener<List<JJPItemVCModel>>
