package com.synodex.jojoutilitieslib.screen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Login screen: work e-mail and password, links to sign-up and forgot password, and the proxy
 * settings button. Every click goes to the controller by view id.
 */
public class JJULoginActivity extends JJUBaseActivity implements View.OnClickListener {

    /**
     * Set by Dagger (JJULoginActivity_MembersInjector) when this class itself is started; an app's
     * subclass hands its own controller from getController instead.
     */
    @Inject
    protected JJULoginController controller;

    private JJUEditText workEmailEditText;
    private JJUEditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        workEmailEditText = findViewById(R.id.login_work_email_edit_text);
        passwordEditText = findViewById(R.id.login_password);

        JJUButton loginButton = findViewById(R.id.login_login_button);
        JJUButton registerButton = findViewById(R.id.login_register_button);
        JJUTextView forgetPasswordTextView = findViewById(R.id.login_forget_password_text_view);
        View proxyButton = findViewById(R.id.proxy_settings_button);

        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        forgetPasswordTextView.setOnClickListener(this);
        passwordEditText.setOnClickListener(this);
        proxyButton.setOnClickListener(this);
        proxyButton.setVisibility(getResources().getBoolean(R.bool.is_show_proxy) ? View.VISIBLE : View.GONE);

        controller = getController();
    }

    /**
     * Without an override the controller comes from Dagger, injected on the first call.
     */
    protected JJULoginController getController() {
        if (controller == null) {
            AndroidInjection.inject(this);
        }
        return controller;
    }

    @Override
    public void onClick(View view) {
        controller.onClick(view.getId());
    }

    /**
     * A login asked for by another screen (the "isFromDeepLink" extra) hands back to it instead of
     * opening the home screen.
     */
    public void onRegisterSessionSuccess() {
        dismissLoading();
        setResult(Activity.RESULT_OK);
        finish();
    }

    public JJUEditText getWorkEmailEditText() {
        return workEmailEditText;
    }

    public JJUEditText getPasswordEditText() {
        return passwordEditText;
    }
}
