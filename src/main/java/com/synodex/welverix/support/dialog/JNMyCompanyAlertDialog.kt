/*
 * Shows a form dialog for an email, a phone number and a company name, and hands the entered text
 * to an optional listener. onCreate sets the layout, then loadView binds the fields and
 * initiateValue routes both buttons to onClick, so the views are bound before any click arrives.
 * Cancel only dismisses. Submit, when any field has text, closes the dialog only for a valid email
 * and then reports all three strings.
 */
package com.synodex.welverix.support.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.synodex.welverix.R
import com.synodex.welverix.support.dialog.listener.JNMyCompanyAlertDialogListener
import com.synodex.welverix.utilities.helper.UIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText

class JNMyCompanyAlertDialog(context: Context) : AlertDialog(context), View.OnClickListener {

  private lateinit var emailEditText: JJUEditText
  private lateinit var telpEditText: JJUEditText
  private lateinit var companyEditText: JJUEditText
  private lateinit var submitButton: JJUButton
  private lateinit var cancelButton: JJUButton

  /**
   * Stays null until setListener is called; until then, submit can still dismiss the dialog but
   * reports nothing.
   */
  private var listener : JNMyCompanyAlertDialogListener? = null

  override fun onClick(v: View) {
    when(v.id) {
      R.id.my_company_cancel_button -> {
        dismiss()
      }
      R.id.my_company_submit_button -> {
        // Nothing happens while all three fields are empty
        if (emailEditText.text.toString().isNotEmpty() || companyEditText.text.toString().isNotEmpty() || telpEditText.text.toString().isNotEmpty()) {

          // An empty or invalid email leaves the dialog open, but the listener below is still
          // called with the current text, for example when only a company name is filled in.
          if (UIHelper.isEmail(emailEditText.text.toString())) {
            dismiss()
          }
          listener?.onResult(emailEditText.text.toString(), telpEditText.text.toString(), companyEditText.text.toString())
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before loadView, because findViewById finds the fields only after the layout is
    // set.
    setContentView(R.layout.dialog_my_company)

    window?.let { window ->
      // Let the edit texts take focus and show the keyboard
      window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
      // Alpha 0 makes the window background fully transparent, so only the layout's own drawing
      // shows.
      window.setBackgroundDrawable(ColorDrawable(Color.argb(0, 200, 200, 200)))
    }

    loadView()
    initiateValue()
  }

  private fun loadView() {
    emailEditText = findViewById(R.id.email_edit_text)
    telpEditText = findViewById(R.id.telepon_edit_text)
    companyEditText = findViewById(R.id.company_edit_text)
    submitButton = findViewById(R.id.my_company_submit_button)
    cancelButton = findViewById(R.id.my_company_cancel_button)
  }

  private fun initiateValue() {
    submitButton.setOnClickListener(this)
    cancelButton.setOnClickListener(this)
  }

  fun setListener(listener: JNMyCompanyAlertDialogListener) {
    this.listener = listener
  }
}
