/*
 * Base for the confirmation dialogs: a title, a message and OK and cancel buttons, with the layout
 * and the OK action supplied by subclasses. onCreate inflates getLayoutId, finds the views in
 * loadView, then applies cached text and wires both buttons in initiateDefaultValue. Subclasses
 * may extend loadView and actionOnClickCancel. The dialog is made non-cancelable, so it closes
 * only through its buttons or a direct dismiss call.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public abstract class JJUConfirmationBaseAlertDialog extends AlertDialog implements View.OnClickListener{

    private JJUTextView titleTextView;
    private JJUTextView messageTextView;
    protected JJUButton cancelButton;
    protected JJUButton okButton;

    private String title = "";
    private String message = "";
    private String titleOK = "";
    private String titleCancel = "";
    /**
     * Read after onChoose returns, so onChoose may clear it to keep the dialog open for that
     * click.
     */
    private boolean autoDismiss = true;

    public JJUConfirmationBaseAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        loadView();
        initiateDefaultValue();

        setCancelable(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.title = title.toString();
        if(titleTextView != null){
            titleTextView.setText(title);
        }
    }

    public CharSequence getMessage() {
        return message;
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        this.message = message.toString();
        if(messageTextView != null){
            messageTextView.setText(message);
        }
    }

    /**
     * Any view other than the OK button is treated as cancel. Cancel always dismisses, while OK
     * dismisses only when autoDismiss is true at that moment.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.confirmation_ok_button){
            onChoose();
            if(autoDismiss){
                dismiss();
            }
        }else{
            actionOnClickCancel();
            dismiss();
        }
    }

    protected void actionOnClickCancel(){}

    protected abstract void onChoose();

    /**
     * The returned layout must contain the four confirmation ids that loadView looks up.
     */
    protected abstract int getLayoutId();

    protected void loadView(){
        titleTextView = (JJUTextView)findViewById(R.id.confirmation_title_text_view);
        messageTextView = (JJUTextView)findViewById(R.id.confirmation_message_text_view);
        okButton = (JJUButton)findViewById(R.id.confirmation_ok_button);
        cancelButton = (JJUButton)findViewById(R.id.confirmation_cancel_button);

    }

    /**
     * An empty cached value leaves the layout's own text in place.
     */
    protected void initiateDefaultValue(){
        if(!title.equals("")){
            titleTextView.setText(title);
        }
        if(!message.equals("")){
            messageTextView.setText(message);
        }
        if(!titleOK.equals("")){
            okButton.setText(titleOK);
        }
        if(!titleCancel.equals("")){
            cancelButton.setText(titleCancel);
        }
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * Once the buttons exist, the text is written even when empty, so an empty label clears the
     * button. Before onCreate, an empty label keeps the layout's default text.
     */
    public void updateActionButtonTitle(String titleOK, String titleCancel){
        this.titleOK = titleOK;
        if(okButton != null){
            okButton.setText(titleOK);
        }
        this.titleCancel = titleCancel;
        if(cancelButton != null){
            cancelButton.setText(titleCancel);
        }
    }

    public void setAutoDismiss(boolean autoDismiss){
        this.autoDismiss = autoDismiss;
    }
}
