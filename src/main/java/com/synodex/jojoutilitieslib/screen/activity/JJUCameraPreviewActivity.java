/*
 * Shows a captured image for review, with controls to confirm, retake, add more or continue
 * without OCR. loadView looks the views up by hand. initiateDefaultValue then builds a
 * JJUCameraPreviewController, routes every click to this activity and makes the controller the OCR
 * listener of the preview image view. Clicks and warning-dialog choices are passed to the
 * controller, and the screen changes through the public show methods and getters.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCameraPreviewController;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUOcrImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUCameraPreviewActivity extends JJUBaseActivity implements View.OnClickListener, JJUWarningAlertDialogListener {
    private JJUTextView titleTextView;
    private ImageButton addMoreImageButton;
    private ImageButton backImageButton;
    private JJUOcrImageView previewImageView;
    private ImageView previewCropImageView;
    private TextView ocrStatusTextView;
    private LinearLayout ocrResultLinearLayout;

    /**
     * This view is looked up with the others but gets no click listener here, and
     * getPreviewTutorialOcr exposes it.
     */
    private RelativeLayout previewTutorialOcr;


    private ImageButton okImageButton;
    private TextView okTextView;
    private ImageButton retakeImageButton;
    private TextView retakeTextView;
    private ImageButton continueWithoutOCR;
    private TextView continueWithoutOcrText;

    private JJUCameraPreviewController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the layout must be set before loadView or findViewById returns null.
        // loadView must also run before initiateDefaultValue, which uses every field it fills.
        setContentView(R.layout.activity_camera_preview);

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View view) {
        // One listener serves all eight clickable views, and the controller tells them apart by
        // view id.
        if(controller != null){
            controller.onClick(view.getId());
        }
    }

    @Override
    protected void onDestroy() {
        // This only calls super and releases nothing.
        super.onDestroy();
    }

    @Override
    public void onChoose(int action) {
        // The choice arrives from a dialog opened by showWarningWithAction, because this activity
        // is that dialog's listener.
        if(controller != null){
            controller.onChoose(action);
        }
    }

    private void loadView(){
        titleTextView = findViewById(R.id.toolbar_title_text_view);
        addMoreImageButton = findViewById(R.id.toolbar_submit_image_button);
        backImageButton = findViewById(R.id.toolbar_back_image_button);
        previewImageView = findViewById(R.id.preview_image_view);
        previewCropImageView = findViewById(R.id.preview_crop_image_view);
        ocrStatusTextView = findViewById(R.id.preview_ocr_status_text_view);
        ocrResultLinearLayout = findViewById(R.id.preview_ocr_result_linear_layout);

        okImageButton = findViewById(R.id.preview_ok_image_button);
        okTextView = findViewById(R.id.preview_ok_text_view);
        retakeImageButton = findViewById(R.id.preview_retake_image_button);
        retakeTextView = findViewById(R.id.preview_retake_text_view);
        continueWithoutOCR = findViewById(R.id.preview_continue_ocr_image_button);
        continueWithoutOcrText = findViewById(R.id.preview_continue_ocr_text_view);
        previewTutorialOcr = findViewById(R.id.preview_tutorial_ocr);
    }

    private void initiateDefaultValue(){
        controller = new JJUCameraPreviewController(this);

        addMoreImageButton.setOnClickListener(this);
        backImageButton.setOnClickListener(this);
        okImageButton.setOnClickListener(this);
        okTextView.setOnClickListener(this);
        retakeImageButton.setOnClickListener(this);
        retakeTextView.setOnClickListener(this);
        continueWithoutOcrText.setOnClickListener(this);
        continueWithoutOCR.setOnClickListener(this);

        // The add button only gets its icon here, and showViewAsProfile hides it again.
        addMoreImageButton.setImageResource(R.drawable.ic_add);

        // This makes the controller the receiver of OCR events from the preview image view.
        previewImageView.setOcrListener(controller);
    }

    public void showViewAsAddReceipts(){
        // In receipt mode the OCR status line is hidden and the bottom menu is relabelled.
        ocrStatusTextView.setVisibility(View.GONE);
        setButtomMenuAsReceipts();
    }

    public void setButtomMenuAsReceipts(){
        // The continue-without-OCR controls are reused as a create-expense action and made
        // visible. If showViewAsProfile ran before, this undoes its hiding of them.
        continueWithoutOcrText.setText(R.string.create_expense);
        continueWithoutOcrText.setVisibility(View.VISIBLE);
        continueWithoutOCR.setVisibility(View.VISIBLE);
        okTextView.setText(R.string.save_to_bank);
    }

    public void showViewAsProfile(){
        // Profile mode hides the crop preview, the add button and both continue controls, and
        // leaves the ok and retake controls as they are.
        previewCropImageView.setVisibility(View.GONE);
        addMoreImageButton.setVisibility(View.GONE);
        continueWithoutOCR.setVisibility(View.GONE);
        continueWithoutOcrText.setVisibility(View.GONE);
    }

    public void showWarningWithAction(String title, String message, int action){
        // A new dialog is built on every call, and the action code is registered along with this
        // activity as its listener.
        JJUWarningAlertDialog warningAlertDialog = new JJUWarningAlertDialog(this);
        warningAlertDialog.setTitle(title);
        warningAlertDialog.setMessage(message);
        warningAlertDialog.setListener(this, action);
        warningAlertDialog.show();
    }

    public JJUOcrImageView getPreviewImageView() {
        return previewImageView;
    }

    public ImageView getPreviewCropImageView() {
        return previewCropImageView;
    }

    public TextView getOcrStatusTextView() {
        return ocrStatusTextView;
    }

    public LinearLayout getOcrResultLinearLayout() {
        return ocrResultLinearLayout;
    }

    public RelativeLayout getPreviewTutorialOcr() {
        return previewTutorialOcr;
    }

    public ImageButton getContinueWithoutOCR() {
        return continueWithoutOCR;
    }

    public TextView getContinueWithoutOcrText() {
        return continueWithoutOcrText;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageButton getAddMoreImageButton() {
        return addMoreImageButton;
    }

    public ImageButton getOkImageButton() {
        return okImageButton;
    }

    public TextView getOkTextView() {
        return okTextView;
    }
}
