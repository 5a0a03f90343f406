/*
 * Shows a URL passed in the launching intent inside a WebView and handles spreadsheets by download
 * instead. The constructor enables JavaScript and wide-viewport settings, then showData reads the
 * "Url" and "Title" extras. PDF and Word links are wrapped in an online viewer URL. Spreadsheet
 * links first ask for confirmation, then download to a generated temp path and open in an external
 * app through a FileProvider URI. isBlocked is true while a download runs so back presses are
 * refused, and leaving deletes the temp file.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.manager.connection.JJUDownloadConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.io.File;

public class JJUWebPreviewController {
    protected JJUWebPreviewActivity activity;
    /**
     * Path of the downloaded spreadsheet; null until a download starts, then deleted when the user
     * goes back.
     */
    private String tempFile;
    /**
     * True only from the start of a download until its done or failed callback.
     */
    private boolean isBlocked;

    public JJUWebPreviewController(JJUWebPreviewActivity activity){
        this.activity = activity;
        this.activity.getWebView().getSettings().setLoadWithOverviewMode(true);
        this.activity.getWebView().getSettings().setUseWideViewPort(true);
        this.activity.getWebView().getSettings().setJavaScriptEnabled(true);
        isBlocked = false;
        showData();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onClick(int id){
        if(id == R.id.toolbar_back_image_button){
            activity.onBackPressed();
        }
    }

    /**
     * Returns false while a download runs, which refuses the back press; otherwise it removes any
     * temp spreadsheet before returning true.
     */
    public boolean onBackPressed(){
        if (isBlocked){
            return false;
        }

        deleteExcelFile();
        return true;
    }

    private void showData() {
        // Expects a non-null "Url" extra, because the contains checks below call methods on it.
        String url = activity.getIntent().getStringExtra("Url");
        String title = activity.getIntent().getStringExtra("Title");

        // documents are shown through an online viewer, spreadsheets are downloaded
        if (url.contains(".pdf") || url.contains(".doc")) {
            // The checks look for a substring anywhere in the URL, so a ".docx" link also matches
            // ".doc". The original URL is appended unencoded after the viewer prefix.
            url = "https://docs.google.com/viewer?url=" + url;
        } else if (url.contains(".xls") || url.contains(".xlsx")) {
            // The title is not set on this path, and the WebView loads nothing unless the user
            // confirms and the file opens elsewhere.
            handleExcelFile();
            return;
        }

        activity.getWebView().loadUrl(url);
        activity.getTitleTextView().setText(title);
    }

    private void handleExcelFile() {
        String title = activity.getResources().getString(R.string.confirmation);
        String message = activity.getResources().getString(R.string.download_excel_confirmation_message);
        activity.dialogConfirmationSimple(title, message, downloadConfirmation);
    }

    private JJUConfirmationAlertDialogListener downloadConfirmation = new JJUConfirmationAlertDialogListener() {
        @Override
        public void onChoose() {
            downloadExcelFile();
        }
    };

    private void downloadExcelFile() {
        String url = activity.getIntent().getStringExtra("Url");
        // ".xlsx" is tested because every ".xlsx" URL also contains ".xls", which would otherwise
        // always win.
        String extension = url.contains(".xlsx") ? "xlsx" : "xls";

        // Set before the download starts, so back presses are refused from this point on.
        isBlocked = true;
        activity.showDownloadDialog();
        activity.updateMessageDownloadDialog(activity.getResources().getString(R.string.initializing));
        tempFile = JJUGenerator.generateFilePath(extension, false);

        JJUDownloadConnectionManager.getSingleton().downloadFileOnBackground(url, tempFile, new JJUDownloadConnectionManagerListener() {
            @Override
            public void onDownloadStart(String filePath) {
                // Every listener callback goes through runOnUiThread because it updates dialog
                // views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.updateMessageDownloadDialog(activity.getResources().getString(R.string.downloading));
                    }
                });
            }

            @Override
            public void onDownloadProgress(String filePath, final long currentDownloadedSize, final long totalSize) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Multiplies before dividing, in long arithmetic, so small fractions do
                        // not truncate to zero; for example, 512 of 2048 bytes gives 51200 / 2048
                        // = 25.
                        activity.updateProgressDownload((int) (100 * currentDownloadedSize / totalSize));
                    }
                });
            }

            @Override
            public void onDownloadDone(String filePath) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissDownloadDialog();
                        isBlocked = false;
                        // Opens the tempFile field, which is the path passed to the download.
                        openExcelFile(tempFile);
                    }
                });
            }

            @Override
            public void onDownloadFailed(final String filePath) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissDownloadDialog();
                        // tempFile is kept, so a later back press still tries to delete whatever
                        // was written.
                        isBlocked = false;

                        activity.showError(activity.getResources().getString(R.string.error_download));
                    }
                });
            }
        });
    }

    /**
     * The FileProvider authority is the package name plus ".fileprovider", and the read-grant flag
     * lets the receiving app open the content URI. A missing file shows the no-data error instead.
     */
    private void openExcelFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // The same MIME type is used for both .xls and .xlsx files.
            intent.setDataAndType(uri, "application/vnd.ms-excel");

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                activity.showError(activity.getString(R.string.error_no_excel_preview));
            }
        } else {
            activity.showError(activity.getString(R.string.no_data_available));
        }
    }

    /**
     * Skipped when no download was ever started.
     */
    private void deleteExcelFile() {
        if(tempFile != null){
            JJUGenerator.deleteFile(tempFile);
        }
    }

}
