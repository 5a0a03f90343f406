/*
 * Callback that receives the email, phone and company text as entered.
 */
package com.synodex.welverix.support.dialog.listener

interface JNMyCompanyAlertDialogListener {
  fun onResult(email: String, telepon: String, company: String)
}
