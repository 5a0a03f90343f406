package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;

/**
 * A screen without its own view that takes one notification (the "Data" extra) to the module
 * screen it is about, through the handlers of JJUNotificationActionHolder. The handlers show
 * loading and errors on it and finish it once they have opened their screen. Every warning it
 * shows ends it when closed. Subclasses supply the controller, which knows the app's home.
 */
public abstract class JJUBaseDialogHelperActivity extends JJUBaseActivity {

    protected JJUBaseDialogHelperController controller;

    public abstract JJUBaseDialogHelperController getController();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = getController();

        // A recreated helper has already dispatched its notification.
        if (savedInstanceState == null) {
            controller.handleNotification();
        }
    }

    @Override
    public void showWarning(String title, String message, final JJUWarningAlertDialogListener listener) {
        super.showWarning(title, message, new JJUWarningAlertDialogListener() {
            @Override
            public void onChoose(int requestCode) {
                if (listener != null) listener.onChoose(requestCode);
                controller.close();
            }
        });
    }
}
