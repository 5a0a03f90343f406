package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Logic of the home drawer. The app's subclass gives the menu, the content fragment of each menu
 * type, the toolbar action and its own notification receivers; this class switches the content
 * on a menu tap, opens and closes the drawer, and keeps the count of unread notifications on the
 * server (badge of the drawer header, flag on the toolbar).
 *
 * It is built by injection before the activity's views exist, so nothing here touches views
 * before the activity's initiateDefaultValue.
 */
public abstract class JJUHomeController {

    protected JJUHomeActivity activity;

    /** Menu type of the content shown now; 0 until the first menu opens. */
    protected int currentMenuType;

    private int notificationsCount;

    public JJUHomeController(JJUHomeActivity activity) {
        this.activity = activity;
        registerNotification();
    }

    /** The menu of the app, built by the subclass; asked anew on each call. */
    public abstract List<JJUMenuModel> getMenuList();

    /** The content fragment of a menu entry, or null when the type has none. */
    protected abstract Fragment generateContentFragment(JJUMenuModel model);

    protected abstract void registerNotification();

    protected abstract void unregisterNotification();

    /** The menu the drawer shows. */
    public List<JJUMenuModel> getMenu() {
        return getMenuList();
    }

    /**
     * Closes the drawer and shows the entry's content, unless specialActionForChangeMenu took the
     * entry (then the current content stays).
     */
    public void handleChangeMenu(JJUMenuModel model) {
        activity.changeSideMenuState(false);

        if (specialActionForChangeMenu(model)) {
            return;
        }

        currentMenuType = model.getMenuType();
        Fragment fragment = generateContentFragment(model);
        if (fragment != null) {
            activity.updateContentFragment(fragment);
        }
    }

    /** True when the entry was handled without content (e.g. it opens another screen). */
    protected boolean specialActionForChangeMenu(JJUMenuModel model) {
        return false;
    }

    /** The drawer header's profile entry; none unless the app gives one. */
    public JJUMenuModel generateProfileMenuModel() {
        return null;
    }

    /** The drawer header's notification entry; none unless the app gives one. */
    public JJUMenuModel generateNotificationMenuModel() {
        return null;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    protected String getUrlNotificationList() {
        return JJUConstantConnection.URL_GET_NOTIFICATION;
    }

    /**
     * Asks the server for the notifications and counts the unread ones. A failed request keeps the
     * last count.
     */
    public void updateNotificationCounter() {
        new JJUConnectionManager().requestGET(getUrlNotificationList(), new ConnectionManagerListener() {
            private int unread;

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray notifications = json.getJSONArray("notifications");
                    for (int i = 0; i < notifications.length(); i++) {
                        if (!notifications.getJSONObject(i).optBoolean("is_read")) {
                            unread++;
                        }
                    }
                    return new JJUConnectionResultModel(json.optString("message"), false);
                } catch (JSONException e) {
                    return new JJUConnectionResultModel(JJUConnectionManager.MESSAGE_FAILED, true);
                }
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String response) {
                return new JJUConnectionManager().parseErrorMessageFromJson(response);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel model) {
                if (model.isError() || activity.isFinishing()) {
                    return;
                }
                notificationsCount = unread;
                showNotificationCount();
            }
        });
    }

    private void showNotificationCount() {
        if (activity.getNotifFlagImageView() != null) {
            activity.getNotifFlagImageView().setVisibility(notificationsCount > 0 ? View.VISIBLE : View.GONE);
        }
        // Row 0 of the drawer is the header with the badge.
        if (activity.getAdapter() != null) {
            activity.getAdapter().notifyItemChanged(0);
        }
    }

    /** Back from notifications read or screens opened meanwhile: the count is fetched again. */
    public void onResume() {
        updateNotificationCounter();
    }

    /**
     * An open drawer is closed first (false: the activity stays). Otherwise the activity may
     * close, and the notification receivers are removed.
     */
    public boolean onBackPressed() {
        DrawerLayout drawerLayout = activity.findViewById(R.id.home_drawer_layout);
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.changeSideMenuState(false);
            return false;
        }

        unregisterNotification();
        return true;
    }

    public void onClickMenu() {
        activity.changeSideMenuState(true);
    }

    /** The toolbar's action button; what it does depends on the app's menu. */
    public void onClickRightActionMenu() {
    }

    /** Results reach the content fragments first (the activity passes them on); none is needed here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
