package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Receives the time picked in JJUTimeDialog, hour in 24-hour form.
 */
public interface JJUTimeDialogListener {
    void setTimeDialog(int hourOfDay, int minute);
}
