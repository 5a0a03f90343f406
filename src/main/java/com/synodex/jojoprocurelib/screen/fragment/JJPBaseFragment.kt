/*
 * Base for procurement fragments, adding a helper that shows a titled confirmation dialog whose
 * text input is set as mandatory.
 */
package com.synodex.jojoprocurelib.screen.fragment

import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

abstract class JJPBaseFragment: JJUBaseAutoFragment() {

    fun dialogConfirmationWithMandatoryNote(title: String, message: String, listener: JJUConfirmationWithMessageAlertDialogListener){
        // The dialog is built on the hosting activity, which is null while the fragment is
        // detached.
        val dialog = JJUConfirmationWithMessageAlertDialog(activity)
        dialog.setMessage(message)
        dialog.setTitle(title)
        // Every setting is applied before show(), so the dialog appears already configured.
        dialog.setListener(listener)
        dialog.setEditTextMandatory(true)
        dialog.show()
    }

}
