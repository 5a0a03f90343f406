/*
 * Builds a PIN pad from fixed id tables and hands every tap to JJULockController. onCreate sets
 * the layout and fills the digit and input lists before it creates the controller, so a controller
 * that reads the getters in its constructor finds them filled. Fingerprint checking starts only
 * through showFingerPrintScanDialog. The cancellation signal and the dialog are the shared state,
 * and stopFingerPrintScan tears them down on success, on cancel and in onDestroy. Back presses go
 * through only when the controller allows them.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULockController;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-digit PIN pad. It either creates a PIN ("is_create_lock", the input goes back as the
 * "input_key" result) or checks the typed PIN against the md5 stored under "saving_key".
 */
public class JJULockActivity extends JJUBaseActivity implements View.OnClickListener {

    /**
     * The ten digit keys, 0 last. Each one gets this activity as its listener and is added to
     * actionListButton in this order, so index 9 is the 0 key.
     */
    private static final int[] DIGIT_BUTTON_IDS = {
            R.id.lock_button_1, R.id.lock_button_2, R.id.lock_button_3,
            R.id.lock_button_4, R.id.lock_button_5, R.id.lock_button_6,
            R.id.lock_button_7, R.id.lock_button_8, R.id.lock_button_9,
            R.id.lock_button_0
    };

    /**
     * One text view per PIN position, four in all, kept in inputListTextView in this id order.
     */
    private static final int[] INPUT_TEXT_VIEW_IDS = {
            R.id.lock_input_1_text_view, R.id.lock_input_2_text_view,
            R.id.lock_input_3_text_view, R.id.lock_input_4_text_view
    };

    private final List<Button> actionListButton = new ArrayList<>();
    private final List<TextView> inputListTextView = new ArrayList<>();
    private Button deleteButton;
    private ImageButton scanImageButton;
    private TextView errorTextView;
    private TextView infoTextView;

    private JJULockController controller;
    /**
     * Non-null only while a fingerprint scan runs; stopFingerPrintScan cancels it and sets it back
     * to null.
     */
    private CancellationSignal cancellationSignal;
    private AlertDialog fingerPrintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);

        // Every id must exist in activity_lock; a missing one leaves button null and
        // setOnClickListener throws.
        for (int id : DIGIT_BUTTON_IDS) {
            Button button = findViewById(id);
            button.setOnClickListener(this);
            actionListButton.add(button);
        }
        for (int id : INPUT_TEXT_VIEW_IDS) {
            inputListTextView.add((TextView) findViewById(id));
        }
        deleteButton = findViewById(R.id.lock_delete_button);
        scanImageButton = findViewById(R.id.lock_scan_image_button);
        errorTextView = findViewById(R.id.lock_error_text_view);
        infoTextView = findViewById(R.id.lock_info_text_view);

        deleteButton.setOnClickListener(this);
        scanImageButton.setOnClickListener(this);

        controller = new JJULockController(this);
    }

    @Override
    public void onClick(View view) {
        // Delete and scan are matched first. Any other view reaching here is cast to Button, which
        // holds only because no other view is given this listener.
        if (view.getId() == R.id.lock_delete_button) {
            controller.onDeleteInput();
        } else if (view.getId() == R.id.lock_scan_image_button) {
            controller.onScanFingerPrint();
        } else {
            controller.onClick((Button) view);
        }
    }

    /**
     * The lock screen is what this check opens; coming back to it must not stack another one.
     * It still records itself as the paused screen, so the screen under it is not locked again.
     */
    @Override
    protected void onReturnToApps() {
    }

    @Override
    public void onBackPressed() {
        // The controller decides: when it returns false, the back press is swallowed and the
        // screen stays.
        if (controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a running scan and closes its dialog, so no fingerprint callback reaches a
        // destroyed activity.
        stopFingerPrintScan();
        super.onDestroy();
    }

    /**
     * Listens for an enrolled finger while a small dialog is shown; a match authorises like the
     * right PIN.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showFingerPrintScanDialog(FingerprintManager fingerprintManager) {
        // The fingerprint API exists only from API 23 (M), so below that, or with a null manager,
        // the call does nothing.
        if (fingerprintManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Any earlier scan is stopped first, so at most one signal and one dialog are live.
        stopFingerPrintScan();
        cancellationSignal = new CancellationSignal();

        fingerPrintDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.auth_fingerprint_title)
                .setMessage(R.string.auth_fingerprint_message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> stopFingerPrintScan())
                .create();
        fingerPrintDialog.show();

        // No crypto object, flags 0 and a null handler, so the callbacks arrive on the main thread
        // and may update errorTextView directly.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                stopFingerPrintScan();
                controller.onAuthorized();
            }

            @Override
            public void onAuthenticationFailed() {
                // A rejected finger keeps the scan running; only the message changes. An error
                // shows the system's own text instead.
                errorTextView.setText(R.string.auth_fingerprint_not_recognized);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                errorTextView.setText(errString);
            }
        }, null);
    }

    /**
     * Can run any number of times, since both parts are checked first. A dismissed dialog stays in
     * its field until the next scan replaces it.
     */
    private void stopFingerPrintScan() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        if (fingerPrintDialog != null && fingerPrintDialog.isShowing()) {
            fingerPrintDialog.dismiss();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Button> getActionListButton() {
        return actionListButton;
    }

    public List<TextView> getInputListTextView() {
        return inputListTextView;
    }

    public Button getDeleteButton() {
        return deleteButton;
    }

    public ImageButton getScanImageButton() {
        return scanImageButton;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public TextView getInfoTextView() {
        return infoTextView;
    }
}
