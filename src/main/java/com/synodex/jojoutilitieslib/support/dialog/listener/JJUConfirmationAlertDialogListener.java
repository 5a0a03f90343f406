package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUConfirmationAlertDialogListener {
    void onChoose();
}
