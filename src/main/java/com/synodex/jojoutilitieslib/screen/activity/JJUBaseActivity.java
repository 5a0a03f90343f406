/*
 * Base for the app's screens, providing shared loading, warning and confirmation dialogs. When
 * isNeedCheckVersion is true, onResume registers receivers for the "show_message_alert" and
 * "show_update_version_alert" local broadcasts, and onPause unregisters them. onPause also saves
 * the activity's class name under "current_pause_class". On resume, an empty or matching saved
 * name means the user is coming back to this same screen rather than arriving from another one.
 * Only then does the activity run onReturnToApps and the hourly "request_check_version" broadcast.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

public abstract class JJUBaseActivity extends AppCompatActivity {

    /**
     * Created on first showLoading and reused for the activity's lifetime.
     */
    private JJULoadingAlertDialog loadingAlertDialog;
    /**
     * Reused across calls; each showWarning overwrites its title, message and listener.
     */
    private JJUWarningAlertDialog warningAlertDialog;

    /**
     * Subclasses can set this false to skip receiver registration, pause tracking and the version
     * check; it should stay the same between onPause and onResume so registering and unregistering
     * stay paired.
     */
    protected boolean isNeedCheckVersion = true;

    public void showLoading() {
        if (loadingAlertDialog==null)
            loadingAlertDialog = new JJULoadingAlertDialog(this);

        loadingAlertDialog.show();
    }

    public void dismissLoading() {
        if (loadingAlertDialog != null && loadingAlertDialog.isShowing())
            loadingAlertDialog.dismiss();
    }

    public void showWarning(String title, String message){
        showWarning(title, message, null);
    }

    public void showWarning(String title, String message, JJUWarningAlertDialogListener listener) {
        if(warningAlertDialog == null){
            warningAlertDialog = new JJUWarningAlertDialog(this);
        }

        warningAlertDialog.setTitle(title);
        warningAlertDialog.setMessage(message);
        // The listener may be null when this is reached from the two-argument overload.
        warningAlertDialog.setListener(listener, 0);
        warningAlertDialog.show();
    }

    public void showError(String message) {
        showWarning("Oops", message);
    }

    public void dialogConfirmationWithNote(String title, String message, JJUConfirmationWithMessageAlertDialogListener listener) {
        // Defaults the note to empty text and makes the input optional.
        dialogConfirmationWithNote(title, message, "", false, listener);
    }

    public void dialogConfirmationWithNote(String title, String message, boolean mandatory, JJUConfirmationWithMessageAlertDialogListener listener) {
        dialogConfirmationWithNote(title, message, "", mandatory, listener);
    }

    public void dialogConfirmationWithNote(String title, String message, String note, boolean mandatory, JJUConfirmationWithMessageAlertDialogListener listener) {
        // Unlike the warning dialog, a new dialog is built on every call, so several can be open
        // at once.
        JJUConfirmationWithMessageAlertDialog confirmationWithMessageAlertDialog = new JJUConfirmationWithMessageAlertDialog(this);
        confirmationWithMessageAlertDialog.setMessage(message);
        confirmationWithMessageAlertDialog.setTitle(title);
        confirmationWithMessageAlertDialog.setListener(listener);
        confirmationWithMessageAlertDialog.setEditTextMandatory(mandatory);
        confirmationWithMessageAlertDialog.setNote(note);
        confirmationWithMessageAlertDialog.show();
    }

    public void dialogConfirmationSimple(String title, String message, JJUConfirmationAlertDialogListener listener) {
        JJUConfirmationAlertDialog dialog = new JJUConfirmationAlertDialog(this);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setListener(listener);
        dialog.show();
    }

    private void dialogConfirmationUpdateVersion(){
        JJUConfirmationAlertDialog dialog = new JJUConfirmationAlertDialog(this);
        dialog.setTitle(getResources().getString(R.string.update_version));
        dialog.setMessage(getResources().getString(R.string.update_version_message));
        // Replaces the default button titles; choosing the first one opens the store through
        // updateVersionDialogListener.
        dialog.updateActionButtonTitle(getResources().getString(R.string.update_now), getResources().getString(R.string.later));
        dialog.setListener(updateVersionDialogListener);
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(isNeedCheckVersion) {
            // Saved before leaving so that the next activity to resume can tell whether it is the
            // one that paused.
            saveCurrentPauseClass();

            unregisterBroadcastReceiverAlertMessage();
            unregisterBroadcastReceiverUpdateVersion();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(isNeedCheckVersion) {
            // Receivers are registered on each resume and removed on each pause, so they are only
            // active while this activity is in the foreground.
            registerBroadcastReceiverAlertMessage();
            registerBroadcastReceiverUpdateVersion();

            checkReturnToApps();
        }
    }

    private void registerBroadcastReceiverUpdateVersion(){
        IntentFilter filter = new IntentFilter("show_update_version_alert");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateVersionBroadcastReceiver, filter);
    }

    private void registerBroadcastReceiverAlertMessage(){
        IntentFilter filter = new IntentFilter("show_message_alert");
        LocalBroadcastManager.getInstance(this).registerReceiver(showMessageBroadcastReceiver, filter);
    }

    private void unregisterBroadcastReceiverUpdateVersion(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateVersionBroadcastReceiver);
    }

    private void unregisterBroadcastReceiverAlertMessage(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showMessageBroadcastReceiver);
    }

    private BroadcastReceiver updateVersionBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dialogConfirmationUpdateVersion();
        }
    };

    private BroadcastReceiver showMessageBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the broadcast's "Message" extra under the localized message title.
            showWarning(getResources().getString(R.string.message), intent.getStringExtra("Message"));
        }
    };

    /**
     * Moving from screen A to screen B saves "A", and B sees a different name, so nothing runs.
     * Leaving the app from A and coming back saves "A", and A sees its own name, so the return
     * check and version check run.
     */
    private void checkReturnToApps(){
        if(JJUJojoSharePreference.getDataString("current_pause_class").equalsIgnoreCase("")
                || JJUJojoSharePreference.getDataString("current_pause_class").equalsIgnoreCase(getLocalClassName())){
            onReturnToApps();

            onCheckVersion();
        }
    }

    private void onCheckVersion(){
        long lastTimeCheckVersion = JJUJojoSharePreference.getDataLong("last_time_check_version");
        // check at most once an hour
        if((System.currentTimeMillis() -  lastTimeCheckVersion) >= 3600000L){
            // The time is stored before broadcasting, so further resumes within the next hour send
            // no new request.
            JJUJojoSharePreference.putDataLong("last_time_check_version", System.currentTimeMillis());

            Intent intent = new Intent("request_check_version");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Subclasses may override this; by default it opens JJULockActivity when a non-empty value is
     * stored under this screen's key and passes that key as "saving_key".
     */
    protected void onReturnToApps(){
        if(!JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraScreenKey(this)).equalsIgnoreCase("")){
            Intent intent = new Intent(this, JJULockActivity.class);
            intent.putExtra("saving_key", JJUGlobalValue.getExtraScreenKey(this));
            startActivity(intent);
        }
    }

    private void saveCurrentPauseClass(){
        JJUJojoSharePreference.putDataString("current_pause_class", getLocalClassName());
    }

    private JJUConfirmationAlertDialogListener updateVersionDialogListener = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            openGooglePlay();
        }
    };

    private void openGooglePlay(){
        String appPackageName = this.getPackageName();
        try {
            // The market: link opens the store app; if no activity handles it, the catch falls
            // back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
