/*
 * One callback that delivers a note string together with a list of JJPFileModel attachments.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPFileModel

interface JJPConfirmationWithAttachmentAlertDialogListener {
    fun onChoose(note : String, fileModels : List<JJPFileModel>)
}
