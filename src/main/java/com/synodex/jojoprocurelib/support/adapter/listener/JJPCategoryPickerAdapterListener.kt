/*
 * Fixes JJUBaseViewHolderListener's type argument to JJPCategoryModel and declares no extra
 * members.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPCategoryPickerAdapterListener : JJUBaseViewHolderListener<JJPCategoryModel>
