/*
 * The constructor fills the list from the local table, gives it to the fragment, registers the
 * clear-all receiver and starts the server load. onDestroyView must be called to unregister that
 * receiver. A server response is parsed and saved in onHandleSuccessData, and the result is
 * applied to notificationModels in onUpdateUI only while the fragment is still added. Deleting one
 * item takes two calls, onClickDelete then onConfirmToDelete, with the pending model held in
 * between. Deleted ids are kept as one comma-joined string in shared preferences.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The notification list: the notifications kept in the local table (pushes received) merged with
 * the server's list, newest first. A tap marks the notification read (the application sends the
 * read mark to the server) and has the application open it; delete and clear all remove them from
 * the table, and the removed ids are remembered so a later server list does not bring them back.
 * The home toolbar's trash button asks for clear all ("request_clear_all_notif").
 */
public class JJUNotificationController {

    /**
     * Preference key of the comma-joined ids the user removed. It is read on every server load and
     * extended on every delete.
     */
    private static final String KEY_DELETED_IDS = "deleted_notification_ids";

    protected JJUNotificationFragment fragment;

    private final Context context;
    /** The adapter's own list: only ever changed in place. */
    private final List<JJUNotificationModel> notificationModels = new ArrayList<>();
    /**
     * Set by onClickDelete and cleared by onConfirmToDelete. A confirm with nothing pending does
     * nothing.
     */
    private JJUNotificationModel modelToDelete;

    public JJUNotificationController(JJUNotificationFragment fragment) {
        this.fragment = fragment;
        // requireContext throws if the fragment is not attached, so the controller must be built
        // after attach. The application context is then used for broadcasts, the table and type
        // names.
        this.context = fragment.requireContext().getApplicationContext();

        notificationModels.addAll(getDatabase().getAllNotification());
        // The fragment receives this same list object, which is why the list is only changed in
        // place.
        fragment.configureLoadMore(notificationModels);
        fragment.onReloadTable(notificationModels);

        IntentFilter filter = new IntentFilter("request_clear_all_notif");
        filter.addCategory("category_clear_all_notif");
        LocalBroadcastManager.getInstance(context).registerReceiver(clearAllReceiver, filter);

        // The table's contents are already shown before the server answers.
        onReloadDataFromServer();
    }

    /**
     * Subclasses can override this to load the list from another endpoint.
     */
    protected String getUrlNotificationList() {
        return JJUConstantConnection.URL_GET_NOTIFICATION;
    }

    public void onReloadDataFromServer() {
        new JJUConnectionManager().requestGET(getUrlNotificationList(), new ConnectionManagerListener() {
            // Written in onHandleSuccessData and read in onUpdateUI. When parsing fails it stays
            // unset, but that result is an error, so onUpdateUI does not read it.
            private List<JJUNotificationModel> storedModels;

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray notifications = json.getJSONArray("notifications");
                    // Read once per response. A listed id found in this set is not saved, so a
                    // notification the user removed stays out of the table.
                    Set<String> deletedIds = getDeletedIds();
                    for (int i = 0; i < notifications.length(); i++) {
                        JJUNotificationModel model = parseNotification(notifications.getJSONObject(i));
                        // The id is compared as decimal text; for example, id 42 is looked up as
                        // "42".
                        if (!deletedIds.contains(String.valueOf(model.getId()))) {
                            getDatabase().saveNotification(model);
                        }
                    }
                    // The whole table is reread, so the list holds the stored pushes plus the
                    // saved server items, in the order the table returns them.
                    storedModels = getDatabase().getAllNotification();
                    return new JJUConnectionResultModel(json.optString("message"), false);
                } catch (JSONException | ParseException e) {
                    e.printStackTrace();
                    return new JJUConnectionResultModel(JJUConnectionManager.MESSAGE_FAILED, true);
                }
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String response) {
                return new JJUConnectionManager().parseErrorMessageFromJson(response);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel model) {
                // The response can arrive after the fragment is detached. In that case neither the
                // list nor the views are touched.
                if (!fragment.isAdded()) {
                    return;
                }
                if (model.isError()) {
                    fragment.showError(model.getMessage());
                } else {
                    notificationModels.clear();
                    notificationModels.addAll(storedModels);
                }
                // Also runs on error, so the list already shown is redrawn unchanged.
                fragment.onReloadTable(notificationModels);
            }
        });
    }

    public void onClickDetail(JJUNotificationModel model) {
        if (!model.isRead()) {
            // The application sends the read mark of the unread ones of this list (it marks the
            // copy read as it goes).
            ArrayList<JJUNotificationModel> toMark = new ArrayList<>();
            toMark.add(new JJUNotificationModel(model.getId(), model.getRecordId(), model.getDataId(), model.getDate(),
                    false, model.getType(), model.getTypeName(), model.getMessage(), model.getReferenceId()));
            sendBroadcast("action_on_update_notification", "category_on_update_notification", toMark);

            // The list's own model is marked read and saved only after the copy is sent, so the
            // broadcast still carries read as false.
            model.setRead(true);
            getDatabase().saveNotification(model);
            fragment.onReloadTable(notificationModels);
        }

        // Sent on every tap, read or not, carrying the model itself under "Data".
        Intent intent = new Intent("action_on_action_notification");
        intent.addCategory("category_on_action_notification");
        intent.putExtra("Data", model);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Asks first; onConfirmToDelete removes this one. */
    public void onClickDelete(JJUNotificationModel model) {
        modelToDelete = model;
        fragment.showDeleteConfirmation();
    }

    public void onConfirmToDelete() {
        if (modelToDelete == null) {
            return;
        }
        // The id is recorded before the row is deleted, so any later server load skips it.
        rememberDeleted(Arrays.asList(modelToDelete));
        getDatabase().deleteNotification(modelToDelete.getId());
        notificationModels.remove(modelToDelete);
        modelToDelete = null;
        fragment.onReloadTable(notificationModels);
    }

    public void onClearAll() {
        // The ids recorded are those in the shown list. deleteAllNotification then empties the
        // whole table.
        rememberDeleted(notificationModels);
        getDatabase().deleteAllNotification();
        notificationModels.clear();
        fragment.onReloadTable(notificationModels);
    }

    public void onDestroyView() {
        // Pairs with the registration in the constructor. Without this call the receiver keeps a
        // reference to the fragment and keeps answering clear-all broadcasts.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(clearAllReceiver);
    }

    private final BroadcastReceiver clearAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only asks the user; onClearAll does the removal after confirmation.
            fragment.showClearAllConfirmation();
        }
    };

    private void sendBroadcast(String action, String category, ArrayList<JJUNotificationModel> models) {
        Intent intent = new Intent(action);
        intent.addCategory(category);
        // Uses the same "Data" key as the tap broadcast, but carries a parcelable list rather than
        // one model.
        intent.putParcelableArrayListExtra("Data", models);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** One item of the server's list: id, data_id, date_time, type, message, reference_id, is_read. */
    private JJUNotificationModel parseNotification(JSONObject json) throws JSONException, ParseException {
        JJUNotificationModel model = new JJUNotificationModel();
        model.setId(json.getLong("id"));
        // The record id is set equal to the server id.
        model.setRecordId(model.getId());
        // optLong gives 0 when data_id is absent.
        model.setDataId(json.optLong("data_id"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // date_time in the pattern yyyy-MM-dd HH:mm:ss is read in the device's default time zone
        // and stored as milliseconds. Any other form throws ParseException.
        model.setDate(format.parse(json.getString("date_time")).getTime());
        model.setType(json.optString("type"));
        model.setTypeName(generateTypeName(model.getType()));
        model.setMessage(json.optString("message"));
        JSONArray referenceIds = json.optJSONArray("reference_id");
        // reference_id is kept as JSON text; for example, [3,7] is stored as "[3,7]". If it is
        // absent or not an array, it becomes "[]".
        model.setReferenceId(referenceIds != null ? referenceIds.toString() : "[]");
        // optBoolean gives false when is_read is absent, so such an item counts as unread.
        model.setRead(json.optBoolean("is_read"));
        return model;
    }

    /**
     * The readable kind of a type code: approvals start with "A" (AR, AP, ABP, AL, AIN, APR);
     * "M" is a plain message.
     */
    protected String generateTypeName(String type) {
        int name;
        // Matching ignores case. For example, "ar" becomes "AR", matches no case label, starts
        // with "A" and so is named an approval. A missing type arrives as "" from optString and
        // falls to the default, giving a plain notification.
        switch (type.toUpperCase(Locale.US)) {
            case "M": name = R.string.message; break;
            case "R": name = R.string.reimbursement; break;
            case "P": name = R.string.cash_advance; break;
            case "L": name = R.string.leave; break;
            case "IN": name = R.string.invoice; break;
            case "PR": name = R.string.purchase_request; break;
            case "PPR": name = R.string.purchase; break;
            case "SPR": name = R.string.sign_request; break;
            case "CP": case "CR": name = R.string.comment; break;
            default: name = type.toUpperCase(Locale.US).startsWith("A") ? R.string.approval : R.string.notification;
        }
        // name always holds a string resource id, from a case or from the default.
        return context.getString(name);
    }

    private JJUNotificationDatabaseManager getDatabase() {
        // All reads and writes go through the one table manager for the application context.
        return JJUNotificationDatabaseManager.getSingleton(context);
    }

    private Set<String> getDeletedIds() {
        String stored = JJUJojoSharePreference.getDataString(KEY_DELETED_IDS);
        // Splits the stored string on commas, so "5,12" gives the set {"5", "12"}.
        return new HashSet<>(Arrays.asList(stored.split(",")));
    }

    private void rememberDeleted(List<JJUNotificationModel> models) {
        Set<String> deletedIds = getDeletedIds();
        for (JJUNotificationModel model : models) {
            deletedIds.add(String.valueOf(model.getId()));
        }
        // Drops the blank entry that splitting a blank stored value yields, so the saved string
        // starts with no stray comma.
        deletedIds.remove("");
        // Set order is not kept; for example, ids 5 and 12 may be saved as "12,5".
        JJUJojoSharePreference.putDataString(KEY_DELETED_IDS, TextUtils.join(",", deletedIds));
    }
}
