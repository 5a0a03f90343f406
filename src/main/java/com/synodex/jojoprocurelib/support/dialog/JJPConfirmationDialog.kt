/*
 * Shows a yes/no confirmation dialog built on the shared base alert dialog. At construction it
 * relabels the base dialog's action buttons. A click on the OK button goes to the listener's
 * onChoose, and a click on any other view goes to onCancel; the dialog closes in both cases.
 */
package com.synodex.jojoprocurelib.support.dialog

import android.content.Context
import android.view.View
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.support.dialog.listener.JJPConfirmationListener
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationBaseAlertDialog

class JJPConfirmationDialog(context: Context) : JJUConfirmationBaseAlertDialog(context) {

    /**
     * Optional. When no listener is set, both buttons only close the dialog.
     */
    private var listener: JJPConfirmationListener? = null

    init {
        updateActionButtonTitle(context.getString(R.string.yes), context.getString(R.string.no))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.confirmation_ok_button){
            onChoose()
            dismiss()
        }else{
            onCancel()
            dismiss()
        }
    }

    private fun onCancel() {
        if(listener != null){
            listener?.onCancel()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirmation

    override fun onChoose() {
        if(listener != null){
            listener?.onChoose()
        }
    }

    fun setListener(listener: JJPConfirmationListener) {
        this.listener = listener
    }
}
