/*
 * Confirmation dialog on the standard confirmation layout that forwards an OK click to an optional
 * listener, leaving the cancel path to the base class.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;

public class JJUConfirmationAlertDialog extends JJUConfirmationBaseAlertDialog{

    private JJUConfirmationAlertDialogListener listener;

    @Override
    protected void onChoose() {
        if(listener!=null){
            listener.onChoose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation;
    }

    public JJUConfirmationAlertDialog(Context context) {
        super(context);
    }

    public void setListener(JJUConfirmationAlertDialogListener listener) {
        this.listener = listener;
    }
}
