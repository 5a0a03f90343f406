/*
 * Lists the UI requests a host screen serves: warning dialogs, one of which takes an optional
 * JJUWarningAlertDialogListener, error dialogs, and a loading dialog.
 */
package com.synodex.biztrip.screen.activity.request

import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener

interface BTRequestActivityListener {
    fun showWarningDialog(title: String, message: String, listener: JJUWarningAlertDialogListener? = null)
    fun showWarningDialog(title: String, message: String)
    fun showErrorDialog(message: String)
    fun showLoadingDialog()
    fun dismissLoadingDialog()
}
