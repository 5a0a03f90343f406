/*
 * Lets the user type an exchange rate, or fetch one from a server, from a currency model to a
 * target currency, then stores the rate on the model and passes it to a listener. setModel must be
 * called before the dialog is shown, because it fixes the target code and decides whether the rate
 * is also saved to the currency database. A boolean preference read in onCreate turns on mirrored
 * mode: the field then shows and fetches the inverse rate, and OK converts it back before storing.
 * Server loads go through the connection manager, with a loading dialog shown while the request
 * runs and a warning dialog on failure.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJULoadRateListener;
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUInputRateAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

public class JJUInputRateAlertDialog extends AlertDialog implements View.OnClickListener {

    private JJUEditText rateEditText;
    private JJUButton okButton;
    private JJUButton loadButton;
    private JJUButton cancelButton;
    private JJUTextView titleTextView;

    private String targetCurrencyCode;
    private JJUCurrencyModel model;

    private JJUDecimalTextWatcher numberFormatter;

    private JJULoadingAlertDialog loadingAlertDialog;
    private JJUWarningAlertDialog warningAlertDialog;

    private JJUInputRateAlertDialogListener listener;
    /**
     * This is true only when setModel received a null target, meaning the target was derived from
     * the current user. Only then is the rate written to the database.
     */
    private boolean isNeedSave;

    /**
     * When true, the field holds the inverse of the model's stored rate. For example, a stored 0.5
     * is shown as 2.
     */
    private Boolean isMirroringRate = false;

    public JJUInputRateAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_input_rate);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        // The mirroring flag is read again each time the dialog is created, so it follows the
        // current preference value.
        isMirroringRate = JJUJojoSharePreference.getDataBoolean("features_expense_57");

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        if(v == okButton){
            // The amount comes from the decimal watcher attached to the field. A result of 0, such
            // as from an empty field, keeps the dialog open and also prevents a division by zero
            // below.
            double rate = numberFormatter.getAmount();
            if(rate == 0){
                return;
            }

            if(listener != null){
                if(isMirroringRate){
                    // In mirrored mode, an entered 4 is stored on the model as 0.25.
                    rate = 1/rate;
                }

                model.setCurrencyRate(rate);
                // Both the save and the callback are inside the listener check, so without a
                // listener OK only dismisses the dialog.
                if(isNeedSave) {
                    JJUCurrencyDatabaseManager.getSingleton(getContext()).saveCurrency(model);
                }
                listener.onInputRate(model);
            }

            dismiss();
        }else if(v == loadButton){
            loadRateFromServer();
        }else{
            dismiss();
        }
    }

    private void loadView(){
        rateEditText        = findViewById(R.id.dialog_input_rate_edit_text);
        okButton            = findViewById(R.id.dialog_input_rate_ok_button);
        loadButton          = findViewById(R.id.dialog_input_rate_load_rate_button);
        cancelButton        = findViewById(R.id.dialog_input_rate_cancel_button);
        titleTextView       = findViewById(R.id.dialog_input_rate_text_view);
    }

    private void initiateDefaultValue(){
        // Falls back to the current user's property currency when no target code has been set.
        if(targetCurrencyCode == null){
            targetCurrencyCode = JJUGlobalValue.getCurrentUser().getProperty().getPropertyCurrency();
        }

        // The watcher formats typed text for the target currency. getAmount and setAmount read and
        // write the field through it.
        numberFormatter = new JJUDecimalTextWatcher(rateEditText, targetCurrencyCode, null);
        rateEditText.addTextChangedListener(numberFormatter);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);

        titleTextView.setText("Rate " + model.getCurrencyCode() + " to " + targetCurrencyCode);
        // A rate of 0 means no known rate, so the field is left empty. Otherwise, in mirrored
        // mode, a stored 0.25 is shown as 4.
        if(model.getCurrencyRate() != 0){
            numberFormatter.setAmount(isMirroringRate ? 1/model.getCurrencyRate() : model.getCurrencyRate());
        }
    }

    private void loadRateFromServer(){
        String from = model.getCurrencyCode();
        String to = targetCurrencyCode;

        showLoading();

        // The pair is swapped so that the server returns the rate in the same direction the field
        // displays. This is why the success callback writes the result without inverting it.
        if(isMirroringRate){
            from = targetCurrencyCode;
            to = model.getCurrencyCode();
        }

        // Both callbacks close the loading dialog first, so the spinner never stays up after a
        // reply.
        JJUUtilitiesConnectionManager.getSingleton().requestLoadRate(from, to, new JJULoadRateListener() {
            @Override
            public void onRequestSuccess(String currency, double currencyRate) {
                dismissLoading();
                // The fetched rate only goes into the field. The user must still press OK to apply
                // or save it.
                numberFormatter.setAmount(currencyRate);
            }

            @Override
            public void onRequestFailed(String message) {
                dismissLoading();
                showWarning("Sorry", message);
            }
        });
    }

    private void showLoading(){
        // The loading dialog is created on first use and reused for later loads.
        if(loadingAlertDialog == null){
            loadingAlertDialog = new JJULoadingAlertDialog(getContext());
        }
        loadingAlertDialog.show();
    }

    private void dismissLoading(){
        // The showing check makes it harmless to call this when the loading dialog was never
        // shown.
        if(loadingAlertDialog != null && loadingAlertDialog.isShowing()){
            loadingAlertDialog.dismiss();
        }
    }

    /**
     * A single warning dialog is created on first use and reused, with its title and message
     * replaced each time.
     */
    public void showWarning(String title, String message) {
        if(warningAlertDialog == null){
            warningAlertDialog = new JJUWarningAlertDialog(getContext());
        }

        warningAlertDialog.setTitle(title);
        warningAlertDialog.setMessage(message);

        warningAlertDialog.show();
    }

    public void setListener(JJUInputRateAlertDialogListener listener){
        this.listener = listener;
    }

    public void setModel(JJUCurrencyModel model, String targetCurrencyCode){
        this.model = model;
        // With a null target, the code picks one of three values. With no current user, it uses
        // the fixed "IDR". With a company id of 0, it uses the property currency. Otherwise, it
        // uses the company currency.
        if(targetCurrencyCode == null){
            if(JJUGlobalValue.getCurrentUser() == null){
                this.targetCurrencyCode = "IDR";
            }else {
                JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
                if (userModel.getCompany().getCompanyId() == 0) {
                    this.targetCurrencyCode = userModel.getProperty().getPropertyCurrency();
                } else {
                    this.targetCurrencyCode = userModel.getCompany().getCompanyCurrency();
                }
            }
            isNeedSave = true;
        }else{
            this.targetCurrencyCode = targetCurrencyCode;
            isNeedSave = false;
        }
    }

}
