/*
 * Fixes JJUBaseViewHolderListener's type argument to JJPUserApproverModel and declares no members
 * of its own.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPUserApproverAdapterListener : JJUBaseViewHolderListener<JJPUserApproverModel>
