/*
 * Handles the login screen. Taps are routed by view id, the email or username and the password are
 * checked, and then two requests run in a chain: an info request, then login, then the profile.
 * The profile request completes the session. After login succeeds, the user is either returned to
 * a deep-link flow or sent home through the injected router service. Subclasses can override the
 * protected steps. The router-based steps (home, sign-up, forgot password) need a non-null
 * JJURouterService unless a subclass overrides them.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.os.Bundle;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserAnalyticManager;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProxyActivity;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.utilities.JJUApplicationSetting;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

public class JJULoginController {

    /**
     * These are filled from the edit texts on each login tap. They keep their last value if the
     * activity has no such field.
     */
    protected String email = "";
    protected String password = "";

    protected JJULoginActivity activity;
    /**
     * This is null when the one-argument constructor is used, so onSucces,
     * startForgetPasswordActivity and startSignUpActivity have to be overridden in that case.
     */
    private final JJURouterService jjuRouterService;

    public JJULoginController(JJULoginActivity activity, JJURouterService jjuRouterService) {
        this.activity = activity;
        this.jjuRouterService = jjuRouterService;
    }

    // The app's subclass (JNLoginController) passes the activity alone and overrides every routing step.
    public JJULoginController(JJULoginActivity activity) {
        this(activity, null);
    }

    public void onClick(int viewId) {

        if(viewId == R.id.login_register_button) {
            this.startSignUpActivity();
        } else if(viewId == R.id.login_login_button) {
            this.onLoginUser();
        } else if(viewId == R.id.login_forget_password_text_view) {
            this.startForgetPasswordActivity();
        } else if(viewId == R.id.login_password) {
            // Handling the password field's id checks the email early, so the user sees an email
            // error before entering a password.
            if(activity.getWorkEmailEditText() != null){
                email = activity.getWorkEmailEditText().getText().toString();
                this.cekValidEmailInput(email);
            }
        } else if(viewId == R.id.proxy_settings_button) {
            this.onClickProxySettings();
        }
    }

    protected void onLoginUser() {
        if(activity.getWorkEmailEditText() != null){
            email = activity.getWorkEmailEditText().getText().toString();
        }

        if(activity.getPasswordEditText() != null){
            password = activity.getPasswordEditText().getText().toString();
        }

        // The email is checked before the password, so when both are wrong only the email error is
        // shown.
        if(!cekValidEmailInput(email)) return;

        if(password.equals("")){
            activity.showError(activity.getResources().getString(R.string.error_password));
            return;
        }
        this.requestExternalInfo(email, password);
    }

    /**
     * The info request only sets the order of calls. Login runs whether it succeeds or fails.
     */
    protected void requestExternalInfo(final String email, final String password){
        activity.showLoading();

        JJUUserConnectionManager.getSingleton().requestGetInfo(email, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                requestLogin(email, password);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                requestLogin(email, password);
            }
        });
    }


    protected void requestLogin(final String email, final String password){
        JJUUserConnectionManager.getSingleton().requestLogin(email, password, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                JJUUserConnectionManager.getSingleton().requestGetProfile(new RequestListener() {
                    @Override
                    public void onRequestSuccess(String message) {
                        JJUUtilitiesConnectionManager.getSingleton().requestGetCurrency(null);
                        // last_update is reset to 0, and the unique id is derived from the email
                        // that was used to log in.
                        JJUJojoSharePreference.putDataLong("last_update", 0L);
                        JJUGlobalValue.uniqueId = JJUGenerator.generateHash(email);
                        JJUUserAnalyticManager.getSingleton().logEventLogin(activity);
                        onSucces();
                    }

                    @Override
                    public void onRequestFailed(String errorMessage) {
                        // A failed profile fetch after a successful login wipes every stored
                        // preference, not just the session.
                        JJUJojoSharePreference.clearAllData();
                        activity.dismissLoading();
                        activity.showError(errorMessage);
                    }
                });
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                // A failed login removes only the stored "Url" entry before the error is shown.
                JJUJojoSharePreference.removeData("Url");
                activity.dismissLoading();
                activity.showError(errorMessage);
            }
        });
    }

    /**
     * In email mode the input must be an email. In alphanumeric mode the input must be
     * alphanumeric instead. For example, "user.name" fails in alphanumeric mode, and "bob" fails
     * in email mode.
     */
    protected boolean cekValidEmailInput(String emailOrUsername) {
        if (!JJUUIHelper.isEmail(emailOrUsername) && !JJUApplicationSetting.isLoginWithAlphaNumericOnly(activity.getResources())) {
            activity.showError(activity.getResources().getString(R.string.error_email));
            return false;
        }

        if (JJUApplicationSetting.isLoginWithAlphaNumericOnly(activity.getResources()) && !JJUUIHelper.isAlphaNumeric(emailOrUsername)) {
            activity.showError(activity.getResources().getString(R.string.error_username));
            return false;
        }

        return true;
    }

    protected void onFailed(){
        // Hook for subclasses
    }

    private void onClickProxySettings() {
        Intent intent = new Intent(activity, JJUProxyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The isFromDeepLink extra sends the user back through the activity's session callback.
     * Without it, the router service opens the home screen.
     */
    protected void onSucces() {
        Bundle bundle = activity.getIntent().getExtras();

        if(bundle != null && bundle.getBoolean("isFromDeepLink", false)) {
            activity.onRegisterSessionSuccess();
        } else {
            jjuRouterService.toHomeScreen(activity);
        }
    }

    protected void startForgetPasswordActivity() {
        jjuRouterService.toForgetScreen(activity);
    }

    protected void startSignUpActivity() {
        jjuRouterService.toRegisterScreen(activity);
    }
}
