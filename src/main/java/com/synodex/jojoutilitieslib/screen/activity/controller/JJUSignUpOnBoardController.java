/*
 * Drives a two-page sign-up form and a forgot-password form on the same activity. The constructor
 * reads the screen type from the launching intent, defaulting to "sign_up", and then arranges the
 * views for that mode. In sign-up mode doAction validates name, email and password on page 1 and
 * switches the views to company fields for page 2. Page 2 validates company name and phone and
 * then passes all five values to the subclass's registerUser. In "forget_pass" mode the bottom
 * button validates the email and posts a reset request, with a loading indicator until the
 * listener replies; in any other mode that button hands off to startLoginActivity.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpOnBoardActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

public abstract class JJUSignUpOnBoardController{
    protected JJUSignUpOnBoardActivity activity;

    /**
     * The account and company values stay empty until the page they belong to passes validation.
     */
    protected String name = "";
    protected String email = "";
    protected String password = "";
    protected String companyName = "";
    protected String companyPhone = "";
    /**
     * Screen mode, which decides both the layout in setUpData and what the bottom button does.
     */
    protected String type = "sign_up";
    /**
     * 1 means account details and 2 means company details; only doAction advances it, and never
     * past 2.
     */
    protected int page = 1;

    public  JJUSignUpOnBoardController(JJUSignUpOnBoardActivity activity){
        this.activity = activity;
        getIntentData();
        setUpData();
    }

    /**
     * Only "forget_pass" (in any case) submits a reset. Every other mode goes to login, so a type
     * that is neither "sign_up" nor "forget_pass" gets the forgot-password layout but the login
     * action.
     */
    public void onBottomButtonClicked(){
        if(type.equalsIgnoreCase("forget_pass")){
            // An invalid email shows an inline error on the field, unlike doAction, which reports
            // through showError.
            if(!JJUUIHelper.isEmail(activity.getEmailEditText().getText().toString())){
                activity.getEmailEditText().setError(activity.getResources().getString(R.string.error_email));
            }else{
                onInputEmailForForgetPassword(activity.getEmailEditText().getText().toString());
            }
        }else{
            startLoginActivity();
        }
    }

    private void onInputEmailForForgetPassword(String email){
        activity.showLoading();
        // Both callbacks dismiss the loading indicator before anything else, so it is always
        // removed once a reply arrives.
        JJUUserConnectionManager.getSingleton().requestForgotPassword(email, new RequestListener() {
            @Override
            public void onRequestSuccess(String result) {
                activity.dismissLoading();
                activity.alertDialog();
            }

            @Override
            public void onRequestFailed(String error) {
                activity.dismissLoading();
                activity.showError(error);
            }
        });
    }

    /**
     * "Url" and "Title" are the extras that JJUWebPreviewController reads to load the page and set
     * the toolbar title.
     */
    public void termServicePreview(){
        Intent intent = new Intent(activity.getApplicationContext(), JJUWebPreviewActivity.class);
        intent.putExtra("Url", "https://company.example/terms.php");
        intent.putExtra("Title", activity.getResources().getString(R.string.term_of_service));
        activity.startActivity(intent);
    }

    public void privacyPolicyPreview(){
        Intent intent = new Intent(activity.getApplicationContext(), JJUWebPreviewActivity.class);
        intent.putExtra("Url", "https://company.example/privacy.php");
        intent.putExtra("Title", activity.getResources().getString(R.string.privacy_policy));
        activity.startActivity(intent);
    }

    /**
     * Page 1 checks in order: name not empty, email valid, password not empty. The first failure
     * shows its message and returns with the page unchanged; for example, an empty name together
     * with a bad email reports only the name. Values are only checked here and are stored later in
     * updateUIForInputCompany.
     */
    public void doAction(){
        if(page == 1){
            if(activity.getNameEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_name));
                return;
            }

            if(!JJUUIHelper.isEmail(activity.getEmailEditText().getText().toString())){
                activity.showError(activity.getString(R.string.error_email));
                return;
            }

            if(activity.getPasswordEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_password));
                return;
            }

            // Incremented first because updateUIForInputCompany acts only when page is 2.
            page++;
            updateUIForInputCompany();
        }else{
            if(activity.getCompanyNameEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_company_name));
                return;
            }

            if(activity.getCompanyPhoneEditText().getText().toString().isEmpty()){
                activity.showError(activity.getString(R.string.error_company_phone));
                return;
            }

            companyName = activity.getCompanyNameEditText().getText().toString();
            companyPhone = activity.getCompanyPhoneEditText().getText().toString();

            // email, name and password come from the fields stored on the switch to page 2,
            // because those inputs are hidden now. Each further tap on page 2 calls registerUser
            // again.
            registerUser(email, name, password, companyName, companyPhone);

        }
    }

    /**
     * A missing extra keeps the "sign_up" default.
     */
    protected void getIntentData(){
        if(activity.getIntent().hasExtra("key_screen_type")){
            type = activity.getIntent().getStringExtra("key_screen_type");
        }
    }

    public abstract void registerUser(String email, String name, String password, String companyName, String companyPhone);
    public abstract void startLoginActivity();

    /**
     * The match is case-insensitive, and anything other than "sign_up" gets the forgot-password
     * layout.
     */
    private void setUpData(){
        if(type.equalsIgnoreCase("sign_up")){
            setUpDataSignUp();
        }else {
            setUpForgetPassword();
        }
    }

    protected void setUpDataSignUp(){
        activity.getSignUpBottomButton().setText(activity.getResources().getString(R.string.already_have_account));
        activity.getDescriptionLineOneTextView().setText(activity.getResources().getString(R.string.signup_description_line_one));

        activity.getSignUpButton().setVisibility(View.VISIBLE);
        activity.getTermsOfServiceTextView().setVisibility(View.VISIBLE);
        activity.getDescriptionLineTwoTextView().setVisibility(View.GONE);
    }

    /**
     * Hides name, password and the sign-up button, so only the email field and the submit button
     * remain.
     */
    protected void setUpForgetPassword(){
        activity.getSignUpBottomButton().setText(activity.getResources().getString(R.string.submit));
        activity.getSignUpBottomButton().setBackgroundColor(
                Color.parseColor("#66B3CD")
        );
        activity.getSignUpBottomButton().setTextColor(
                Color.parseColor("#FFFFFF")
        );
        activity.getDescriptionLineOneTextView().setText(activity.getResources().getString(R.string.description_forget_line_one));
        activity.getDescriptionLineTwoTextView().setText(activity.getResources().getString(R.string.description_forget_line_two));

        activity.getSignUpButton().setVisibility(View.GONE);
        activity.getTermsOfServiceTextView().setVisibility(View.GONE);
        activity.getPasswordLayout().setVisibility(View.GONE);
        activity.getNameLayout().setVisibility(View.GONE);
        activity.getTextWrapperLinearLayout().setVisibility(View.GONE);
    }

    /**
     * Captures the page-1 inputs before hiding their fields, so page 2 can still send them. On any
     * page other than 2 this does nothing.
     */
    protected void updateUIForInputCompany() {
        if(page == 2){
            email = activity.getEmailEditText().getText().toString();
            name = activity.getNameEditText().getText().toString();
            password = activity.getPasswordEditText().getText().toString();

            activity.getIconImageView().setVisibility(View.GONE);
            activity.getEmailLayout().setVisibility(View.GONE);
            activity.getNameLayout().setVisibility(View.GONE);
            activity.getPasswordLayout().setVisibility(View.GONE);

            activity.getDescriptionLineOneTextView().setVisibility(View.GONE);
            activity.getDescriptionLineTwoTextView().setVisibility(View.GONE);
            activity.getTextWrapperLinearLayout().setVisibility(View.GONE);

            activity.getOneMoreStepLinearLayout().setVisibility(View.VISIBLE);
            activity.getCompanyNameLayout().setVisibility(View.VISIBLE);
            activity.getCompanyPhoneLayout().setVisibility(View.VISIBLE);

            activity.getSignUpButton().setText(R.string.next);
        }

    }
}
