package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUContactUsAlertDialogListener {
    void onChoose(String category, String message);
}
