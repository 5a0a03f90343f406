package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Called on OK of JJUWarningAlertDialog with the request code given to setListener.
 */
public interface JJUWarningAlertDialogListener {
    void onChoose(int requestCode);
}
