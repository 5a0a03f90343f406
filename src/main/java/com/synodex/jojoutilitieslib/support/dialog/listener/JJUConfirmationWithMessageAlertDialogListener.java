package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Receives the note typed into the confirmation dialog, "" when left empty.
 */
public interface JJUConfirmationWithMessageAlertDialogListener {
    void onChoose(String message);
}
