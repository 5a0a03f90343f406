/*
 * Fixes JJUBaseViewHolderListener's type argument to JJPFileModel, and no members are added.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPFileListener : JJUBaseViewHolderListener<JJPFileModel>
