package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Receives the passwords once every check of the dialog has passed.
 */
public interface JJUChangePasswordAlertDialogListener {
    void onInputChangePassword(String currentPassword, String newPassword);
}
