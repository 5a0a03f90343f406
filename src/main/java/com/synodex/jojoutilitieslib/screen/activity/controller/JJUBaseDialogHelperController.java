package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Routes the helper's notification: its type, message and reference ids (the JSON array text of
 * referenceId, e.g. "[5012,5013]") go to the registered handlers. A notification no handler takes,
 * such as a plain message ("M"), is shown as a warning. Subclasses name the app's home screen,
 * opened when the helper closes with nothing of the app beneath it.
 */
public abstract class JJUBaseDialogHelperController {

    protected JJUBaseDialogHelperActivity activity;

    public JJUBaseDialogHelperController(JJUBaseDialogHelperActivity activity) {
        this.activity = activity;
    }

    protected abstract Class<?> getHomeActivityClass();

    public void handleNotification() {
        JJUNotificationModel model = readNotification(activity.getIntent());
        if (model == null) {
            close();
            return;
        }

        boolean isHandled = JJUNotificationActionHolder.handleNotification(activity, model.getMessage(),
                model.getType(), parseReferenceIds(model.getReferenceId()));
        if (!isHandled) {
            String title = model.getTypeName().isEmpty() ? activity.getString(R.string.message) : model.getTypeName();
            activity.showWarning(title, model.getMessage());
        }
    }

    /**
     * Ends the helper. When it is the task's only screen (the app was opened from the push), the
     * home screen opens in its place.
     */
    public void close() {
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent(activity, getHomeActivityClass()));
        }
        activity.finish();
    }

    /**
     * The notification of a push ("Data", as the application sends it) or of the home screen's
     * launch intent ("data_notif").
     */
    private JJUNotificationModel readNotification(Intent intent) {
        if (intent.hasExtra("Data")) {
            return intent.getParcelableExtra("Data");
        }
        if (intent.hasExtra("data_notif")) {
            return intent.getParcelableExtra("data_notif");
        }
        return null;
    }

    /** Ids of the JSON array text; none for empty or unreadable text. */
    static long[] parseReferenceIds(String referenceId) {
        try {
            JSONArray array = new JSONArray(referenceId);
            long[] ids = new long[array.length()];
            for (int i = 0; i < array.length(); i++) {
                ids[i] = array.getLong(i);
            }
            return ids;
        } catch (JSONException e) {
            return new long[0];
        }
    }
}
