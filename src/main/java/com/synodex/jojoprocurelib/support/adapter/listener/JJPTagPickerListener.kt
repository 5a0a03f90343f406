/*
 * Fixes JJUBaseViewHolderListener's type argument to JJPTagModel and adds nothing else.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPTagPickerListener : JJUBaseViewHolderListener<JJPTagModel>
