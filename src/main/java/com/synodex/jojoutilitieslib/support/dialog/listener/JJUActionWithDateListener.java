package com.synodex.jojoutilitieslib.support.dialog.listener;

/**
 * Taps on the start and end date rows of JJUActionWithDateAlertDialog.
 */
public interface JJUActionWithDateListener {
    void onStartDateClicked();

    void onEndDateClicked();
}
