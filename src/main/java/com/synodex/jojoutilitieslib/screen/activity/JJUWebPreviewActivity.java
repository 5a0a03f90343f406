/*
 * onCreate sets the layout from getLayout, finds views in loadView and builds the controller in
 * initiateDefaultValue, in that order; a subclass may override each step. Clicks, back presses and
 * activity results go to the controller. The download dialog methods let the controller show,
 * update and close progress.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUWebPreviewController;
import com.synodex.jojoutilitieslib.support.dialog.JJUDownloadLoadingAlertDialog;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Shows a page or document (extras "Url" and "Title") in a web view; spreadsheets are downloaded
 * with a progress dialog by the controller. Subclasses may bring their own layout holding the same
 * web view and title ids, and their own controller.
 */
public class JJUWebPreviewActivity extends JJUBaseActivity implements View.OnClickListener {

    protected JJUWebPreviewController controller;

    private WebView webView;
    private JJUTextView titleTextView;
    private JJUDownloadLoadingAlertDialog downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the webView and toolbar title ids, since loadView looks them up.
        setContentView(getLayout());

        loadView();
        initiateDefaultValue();
    }

    protected int getLayout() {
        return R.layout.activity_web_preview;
    }

    protected void loadView() {
        webView = findViewById(R.id.webView);
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        // Pages open inside the preview, not in a browser.
        webView.setWebViewClient(new WebViewClient());

        View backButton = findViewById(R.id.toolbar_back_image_button);
        // A subclass layout may leave out the back button; it is then simply not wired.
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
    }

    protected void initiateDefaultValue() {
        controller = new JJUWebPreviewController(this);
    }

    @Override
    public void onClick(View view) {
        controller.onClick(view.getId());
    }

    @Override
    public void onBackPressed() {
        // Stays null if a subclass's initiateDefaultValue does not set it; back then just closes
        // the screen.
        if (controller == null || controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the controller after the base class has handled it.
        controller.onActivityResult(requestCode, resultCode, data);
    }

    public void showDownloadDialog() {
        // Created on first use and reused afterwards; the title is set only when it is created.
        if (downloadDialog == null) {
            downloadDialog = new JJUDownloadLoadingAlertDialog(this);
            downloadDialog.updateTitle(getString(R.string.downloading));
        }
        downloadDialog.show();
    }

    public void updateMessageDownloadDialog(String message) {
        // A message sent before the dialog exists is dropped.
        if (downloadDialog != null) {
            downloadDialog.updateMessage(message);
        }
    }

    public void updateProgressDownload(int progress) {
        // Progress is applied only while the dialog is showing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.updateProgress(progress);
        }
    }

    public void dismissDownloadDialog() {
        // Calling this before show, or twice, does nothing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public JJUTextView getTitleTextView() {
        return titleTextView;
    }
}
