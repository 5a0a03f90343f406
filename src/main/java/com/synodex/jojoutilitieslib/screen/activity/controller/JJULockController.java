/*
 * Runs a four-digit PIN screen that either captures a new PIN or checks a PIN against a stored MD5
 * hash. The mode comes from the intent extra is_create_lock. Digit buttons feed onAddInput, which
 * adds to a shared StringBuilder and redraws the masked slots. When the fourth character arrives,
 * validate either returns the raw PIN to the caller or compares its hash with the stored hash. If
 * checking mode, fingerprint hardware, enrolled prints and the permission are all present, a
 * fingerprint dialog is offered, and its success path ends in onAuthorized.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

public class JJULockController {

    private JJULockActivity activity;
    /**
     * Holds the digits typed so far. The delete button trims it, and both a finish and the end of
     * the error shake clear it.
     */
    private StringBuilder inputBuilder;
    private boolean isCreateLock;
    private String lockKey;
    private String errorMessage;
    private String infoMessage;
    private boolean isAllowToBack;
    private FingerprintManager fingerprintManager;
    public JJULockController(JJULockActivity activity) {
        this.activity = activity;
        inputBuilder = new StringBuilder();

        isCreateLock = activity.getIntent().getBooleanExtra("is_create_lock", false);
        errorMessage = activity.getIntent().getStringExtra("error_message");
        infoMessage = activity.getIntent().getStringExtra("info_message");
        isAllowToBack = activity.getIntent().getBooleanExtra("is_allow_to_back", false);

        // The preference key of the stored hash comes from the intent if one is given. Otherwise a
        // key from JJUGlobalValue is used.
        if(activity.getIntent().hasExtra("saving_key")){
            lockKey = activity.getIntent().getStringExtra("saving_key");
        } else {
            lockKey = JJUGlobalValue.getExtraScreenKey(activity);
        }

        // The scan button starts hidden. Only checkFingerPrintAvailability makes it visible, and
        // only in checking mode.
        this.activity.getScanImageButton().setVisibility(View.INVISIBLE);
        this.activity.getDeleteButton().setEnabled(false);
        this.activity.getErrorTextView().setText(errorMessage);
        this.activity.getInfoTextView().setText(infoMessage);

        if(isCreateLock){
            this.activity.getScanImageButton().setVisibility(View.INVISIBLE);
        } else {
            checkFingerPrintAvailability();
        }
    }

    /**
     * The button's label is the digit that gets appended, so each keypad button has to show
     * exactly one character.
     */
    public void onClick(Button button) {
        CharSequence charSequence = button.getText();
        onAddInput(charSequence);
    }

    public void onAuthorized(){
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * In create mode, back always sets RESULT_CANCELED and returns true. In checking mode it
     * returns the is_allow_to_back flag, which defaults to false.
     */
    public boolean onBackPressed() {
        if(isCreateLock) {
            activity.setResult(Activity.RESULT_CANCELED);
            return true;
        } else {
            return isAllowToBack;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkFingerPrintAvailability(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // Below API 23 the method has already returned, so fingerprintManager stays null on those
        // devices.
        fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The scan button appears and the dialog opens only if hardware is present and at least
        // one fingerprint is enrolled.
        if (fingerprintManager != null &&
                fingerprintManager.isHardwareDetected() &&
                fingerprintManager.hasEnrolledFingerprints()) {
            activity.getScanImageButton().setVisibility(View.VISIBLE);
            activity.showFingerPrintScanDialog(fingerprintManager);
        }
    }

    private void onAddInput(CharSequence charSequence){
        activity.getDeleteButton().setEnabled(true);
        activity.getErrorTextView().setText("");

        inputBuilder.append(charSequence);
        updateInputUI();

        // The fourth character starts validation. updateInputUI has already disabled the keypad at
        // that length, so no fifth digit can be added.
        if(inputBuilder.length() >= 4){
            validate();
        }
    }

    public void onDeleteInput(){
        activity.getErrorTextView().setText("");

        if(inputBuilder.length() > 0){
            inputBuilder.deleteCharAt(inputBuilder.length() - 1);
        }

        if(inputBuilder.length() == 0){
            activity.getDeleteButton().setEnabled(false);
        }
        updateInputUI();
    }

    /**
     * 23 is this screen's own request code for the fingerprint permission. This method itself does
     * not open the dialog after the permission is granted.
     */
    public void onScanFingerPrint(){
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.USE_FINGERPRINT},
                    23);
            return;
        } else {
            activity.showFingerPrintScanDialog(fingerprintManager);
        }
    }

    private void validate(){
        if(isCreateLock){
            Intent intent = new Intent();
            // In create mode the raw PIN goes back to the caller in input_key. Storing it is left
            // to the caller.
            intent.putExtra("input_key", inputBuilder.toString());

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            String savedKey = JJUJojoSharePreference.getDataString(lockKey);

            // The stored value is compared to the MD5 of the input without regard to case, so hex
            // digits in upper or lower case both match.
            if (savedKey.equalsIgnoreCase(JJUGenerator.md5(inputBuilder.toString()))) {
                onAuthorized();
            } else {
                activity.getDeleteButton().setEnabled(false);
                showError("Please input correct password");
            }
        }
    }

    /**
     * The input is cleared only after the shake animation ends, so the masked slots stay filled
     * while the text shakes.
     */
    private void showError(String message){
        this.errorMessage = message;
        activity.getErrorTextView().setText(errorMessage);

        Animation animation;
        animation = AnimationUtils.loadAnimation(activity, R.anim.animation_shake);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                inputBuilder.delete(0,inputBuilder.length());
                updateInputUI();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        activity.getErrorTextView().startAnimation(animation);
    }

    /**
     * Each slot shows "*" if a character exists at that index and "-" otherwise. For example, with
     * two digits typed and four slots, the display is "* * - -".
     */
    private void updateInputUI(){
        for (int i = 0; i < activity.getInputListTextView().size(); i++) {
            TextView textView = activity.getInputListTextView().get(i);
            if(inputBuilder.length() > i){
                textView.setText("*");
            } else {
                textView.setText("-");
            }
        }

        for (int i = 0; i < activity.getActionListButton().size(); i++) {
            Button button = activity.getActionListButton().get(i);
            // At four or more characters, every keypad button is disabled until input is deleted
            // or cleared.
            button.setEnabled(inputBuilder.length() >= 4 ? false : true);
        }

        activity.getDeleteButton().setEnabled(inputBuilder.length() > 0);
    }
}
