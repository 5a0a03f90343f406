package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

/**
 * Sign-up asks the e-mail first and the password on a second step; forgot password
 * ("key_screen_type" = "forget_pass") asks the e-mail only and sends the reset request. The app's
 * subclass registers the user and opens login.
 */
public abstract class JJUSignUpController {
    protected JJUSignUpActivity activity;

    protected String email = "";
    protected String password = "";
    /**
     * "sign_up" or "forget_pass", from the "key_screen_type" extra.
     */
    protected String type = "sign_up";
    /**
     * True on the sign-up's second step, where the password is typed.
     */
    protected boolean isInputPassword = false;

    public JJUSignUpController(JJUSignUpActivity activity) {
        this.activity = activity;

        if (activity.getIntent().hasExtra("key_screen_type")) {
            type = activity.getIntent().getStringExtra("key_screen_type");
        }

        if (isForgetPassword()) {
            activity.getTitleTextView().setText(R.string.auth_forgot_password);
            activity.getDescriptionTextView().setText(R.string.description_forget_line_one);
            activity.getActionButton().setText(R.string.submit);
            activity.getPasswordLayout().setVisibility(View.GONE);
        } else {
            activity.getTitleTextView().setText(R.string.auth_sign_up);
            activity.getDescriptionTextView().setText(R.string.signup_description_line_one);
            updateUIForInputPassword();
        }
    }

    public void onClick(int viewId) {
        if (viewId == R.id.sign_up_action_button) {
            doAction();
        } else if (viewId == R.id.sign_up_bottom_button) {
            startLoginActivity();
        }
    }

    /**
     * Back from the password step returns to the e-mail step; false keeps the screen open.
     */
    public boolean onBackPressed() {
        if (isInputPassword) {
            isInputPassword = false;
            updateUIForInputPassword();
            return false;
        }
        return true;
    }

    protected void doAction() {
        email = activity.getEmailEditText().getText().toString().trim();
        if (!JJUUIHelper.isEmail(email)) {
            activity.getEmailEditText().setError(activity.getString(R.string.error_email));
            return;
        }

        if (isForgetPassword()) {
            requestForgotPassword(email);
        } else if (!isInputPassword) {
            isInputPassword = true;
            updateUIForInputPassword();
        } else {
            password = activity.getPasswordEditText().getText().toString();
            registerUser(email, password);
        }
    }

    private void requestForgotPassword(String email) {
        activity.showLoading();
        JJUUserConnectionManager.getSingleton().requestForgotPassword(email, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                activity.dismissLoading();
                activity.showWarning(activity.getString(R.string.auth_forgot_password), message, requestCode -> startLoginActivity());
            }

            @Override
            public void onRequestFailed(String message) {
                activity.dismissLoading();
                activity.showError(message);
            }
        });
    }

    /**
     * Step one shows the e-mail alone; step two keeps the e-mail shown (fixed) and asks the password.
     */
    protected void updateUIForInputPassword() {
        activity.getPasswordLayout().setVisibility(isInputPassword ? View.VISIBLE : View.GONE);
        activity.getEmailEditText().setEnabled(!isInputPassword);
        activity.getActionButton().setText(isInputPassword ? R.string.auth_sign_up : R.string.next);
        if (isInputPassword) {
            activity.getPasswordEditText().requestFocus();
        }
    }

    private boolean isForgetPassword() {
        return "forget_pass".equalsIgnoreCase(type);
    }

    public abstract void registerUser(String userEmail, String userPassword);

    public abstract void startLoginActivity();
}
