/*
 * Shared base for this library's activities that adds a helper to show a confirmation dialog with
 * a text field, passing title, message and listener and marking the field mandatory before showing
 * it.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

open class JJPBaseActivity: JJUBaseActivity(){

    fun dialogConfirmationWithMandatoryNote(title: String, message: String, listener: JJUConfirmationWithMessageAlertDialogListener) {
        val dialog = JJUConfirmationWithMessageAlertDialog(this)
        dialog.setMessage(message)
        dialog.setTitle(title)
        dialog.setListener(listener)
        // The mandatory flag is the only difference from a plain confirmation dialog, so it must
        // be set before show().
        dialog.setEditTextMandatory(true)
        dialog.show()
    }

}
