/*
 * Shows one image in a zoomable view with a download button. createIntent stores the image path
 * under the "FilePath" extra. onCreate sets the layout, looks up the two views and only then
 * creates the controller with this activity, so the views exist before the controller can reach
 * them through getImageView. Button clicks, storage permission results and destruction are passed
 * on to the controller.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUImagePreviewController;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUZoomImageView;

public class JJUImagePreviewActivity extends JJUBaseActivity implements View.OnClickListener {

    private JJUZoomImageView imageView;
    private ImageButton imageDownload;

    private JJUImagePreviewController controller;

    public static Intent createIntent(Context context, String imagePath){
        Intent intent = new Intent(context, JJUImagePreviewActivity.class);
        intent.putExtra("FilePath", imagePath);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_preview);

        loadView();
        initiateDefaultValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(controller != null){
            controller.onDestroy();
        }
    }

    private void loadView(){

        imageView = findViewById(R.id.image_preview_image_view);
        imageDownload = findViewById(R.id.image_peview_download_button);
    }

    private void initiateDefaultValue(){

        controller = new JJUImagePreviewController(this);

        imageDownload.setOnClickListener(this);

        this.imageView.setMaxZoom(4f);
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 24 is handled, and it goes straight to the download; results for any
        // other code are ignored.
        switch(requestCode){
            // storage permission request
            case 24:
                controller.downloadImage();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(controller != null){
            controller.onClick(view.getId());
        }
    }
}
