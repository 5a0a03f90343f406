/*
 * Receives taps on the two buttons of an action dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUActionAlertDialogListener {
    void onClickFirstButton();

    void onClickSecondButton();
}
