/*
 * Finds the views of a sign-up form and hands every button click and every back press to a
 * controller supplied by the subclass. The controller reads and changes the form through the
 * getters below; this class never reads the fields itself.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Sign-up in two steps (e-mail, then password) or forgot password (e-mail only), as the
 * "key_screen_type" extra says. The app's subclass supplies the controller.
 */
public abstract class JJUSignUpActivity extends JJUBaseActivity implements View.OnClickListener {

    private JJUTextView titleTextView;
    private JJUTextView descriptionTextView;
    private JJUEditText emailEditText;
    private JJUEditText passwordEditText;
    private LinearLayout passwordLayout;
    private JJUButton actionButton;
    private JJUButton bottomButton;

    private JJUSignUpController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        titleTextView = findViewById(R.id.sign_up_title_text_view);
        descriptionTextView = findViewById(R.id.sign_up_description_text_view);
        emailEditText = findViewById(R.id.sign_up_email_edit_text);
        passwordEditText = findViewById(R.id.sign_up_password_edit_text);
        passwordLayout = findViewById(R.id.sign_up_password_layout);
        actionButton = findViewById(R.id.sign_up_action_button);
        bottomButton = findViewById(R.id.sign_up_bottom_button);

        actionButton.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        // Created after the views are found and the listeners set, so the getters return real
        // views from the start.
        controller = getController();
    }

    protected abstract JJUSignUpController getController();

    @Override
    public void onClick(View view) {
        // Both buttons share this one path; the controller tells them apart by view id.
        controller.onClick(view.getId());
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the controller returns true; false keeps it open and leaves
        // back to the controller.
        if (controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }

    public JJUTextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public JJUEditText getEmailEditText() {
        return emailEditText;
    }

    public JJUEditText getPasswordEditText() {
        return passwordEditText;
    }

    public LinearLayout getPasswordLayout() {
        return passwordLayout;
    }

    public JJUButton getActionButton() {
        return actionButton;
    }

    public JJUButton getBottomButton() {
        return bottomButton;
    }
}
