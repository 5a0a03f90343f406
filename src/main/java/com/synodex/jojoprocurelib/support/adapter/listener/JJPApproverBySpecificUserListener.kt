/*
 * Fixes JJUBaseViewHolderListener to JJPPurchaseRequestModel, the same type argument as
 * JJPAdapterPurchaseRequestListListener, but as a separate interface.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPApproverBySpecificUserListener : JJUBaseViewHolderListener<JJPPurchaseRequestModel>
