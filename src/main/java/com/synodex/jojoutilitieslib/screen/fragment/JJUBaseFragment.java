/*
 * Gives fragments shared helpers for loading, warning and confirmation dialogs. The loading and
 * warning dialogs are created on first use and reused after that. Each confirmation call builds
 * and shows a new dialog.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;

public abstract class JJUBaseFragment extends Fragment {
    /**
     * Both fields start null and are filled on first use, so each fragment holds at most one of
     * each.
     */
    private JJULoadingAlertDialog loadingAlertDialog;
    private JJUWarningAlertDialog warningAlertDialog;

    public void showLoading(){
        if(loadingAlertDialog == null){
            loadingAlertDialog = new JJULoadingAlertDialog(getActivity());
        }

        // A reused loading dialog is shown again without first checking whether it is already
        // showing.
        loadingAlertDialog.show();
    }

    public void dismissLoading(){
        // This is harmless when loading was never shown, because the field is still null then.
        if(loadingAlertDialog != null && loadingAlertDialog.isShowing()){
            loadingAlertDialog.dismiss();
        }
    }

    public void showWarning(String title, String message) {
        showWarning(title, message, null);
    }

    public void showWarning(String title, String message, JJUWarningAlertDialogListener listener) {
        if(warningAlertDialog == null) {
            warningAlertDialog = new JJUWarningAlertDialog(getContext());
        }

        // The title, message and listener are reset on every call. A reused dialog therefore never
        // keeps the listener from an earlier warning, and the two-argument form clears it to null.
        warningAlertDialog.setTitle(title);
        warningAlertDialog.setMessage(message);
        warningAlertDialog.setListener(listener, 0);
        warningAlertDialog.show();
    }

    public void showError(String message) {
        // Errors are simply warnings with a fixed title and no listener.
        showWarning("Oops", message);
    }

    public void dialogConfirmationWithNote(String title, String message, JJUConfirmationWithMessageAlertDialogListener listener) {
        // The shorter overloads delegate to the five-argument form with remarks set to "". This
        // first form also makes the note not mandatory.
        dialogConfirmationWithNote(title, message, "", false, listener);
    }

    public void dialogConfirmationWithNote(String title, String message, boolean isNoteMandatory, JJUConfirmationWithMessageAlertDialogListener listener) {
        dialogConfirmationWithNote(title, message, "", isNoteMandatory, listener);
    }

    public void dialogConfirmationWithNote(String title, String message, String remarks, boolean isNoteMandatory, JJUConfirmationWithMessageAlertDialogListener listener) {
        // A new dialog is made per call, so two quick calls can stack two dialogs.
        JJUConfirmationWithMessageAlertDialog dialog = new JJUConfirmationWithMessageAlertDialog(getActivity());
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setListener(listener);
        dialog.setEditTextMandatory(isNoteMandatory);
        dialog.setNote(remarks);
        dialog.show();
    }

    public void dialogConfirmationSimple(String title, String message, JJUConfirmationAlertDialogListener listener){
        JJUConfirmationAlertDialog dialog = new JJUConfirmationAlertDialog(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setListener(listener);
        dialog.show();
    }
}
