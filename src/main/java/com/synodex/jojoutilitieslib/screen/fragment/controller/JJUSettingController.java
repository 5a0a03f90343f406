package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager;
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProxyActivity;
import com.synodex.jojoutilitieslib.screen.fragment.JJUSettingFragment;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.service.SessionRepository;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

/**
 * Drives the settings screen: profile header, app lock on/off (a PIN typed twice, kept as md5 under
 * the user's screen key, which JJUBaseActivity checks on return to the app), contact us, proxy
 * settings, service monitor and logout. An app's subclass configures the screen and does its own
 * logout and monitor; the library's Dagger-built controller does them through the router and the
 * settings view model.
 */
public class JJUSettingController {
    private static final int REQUEST_CREATE_LOCK = 601;
    private static final int REQUEST_CONFIRM_LOCK = 602;
    private static final int REQUEST_REMOVE_LOCK = 603;

    protected JJUSettingFragment fragment;

    private final JJURouterService jjuRouterService;
    /**
     * The Dagger-injected fragment; null for an app's controller.
     */
    private final com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment settingFragment;
    private String newLockKey;

    public JJUSettingController(JJUSettingFragment fragment) {
        this.fragment = fragment;
        this.jjuRouterService = null;
        this.settingFragment = null;
        configureSettings();
    }

    /**
     * The session is ended through the fragment's view model, which holds the same repository.
     */
    public JJUSettingController(com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment fragment,
                                JJURouterService jjuRouterService,
                                SessionRepository sessionRepository) {
        this.fragment = fragment;
        this.jjuRouterService = jjuRouterService;
        this.settingFragment = fragment;
        configureSettings();
    }

    private void configureSettings() {
        onConfigureSettings();
        fragment.hideLockScreen(JJUJojoSharePreference.getDataBoolean("is_hidden_lock_screen"));
        fragment.showServiceMonitor(true);
        fragment.configureLockStatus(isLockOn());
        fragment.setUpModelToUI(JJUGlobalValue.getCurrentUser());
    }

    public void onClick(int viewId) {
        if (viewId == R.id.settings_lock_screen_linear_layout) {
            openLockScreen(!isLockOn());
        } else if (viewId == R.id.setting_lock_screen_status_on) {
            if (!isLockOn()) openLockScreen(true);
        } else if (viewId == R.id.setting_lock_screen_status_off) {
            if (isLockOn()) openLockScreen(false);
        } else if (viewId == R.id.settings_contact_us_linear_layout) {
            fragment.showContactUsDialog();
        } else if (viewId == R.id.settings_service_monitor_linear_layout) {
            onServiceMonitor();
        } else if (viewId == R.id.settings_proxy_linear_layout || viewId == R.id.setting_proxy_text_view) {
            fragment.startActivity(new Intent(fragment.getContext(), JJUProxyActivity.class));
        } else if (viewId == R.id.settings_logout_linear_layout) {
            fragment.showLogOutConfirmation();
        }
    }

    /**
     * Turning the lock on asks a new PIN twice; turning it off asks the current PIN.
     */
    private void openLockScreen(boolean isCreate) {
        startLockScreen(isCreate, fragment.getString(R.string.please_input_lock_password),
                isCreate ? REQUEST_CREATE_LOCK : REQUEST_REMOVE_LOCK);
    }

    private void startLockScreen(boolean isCreate, String infoMessage, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), JJULockActivity.class);
        intent.putExtra("is_create_lock", isCreate);
        intent.putExtra("info_message", infoMessage);
        intent.putExtra("saving_key", lockKey());
        intent.putExtra("is_allow_to_back", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CREATE_LOCK && data != null) {
            newLockKey = data.getStringExtra("input_key");
            startLockScreen(true, fragment.getString(R.string.please_reinput_lock_password), REQUEST_CONFIRM_LOCK);
        } else if (requestCode == REQUEST_CONFIRM_LOCK && data != null) {
            String confirmKey = data.getStringExtra("input_key");
            if (newLockKey != null && newLockKey.equals(confirmKey)) {
                JJUJojoSharePreference.putDataString(lockKey(), JJUGenerator.md5(confirmKey));
                fragment.configureLockStatus(true);
            } else {
                fragment.showError(fragment.getString(R.string.please_input_lock_password_again));
            }
            newLockKey = null;
        } else if (requestCode == REQUEST_REMOVE_LOCK) {
            JJUJojoSharePreference.removeData(lockKey());
            fragment.configureLockStatus(false);
        }
    }

    /**
     * Opens the user's mail app with the chosen subject and the typed message.
     */
    public void submitContactUs(String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            fragment.showError(fragment.getString(R.string.auth_no_mail_app));
        }
    }

    /**
     * Runs after the user confirmed the logout.
     */
    public void logout() {
        onLogout();
    }

    /**
     * Sets the stored switches the screen reads (e.g. "is_hidden_lock_screen"); none by default.
     */
    protected void onConfigureSettings() {
    }

    protected void onServiceMonitor() {
        Context context = fragment.getContext();
        if (jjuRouterService != null && context != null) {
            jjuRouterService.toMonitorScreen(context);
        }
    }

    /**
     * Ends the session, forgets the user and opens login as a new task.
     */
    protected void onLogout() {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        if (settingFragment != null) {
            settingFragment.getViewModel().logout();
        }
        JJUUserDatabaseManager.getSingleton(context).deleteUser();
        JJUGlobalValue.deleteUserModel(context);

        Intent intent = new Intent(context, JJULoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }

    private boolean isLockOn() {
        return !JJUJojoSharePreference.getDataString(lockKey()).isEmpty();
    }

    private String lockKey() {
        return JJUGlobalValue.getExtraScreenKey(fragment.getContext());
    }
}
