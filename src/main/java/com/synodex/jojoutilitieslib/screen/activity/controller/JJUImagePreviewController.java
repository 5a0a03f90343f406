/*
 * Shows one image whose path comes from the FilePath extra, and can save it to external storage.
 * Paths that JJUUIHelper.isS3Url accepts are shown through the Universal Image Loader singleton.
 * Other paths go through a JJUImageLoaderHelper task, which onDestroy cancels if it is still
 * running. Download works only for those S3 paths, after the write-storage permission check
 * returns true. The downloaded bitmap is written as JPEG into a Jojo folder under the external
 * storage root.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageDownloader;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class JJUImagePreviewController {

    private JJUImagePreviewActivity activity;
    private String filePath;
    private JJUImageLoaderHelper imageLoaderHelper;

    public JJUImagePreviewController(JJUImagePreviewActivity activity) {
        this.activity = activity;
        filePath = activity.getIntent().getStringExtra("FilePath");
        // Without the extra, the screen closes and nothing is loaded, so imageLoaderHelper stays
        // null.
        if(filePath==null){
            activity.finish();
        }
        else {
            loadImage();
        }
    }

    public void onDestroy() {
        // imageLoaderHelper is null when the image went through ImageLoader or the path was
        // missing, hence the null check. Only a running task is cancelled, with interruption
        // allowed.
        if(imageLoaderHelper!=null && imageLoaderHelper.getStatus().equals(AsyncTask.Status.RUNNING)){
            imageLoaderHelper.cancel(true);
        }
    }

    private void loadImage() {
        if(JJUUIHelper.isS3Url(filePath)){
            ImageLoader.getInstance().displayImage(filePath, activity.getImageView());
        }
        else {
            // The placeholder resource is handed to the helper with the target view and path.
            imageLoaderHelper = new JJUImageLoaderHelper(activity.getImageView(), filePath, R.drawable.ic_receipt_placeholder);
            imageLoaderHelper.execute();
        }
    }

    public void onClick(int viewId) {
        // The && short-circuits, so the permission (request code 24) is checked only for the
        // download button. Downloading starts only when requestPermission returns true.
        if (viewId == R.id.image_peview_download_button
                && JJUUIHelper.requestPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        24
                )) {
            downloadImage();
        }
    }

    public void downloadImage() {
        // Non-S3 paths are refused with a toast, since the download needs a remote URL.
        if(!JJUUIHelper.isS3Url(filePath)){
            Toast.makeText(activity, "Invalid URL", Toast.LENGTH_LONG).show();
            return;
        }
        JJUImageDownloader imageDownloader = new JJUImageDownloader(new JJUImageDownloader.OnImageLoaderListener() {
            @Override
            public void onError(JJUImageDownloader.ImageError error) {
                Toast.makeText(activity, "Error code " + error.getErrorCode() + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
                error.printStackTrace();
            }

            @Override
            public void onProgressChange(int percent) {
                // Progress is only logged, with no UI update.
                Log.d("DebugPersen", percent+"%");
            }

            @Override
            public void onComplete(Bitmap result) {
                // The saved file is named after the last segment of the image URL
                String[] urlSplit = filePath.split("/");
                // For example, a path ending in receipts/abc.png is saved as Jojo/abc.png.jpeg,
                // because ".jpeg" is appended to the whole last segment.
                JJUImageDownloader.writeToDisk(
                        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Jojo" + File.separator + urlSplit[urlSplit.length-1]+ "." + Bitmap.CompressFormat.JPEG.name().toLowerCase()),
                        result,
                        new JJUImageDownloader.OnBitmapSaveListener() {
                            @Override
                            public void onBitmapSaved(String filePath) {
                                Toast.makeText(activity, "Image saved as: " + filePath, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onBitmapSaveError(JJUImageDownloader.ImageError error) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.error_download), Toast.LENGTH_LONG).show();
                                error.printStackTrace();
                            }
                        },
                        Bitmap.CompressFormat.JPEG
                );
            }
        });
        imageDownloader.download(filePath, true);
    }
}
