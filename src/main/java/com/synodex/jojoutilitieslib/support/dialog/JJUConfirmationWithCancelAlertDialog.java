/*
 * Confirmation dialog on the standard layout that reports both choices to one listener: onChoose
 * on OK and onCancel on any other button, each before the base class dismisses.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener;

public class JJUConfirmationWithCancelAlertDialog extends JJUConfirmationBaseAlertDialog{

    private JJUConfirmationWithCancelAlertDialogListener listener;

    @Override
    protected void onChoose() {
        if(listener!=null){
            listener.onChoose();
        }
    }

    @Override
    protected void actionOnClickCancel() {
        super.actionOnClickCancel();
        if(listener!=null){
            listener.onCancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation;
    }

    public JJUConfirmationWithCancelAlertDialog(Context context) {
        super(context);
    }

    public void setListener(JJUConfirmationWithCancelAlertDialogListener listener) {
        this.listener = listener;
    }
}
