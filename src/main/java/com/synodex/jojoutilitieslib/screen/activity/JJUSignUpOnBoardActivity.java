/*
 * Finds the views of a two-page sign-up form and exposes them through getters, so a controller
 * supplied by the subclass can show, hide and read them. Four views take clicks, the sign-up
 * button, the bottom button and the terms and privacy texts, and each goes to its own controller
 * method. alertDialog is the one place where this screen calls the controller back after a dialog,
 * sending the user to login.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpOnBoardController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Two-page sign-up (account, then company) that also serves forgot password. The app's subclass
 * supplies the controller, which registers the user and opens login.
 */
public abstract class JJUSignUpOnBoardActivity extends JJUBaseActivity implements View.OnClickListener {

    private ImageView iconImageView;
    private JJUTextView descriptionLineOneTextView;
    private JJUTextView descriptionLineTwoTextView;
    private LinearLayout nameLayout;
    private LinearLayout emailLayout;
    private LinearLayout passwordLayout;
    private LinearLayout companyNameLayout;
    private LinearLayout companyPhoneLayout;
    /**
     * Like the other layouts, these are only found here and handed out by getters; this class
     * never changes their visibility.
     */
    private LinearLayout oneMoreStepLinearLayout;
    private LinearLayout textWrapperLinearLayout;
    /**
     * The edit texts are read only by the controller; this screen takes no input from them itself.
     */
    private JJUEditText nameEditText;
    private JJUEditText emailEditText;
    private JJUEditText passwordEditText;
    private JJUEditText companyNameEditText;
    private JJUEditText companyPhoneEditText;
    /**
     * These two texts act as links: their clicks open the controller's terms and privacy previews.
     */
    private JJUTextView termsOfServiceTextView;
    private JJUTextView privacyPolicyTextView;
    private JJUButton signUpButton;
    private JJUButton signUpBottomButton;

    private JJUSignUpOnBoardController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_on_board);

        iconImageView = findViewById(R.id.sign_up_on_board_icon_image_view);
        descriptionLineOneTextView = findViewById(R.id.sign_up_on_board_description_one_text_view);
        descriptionLineTwoTextView = findViewById(R.id.sign_up_on_board_description_two_text_view);
        nameLayout = findViewById(R.id.sign_up_on_board_name_layout);
        emailLayout = findViewById(R.id.sign_up_on_board_email_layout);
        passwordLayout = findViewById(R.id.sign_up_on_board_password_layout);
        companyNameLayout = findViewById(R.id.sign_up_on_board_company_name_layout);
        companyPhoneLayout = findViewById(R.id.sign_up_on_board_company_phone_layout);
        oneMoreStepLinearLayout = findViewById(R.id.sign_up_on_board_one_more_step_layout);
        textWrapperLinearLayout = findViewById(R.id.sign_up_on_board_text_wrapper_layout);
        nameEditText = findViewById(R.id.sign_up_on_board_name_edit_text);
        emailEditText = findViewById(R.id.sign_up_on_board_email_edit_text);
        passwordEditText = findViewById(R.id.sign_up_on_board_password_edit_text);
        companyNameEditText = findViewById(R.id.sign_up_on_board_company_name_edit_text);
        companyPhoneEditText = findViewById(R.id.sign_up_on_board_company_phone_edit_text);
        termsOfServiceTextView = findViewById(R.id.sign_up_on_board_terms_text_view);
        privacyPolicyTextView = findViewById(R.id.sign_up_on_board_privacy_text_view);
        signUpButton = findViewById(R.id.sign_up_on_board_sign_up_button);
        signUpBottomButton = findViewById(R.id.sign_up_on_board_bottom_button);

        // Only these four views route clicks; the layouts and edit texts have no listener.
        termsOfServiceTextView.setOnClickListener(this);
        privacyPolicyTextView.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        signUpBottomButton.setOnClickListener(this);

        // Built last, once every view above is found, so the controller can use the getters from
        // its constructor on.
        controller = getController();
    }

    protected abstract JJUSignUpOnBoardController getController();

    @Override
    public void onClick(View view) {
        // Any other id does nothing.
        int id = view.getId();
        if (id == R.id.sign_up_on_board_sign_up_button) {
            controller.doAction();
        } else if (id == R.id.sign_up_on_board_bottom_button) {
            controller.onBottomButtonClicked();
        } else if (id == R.id.sign_up_on_board_terms_text_view) {
            controller.termServicePreview();
        } else if (id == R.id.sign_up_on_board_privacy_text_view) {
            controller.privacyPolicyPreview();
        }
    }

    /**
     * After the reset request is sent: says so, then leaves for login.
     */
    public void alertDialog() {
        // The callback ignores the request code it gets, so however the dialog reports back, login
        // is opened.
        showWarning(getString(R.string.auth_forgot_password), getString(R.string.auth_reset_password_sent),
                requestCode -> controller.startLoginActivity());
    }

    /**
     * Each getter returns the view found in onCreate, and null before onCreate has run.
     */
    public ImageView getIconImageView() {
        return iconImageView;
    }

    public JJUTextView getDescriptionLineOneTextView() {
        return descriptionLineOneTextView;
    }

    public JJUTextView getDescriptionLineTwoTextView() {
        return descriptionLineTwoTextView;
    }

    public LinearLayout getNameLayout() {
        return nameLayout;
    }

    public LinearLayout getEmailLayout() {
        return emailLayout;
    }

    public LinearLayout getPasswordLayout() {
        return passwordLayout;
    }

    public LinearLayout getCompanyNameLayout() {
        return companyNameLayout;
    }

    public LinearLayout getCompanyPhoneLayout() {
        return companyPhoneLayout;
    }

    public LinearLayout getOneMoreStepLinearLayout() {
        return oneMoreStepLinearLayout;
    }

    public LinearLayout getTextWrapperLinearLayout() {
        return textWrapperLinearLayout;
    }

    public JJUEditText getNameEditText() {
        return nameEditText;
    }

    public JJUEditText getEmailEditText() {
        return emailEditText;
    }

    public JJUEditText getPasswordEditText() {
        return passwordEditText;
    }

    public JJUEditText getCompanyNameEditText() {
        return companyNameEditText;
    }

    public JJUEditText getCompanyPhoneEditText() {
        return companyPhoneEditText;
    }

    public JJUTextView getTermsOfServiceTextView() {
        return termsOfServiceTextView;
    }

    public JJUButton getSignUpButton() {
        return signUpButton;
    }

    public JJUButton getSignUpBottomButton() {
        return signUpBottomButton;
    }
}
