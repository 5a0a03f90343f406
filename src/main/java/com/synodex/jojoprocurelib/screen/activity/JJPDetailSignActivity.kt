/*
 * Extends the shared web preview screen with reject and sign buttons, using its own layout through
 * getLayout. The extra views are bound in loadView, then initiateDefaultValue labels them and
 * installs JJPDetailSignController as the controller.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailSignController
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPDetailSignActivity : JJUWebPreviewActivity() {

    @BindView(R.id.rejectButton)
    lateinit var rejectButton:LinearLayout
    @BindView(R.id.signButton)
    lateinit var signButton:LinearLayout
    @BindView(R.id.signTextView)
    lateinit var signTextView: JJUTextView
    @BindView(R.id.rejectTextView)
    lateinit var rejectTextView: JJUTextView

    @BindString(R.string.cancel)
    lateinit var cancel: String
    @BindString(R.string.sign)
    lateinit var sign: String

    override fun getLayout(): Int = R.layout.activity_sign_procurement_webview

    override fun loadView() {
        super.loadView()
        // Runs after the parent's loadView and must precede initiateDefaultValue, which writes to
        // rejectTextView and signTextView.
        ButterKnife.bind(this)
    }

    override fun initiateDefaultValue(){
        // The reject button is labelled with the shared cancel string.
        rejectTextView.text = cancel
        signTextView.text = sign
        controller = JJPDetailSignController(this)
    }

    /**
     * Builds a new dialog on each call and marks its note field as mandatory; the result goes to
     * the given listener.
     */
    fun dialogConfirmationWithMandatoryNote(title:String, message:String, listener: JJUConfirmationWithMessageAlertDialogListener) {
        val dialog = JJUConfirmationWithMessageAlertDialog(this)
        dialog.setMessage(message)
        dialog.setTitle(title)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(true)
        dialog.show()
    }
}
