/*
 * Narrows the generic base model listener to a list of purchase request models.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPPurchaseRequestListBySpecificUserListener:
    JJUBaseModelListener<List<JJPPurchaseRequestModel>>
