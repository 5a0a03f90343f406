/*
 * Collects the current password and a new password typed twice, checks them, and hands the pair to
 * a listener. onCreate inflates the layout, opens the keyboard, finds the three input layouts and
 * two buttons, and registers this class as their click handler. Cancel dismisses at once. The
 * other button runs checkDataBeforeDismiss, which stops at the first failed check and shows its
 * message on the matching input layout, leaving the dialog open. Only when every check passes is
 * the listener called and the dialog dismissed.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.textfield.TextInputLayout;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUChangePasswordAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public class JJUChangePasswordAlertDialog extends AlertDialog implements View.OnClickListener{

    private JJUButton cancelButton;
    private JJUButton okButton;

    private TextInputLayout currentPasswordTextInputLayout;
    private TextInputLayout newPasswordTextInputLayout;
    private TextInputLayout confirmPasswordTextInputLayout;

    private JJUChangePasswordAlertDialogListener listener;

    public JJUChangePasswordAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_change_password);

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));


        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View view) {
        // Only the cancel and OK buttons get this listener, so the else branch is the OK path.
        if(view.getId()==R.id.change_password_cancel_button){
            dismiss();
        }else{
            checkDataBeforeDismiss();
        }
    }

    private void loadView(){
        currentPasswordTextInputLayout = (TextInputLayout)this.findViewById(R.id.change_password_current_password_input_layout);
        newPasswordTextInputLayout = (TextInputLayout)this.findViewById(R.id.change_password_new_password_input_layout);
        confirmPasswordTextInputLayout = (TextInputLayout)this.findViewById(R.id.change_password_confirm_password_input_layout);
        cancelButton = (JJUButton) this.findViewById(R.id.change_password_cancel_button);
        okButton = (JJUButton) this.findViewById(R.id.change_password_ok_button);

    }

    private void initiateDefaultValue(){
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    /**
     * Checks run in a fixed order and each failure returns early, so one click adds at most one
     * new error. A layout without an EditText counts as an empty field. Example: current "abc",
     * new "abc", confirm "abc" passes the empty checks but fails the same-password check. Current
     * "abc", new "xyz", confirm "xy" fails the match check. Both of these errors appear under the
     * confirm field.
     */
    private void checkDataBeforeDismiss(){
        String currentPassword = "";
        String newPassword = "";
        String confirmPassword = "";

        if(currentPasswordTextInputLayout.getEditText() != null){
            currentPassword = currentPasswordTextInputLayout.getEditText().getText().toString();
        }
        if(newPasswordTextInputLayout.getEditText() != null){
            newPassword = newPasswordTextInputLayout.getEditText().getText().toString();
        }
        if(confirmPasswordTextInputLayout.getEditText() != null){
            confirmPassword = confirmPasswordTextInputLayout.getEditText().getText().toString();
        }

        if(currentPassword.equals("")){
            currentPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_current_password));
            return;
        }else{
            // An empty error hides a message left from an earlier click once this field is filled.
            currentPasswordTextInputLayout.setError("");
        }

        if(newPassword.equals("")){
            newPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_new_password));
            return;
        }else{
            newPasswordTextInputLayout.setError("");
        }

        if(confirmPassword.equals("")){
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_no_confirm_password));
            // This branch has no clearing else, so an earlier error on the confirm field stays
            // until the match check passes.
            return;
        }

        // This comparison comes before the confirmation match, so reusing the current password is
        // reported even when both new entries agree.
        if(newPassword.equals(currentPassword)){
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_new_password));
            return;
        }

        if(!newPassword.equals(confirmPassword)){
            confirmPasswordTextInputLayout.setError(getContext().getString(R.string.error_invalid_confirm_password));
            return;
        }else{
            confirmPasswordTextInputLayout.setError("");
        }

        // Only the current and new passwords are passed on; the confirmation is already known to
        // equal the new one.
        if(listener!=null){
            listener.onInputChangePassword(currentPassword,newPassword);
        }

        dismiss();
    }

    public void setListener(JJUChangePasswordAlertDialogListener listener){
        this.listener = listener;
    }
}
