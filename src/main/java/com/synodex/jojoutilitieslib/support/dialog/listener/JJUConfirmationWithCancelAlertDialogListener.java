package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUConfirmationWithCancelAlertDialogListener {
    void onChoose();

    void onCancel();
}
