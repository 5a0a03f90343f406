/*
 * Confirmation dialog with a free-text note that is passed to the listener when OK is pressed. The
 * base onCreate builds the view and calls the overridden loadView, which finds the note views and
 * applies any note text and mandatory setting given before show. The window is then allowed to
 * show the keyboard. When the note is mandatory, OK with an empty note keeps the dialog open and
 * skips the listener.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUConfirmationWithMessageAlertDialog extends JJUConfirmationBaseAlertDialog{

    private JJUConfirmationWithMessageAlertDialogListener listener;
    private String note;

    private JJUEditText noteEditText;
    private JJUTextView noteTextView;
    private JJUTextView optionalTextView;
    private boolean isEditTextMandatory = false;

    public JJUConfirmationWithMessageAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation_with_message;
    }

    @Override
    protected void onChoose() {
        // autoDismiss is set on every click, so a refusal does not carry over to the next one.
        // Only an empty string counts as missing: a note of " " passes.
        if(isEditTextMandatory && noteEditText.getText().toString().equalsIgnoreCase("")){
            setAutoDismiss(false);
        }else{
            setAutoDismiss(true);
            if(listener!=null){
                listener.onChoose(noteEditText.getText().toString());
            }
        }
    }

    @Override
    protected void loadView() {
        super.loadView();
        noteEditText = (JJUEditText)findViewById(R.id.confirmation_note_edit_text);
        noteTextView = (JJUTextView)findViewById(R.id.confirmation_note_text_view);
        optionalTextView = (JJUTextView)findViewById(R.id.confirmation_optional_text_view);

        // Values given to the setters before this point are cached and applied here to the views
        // just found.
        if(isEditTextMandatory){
            noteTextView.setText("Note");
            optionalTextView.setVisibility(View.INVISIBLE);
        }

        if(note!=null){
            noteEditText.setText(note);
        }
    }

    public void setListener(JJUConfirmationWithMessageAlertDialogListener listener) {
        this.listener = listener;
    }

    public void setEditTextMandatory(boolean editTextMandatory) {
        isEditTextMandatory = editTextMandatory;

        // After creation the optional marker is shown or hidden at once. Before creation the label
        // views are null, this block is skipped, and loadView applies the flag later.
        if(isEditTextMandatory && noteTextView != null && optionalTextView != null){
            noteTextView.setText("Note");
            optionalTextView.setVisibility(View.INVISIBLE);
        }else if(!isEditTextMandatory && noteTextView != null && optionalTextView != null){
            noteTextView.setText("Note");
            optionalTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setNote(String note){
        this.note = note;
        if(noteEditText!=null){
            this.noteEditText.setText(note);
        }
    }
}
