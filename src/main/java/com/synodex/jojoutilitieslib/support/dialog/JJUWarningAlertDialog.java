/*
 * Shows a warning with a title, a message and a single OK button. Pressing OK reports the request
 * code given to setListener and then dismisses the dialog. Title and message are kept in fields
 * that start as empty strings, so they can be set before or after the dialog is created.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;

public class JJUWarningAlertDialog extends AlertDialog implements View.OnClickListener {

    private TextView titleTextView;
    private TextView messageTextView;
    private Button okButton;

    private String title;
    private String message;

    private JJUWarningAlertDialogListener listener;
    private int requestCode;

    public JJUWarningAlertDialog(Context context){
        super(context);
        this.title  = "";
        this.message = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);

        loadView();
        initiateDefaultValue();

        // Back presses and outside taps do not close the dialog, so the user must press OK to
        // leave it.
        setCancelable(false);
    }

    @Override
    public void setTitle(CharSequence title){
        super.setTitle(title);
        // The stored copy is what initiateDefaultValue applies when the title is set before the
        // views exist.
        this.title = title.toString();
        if(titleTextView != null){
            titleTextView.setText(title);
        }
    }

    @Override
    public void setMessage(CharSequence message){
        super.setMessage(message);
        this.message = message.toString();
        if(messageTextView != null){
            messageTextView.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onChoose(requestCode);
        }
        dismiss();
    }

    private void loadView(){
        titleTextView       = findViewById(R.id.warning_title_text_view);
        messageTextView     = findViewById(R.id.warning_message_text_view);
        okButton            = findViewById(R.id.warning_ok_button);
    }

    private void initiateDefaultValue(){
        okButton.setOnClickListener(this);
        // An empty string means the value was never set, so the layout's own text is left in
        // place.
        if(!title.equals("")){
            titleTextView.setText(title);
        }

        if(!message.equals("")){
            messageTextView.setText(message);
        }
    }

    /**
     * The request code lets one listener tell several warnings apart and is passed back unchanged.
     * It stays 0 if this is never called.
     */
    public void setListener(JJUWarningAlertDialogListener listener, int requestCode){
        this.listener = listener;
        this.requestCode = requestCode;
    }

}
