/*
 * Runs a camera preview screen that reads its options from the launching intent, shows or hides
 * controls to match them, loads the captured image off the main thread and ends the activity with
 * a result code. The constructor's order matters: loadIntent fills filePath and the flags that
 * showPreviewType and showImage then read. OCR taps arrive through onTextClick, which parses a
 * number into detectedAmount. That amount is returned only on the result-102 path in
 * onBackToExpense. Result codes 101 to 104 tell the caller which button ended the screen, and the
 * cancel path sets none.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.android.gms.vision.text.TextRecognizer;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraPreviewActivity;
import com.synodex.jojoutilitieslib.support.extentions.view.OnOcrListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.text.DecimalFormat;
import java.text.ParseException;

import org.jetbrains.annotations.NotNull;

public class JJUCameraPreviewController implements OnOcrListener {
    private JJUCameraPreviewActivity activity;
    private boolean isDisableMultipleImage;
    private boolean isDisableOcr;
    /**
     * Switches both bottom buttons between receipt mode and the other mode, and decides whether
     * the continue-without-OCR views stay visible.
     */
    private boolean isAddReciptOnly;
    /**
     * Holds 0 until a tapped OCR text parses as a number, and goes back to 0 on a parse failure or
     * on continue-without-scan.
     */
    private double detectedAmount;
    private String filePath;
    private String title;
    /**
     * Passed to showWarningWithAction in onSaveImage, and equal to the 100 that onChoose handles.
     */
    private static int REQUEST_CODE_ADD_TO_BANK = 100;

    public JJUCameraPreviewController(JJUCameraPreviewActivity activity) {
        this.activity = activity;
        detectedAmount = 0;
        title="";

        // Must run before the two calls below, because both read the flags and filePath that it
        // sets.
        loadIntent();
        showPreviewType();
        showImage();
    }

    private void loadIntent() {
        filePath = activity.getIntent().getStringExtra("FilePath");

        if(activity.getIntent().hasExtra("Title")){
            title = activity.getIntent().getStringExtra("Title");
        }
        else{
            title = activity.getResources().getString(R.string.app_name_synodex);
        }
        activity.getTitleTextView().setText(title);

        // The extra named is_multiple_image fills isDisableMultipleImage, so a true value hides
        // the add-more button in showPreviewType.
        if(activity.getIntent().hasExtra("is_multiple_image")){
            isDisableMultipleImage = activity.getIntent().getBooleanExtra("is_multiple_image",false);
        }
        else{
            isDisableMultipleImage=false;
        }

        if(activity.getIntent().hasExtra("is_disable_ocr")){
            isDisableOcr= activity.getIntent().getBooleanExtra("is_disable_ocr",false);
        }
        else{
            isDisableOcr=false;
        }

        if(activity.getIntent().hasExtra("is_add_receipt_only")){
            isAddReciptOnly= activity.getIntent().getBooleanExtra("is_add_receipt_only",false);
        }
        else{
            isAddReciptOnly=false;
        }
    }

    /**
     * Maps each view id to one action, and any other id does nothing. The retake and back controls
     * all discard the image through onCancel.
     */
    public void onClick(int viewId){
        if (viewId == R.id.toolbar_submit_image_button) {
            onAddModeImage();
        } else if (viewId == R.id.toolbar_back_image_button
                || viewId == R.id.preview_retake_text_view
                || viewId == R.id.preview_retake_image_button) {
            onCancel();
        } else if (viewId == R.id.preview_continue_ocr_text_view
                || viewId == R.id.preview_continue_ocr_image_button) {
            onClickLeftButtomMenu();
        } else if (viewId == R.id.preview_ok_image_button
                || viewId == R.id.preview_ok_text_view) {
            onClickRightButtomMenu();
        }
    }

    /**
     * Only request code 100 finishes the screen, with result 101, and other codes are ignored.
     */
    public void onChoose(int requestCode){
        switch (requestCode){
            case 100:
                activity.setResult(101);
                activity.finish();
                break;
            default:
                break;
        }
    }

    private void showPreviewType(){
        // configureOCR can make the continue-without-OCR views visible, but outside receipt mode
        // the else branch below hides them again. This order keeps them hidden in that mode.
        if(!isDisableOcr){
            configureOCR();
        }

        if (isAddReciptOnly){
            activity.showViewAsAddReceipts();
        }else{
            activity.getContinueWithoutOCR().setVisibility(View.GONE);
            activity.getContinueWithoutOcrText().setVisibility(View.GONE);
        }

        if(!isDisableMultipleImage){
            activity.getAddMoreImageButton().setVisibility(View.VISIBLE);
        }else{
            activity.getAddMoreImageButton().setVisibility(View.INVISIBLE);
        }
    }

    private void showImage(){
        // Decodes the file on the AsyncTask worker thread, then sets the bitmap on the main
        // thread. It skips that step if the activity is already finishing. OCR mode hands the
        // bitmap to setOcrBitmap instead of the plain setter.
        new AsyncTask<String, Void, Bitmap>(){
            @Override
            protected Bitmap doInBackground(String... strings) {
                return JJUGenerator.loadBitmapFromUrl(strings[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if(!activity.isFinishing()){
                    if(isDisableOcr){
                        activity.getPreviewImageView().setImageBitmap(bitmap);
                    }
                    else {
                        activity.getPreviewImageView().setOcrBitmap(bitmap);
                    }
                }
            }
        }.execute(filePath);
    }

    private void configureOCR(){
        // Built only to ask isOperational and not kept. When recognition is unavailable, the OCR
        // views stay as they are and a warning dialog explains why.
        TextRecognizer TextRecognizer = new TextRecognizer.Builder(activity).build();
        if (TextRecognizer.isOperational()) {
            // The text recognizer is operational.
            activity.getOcrResultLinearLayout().setVisibility(View.VISIBLE);
            activity.getPreviewTutorialOcr().setVisibility(View.VISIBLE);

            activity.getContinueWithoutOCR().setVisibility(View.VISIBLE);
            activity.getContinueWithoutOcrText().setVisibility(View.VISIBLE);

        }else{
            activity.showWarning(
                    activity.getResources().getString(R.string.warning),
                    activity.getResources().getString(R.string.ocr_ocrunavailabledialog));
        }
    }

    /**
     * Result 103 returns only the file path, with no amount.
     */
    private void onAddModeImage() {
        Intent intent = new Intent();
        intent.putExtra("FilePath", filePath);
        activity.setResult(103, intent);
        activity.finish();
    }

    /**
     * Shows the success dialog tagged with code 100, the code that onChoose turns into result 101.
     */
    private  void onSaveImage(){
        activity.showWarningWithAction(activity
                        .getString(R.string.success), activity.getString(R.string.added_receipt),
                REQUEST_CODE_ADD_TO_BANK);
    }

    private void onChooseImage() {
        onBackToExpense();
    }

    /**
     * Receipt-mode left button: result 104 with the file path.
     */
    private void onCreateExpense() {
        Intent intent = new Intent();
        intent.putExtra("FilePath", filePath);
        activity.setResult(104, intent);
        activity.finish();
    }

    /**
     * Resets the amount first, so result 102 carries Amount 0 even if a number was tapped earlier.
     */
    private void onContinueWithoutScan(){
        detectedAmount = 0;
        onBackToExpense();
    }

    /**
     * Deletes the captured file, then finishes without setting a result.
     */
    private void onCancel(){
        JJUGenerator.deleteFile(filePath);
        activity.finish();
    }

    /**
     * Result 102 carries both FilePath and the current detectedAmount, as a double extra.
     */
    private void onBackToExpense(){
        Intent intent = new Intent();
        Log.d("onBackToExpense","filepath:"+filePath);
        Log.d("onBackToExpense","detectedAmount:"+detectedAmount);
        intent.putExtra("FilePath", filePath);
        intent.putExtra("Amount", detectedAmount);
        activity.setResult(102, intent);
        activity.finish();
    }

    private void onClickLeftButtomMenu(){
        if (isAddReciptOnly){
            onCreateExpense();
        }else{
            onContinueWithoutScan();
        }
    }

    /**
     * In receipt mode it only shows the dialog; otherwise it returns result 102 with whatever
     * amount was last parsed.
     */
    private void onClickRightButtomMenu(){
        if (isAddReciptOnly){
            onSaveImage();
        }else{
            onChooseImage();
        }
    }

    @Override
    public void onTextClick(@NotNull String text) {
        // The text is shown before parsing, so unparsable text still appears. DecimalFormat uses
        // the default locale and reads a leading number. For example, "12.50 total" gives 12.5
        // where '.' is the decimal mark, while "Total 12.50" throws ParseException and sets 0.
        DecimalFormat decimalFormat = new DecimalFormat();
        try{
            activity.getOcrStatusTextView().setText(text);
            detectedAmount = decimalFormat.parse(text).doubleValue();
        } catch (ParseException e) {
            detectedAmount = 0;
            e.printStackTrace();
        }
    }

    @Override
    public void emptyResultOcr() {
        // Only changes the label and leaves detectedAmount as it was.
        activity.getOcrStatusTextView().setText(activity.getResources().getString(R.string.ocr_emptyocrlabel));
    }
}
