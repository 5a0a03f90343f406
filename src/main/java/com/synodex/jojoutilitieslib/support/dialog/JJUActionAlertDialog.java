/*
 * Shows a two-button alert whose title, message and button labels come from plain string fields.
 * onCreate inflates the layout, binds the views with ButterKnife and lets the window take keyboard
 * focus. It then calls initiateDefaultValue, which pushes the fields into the views through
 * refreshUI. Setters only store values, so a change made after creation reaches the screen only
 * when refreshUI is called again. Each button click notifies the optional listener and then
 * dismisses the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionAlertDialog extends AlertDialog{
    @BindView(R.id.first_button_action_alert) protected JJUButton firstButton;
    @BindView(R.id.action_message_text_view) protected JJUTextView messageTextView;
    @BindView(R.id.second_button_action_alert) protected JJUButton secondButton;
    @BindView(R.id.action_title_text_view) protected JJUTextView titleTextView;

    private JJUActionAlertDialogListener listener;
    private String firstButtonTitle = "";
    private String secondButtonTitle = "";
    private String title = "";
    private String message = "";

    public JJUActionAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.synodex.jojoutilitieslib.R.layout.action_layout_alert_dialog);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout; until then the bound fields are null.
        ButterKnife.bind(this);
        // Clearing these two flags lets the dialog window take focus and work with the input
        // method, which the always-visible soft input mode on the next line then opens.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // An alpha of 0 makes the window background fully transparent, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        initiateDefaultValue();
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog as showing; with no listener
     * the click only closes the dialog.
     */
    @OnClick(R.id.first_button_action_alert) void onFirstButtonClicked(){
        if(listener != null){
            listener.onClickFirstButton();
        }
        dismiss();
    }

    @OnClick(R.id.second_button_action_alert) void onSecondButtonClicked(){
        if(listener != null){
            listener.onClickSecondButton();
        }
        dismiss();
    }

    protected void initiateDefaultValue(){
        refreshUI();
    }

    /**
     * Needs the bound views, so it may only run after onCreate. An empty label hides its button
     * with GONE, so the button takes no space: a first label of "" and a second of "OK" leave one
     * visible button.
     */
    public void refreshUI(){
        if(firstButtonTitle.isEmpty()){
            firstButton.setVisibility(View.GONE);
        }else{
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(firstButtonTitle);
        }
        if(secondButtonTitle.isEmpty()){
            secondButton.setVisibility(View.GONE);
        }else{
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondButtonTitle);
        }
        titleTextView.setText(title);
        messageTextView.setText(message);
    }
    // Setter

    public void setListener(JJUActionAlertDialogListener listener){
        this.listener = listener;
    }

    public void setFirstButtonTitle(String firstButtonTitle){
        this.firstButtonTitle = firstButtonTitle;
    }

    public void setSecondButtonTitle(String secondButtonTitle){
        this.secondButtonTitle = secondButtonTitle;
    }

    /**
     * Overloads the CharSequence setTitle of AlertDialog instead of overriding it, and does not
     * call it. A String argument therefore fills the custom title view, while a CharSequence-typed
     * argument goes to the framework method and leaves this field unchanged.
     */
    public void setTitle(String title){
        this.title = title;
    }

    public void setMessage(String message){
        this.message = message;
    }
}
