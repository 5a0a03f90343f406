/*
 * Shows a progress dialog with a title, a message and a progress bar scaled from 0 to 100. Text
 * passed to updateTitle or updateMessage before creation is stored and applied in
 * initiateDefaultValue. After creation, those methods write to the views directly. updateProgress
 * writes straight to the bar and stores nothing, so it relies on onCreate having already run.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUDownloadLoadingAlertDialog extends AlertDialog{

    private JJUTextView titleTextView;
    private JJUTextView messageTextView;
    private ProgressBar progressBar;

    private String titleText;
    private String messageText;

    public JJUDownloadLoadingAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_loading);
        // Back presses and outside taps do not close this dialog, so the caller has to dismiss it.
        setCancelable(false);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard is kept hidden because this layout has no input field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    private void loadView(){
        titleTextView       = findViewById(R.id.dialog_download_title_text_view);
        messageTextView     = findViewById(R.id.dialog_download_message_text_view);
        progressBar         = findViewById(R.id.dialog_download_loading);
    }

    private void initiateDefaultValue(){
        if(titleText != null){
            titleTextView.setText(titleText);
        }

        if(messageText != null){
            messageTextView.setText(messageText);
        }
        // With a maximum of 100, updateProgress takes a percentage. For example, passing 45 fills
        // 45 percent of the bar.
        progressBar.setMax(100);
    }

    public void updateTitle(String titleText){
        this.titleText = titleText;
        if(titleTextView != null){
            titleTextView.setText(this.titleText);
        }
    }

    public void updateProgress(int progress){
        // Unlike the text setters, nothing is kept here for later, so this must only be called
        // after the dialog has been created.
        progressBar.setProgress(progress);
    }

    public void updateMessage(String messageText){
        this.messageText = messageText;
        if(messageTextView != null){
            messageTextView.setText(this.messageText);
        }

    }

}
