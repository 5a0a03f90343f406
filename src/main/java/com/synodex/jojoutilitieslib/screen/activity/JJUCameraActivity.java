/*
 * Runs a camera screen: this class handles the views, and a JJUCameraController created in
 * initiateDefaultValue holds the camera logic. Lifecycle, permission, activity-result and surface
 * callbacks are each passed to the controller after a null check. Clicks and touches bound with
 * ButterKnife call the controller directly. The controller gets this activity, so it can reach the
 * views through the public getters and through helpers such as updateSurfaceViewSize,
 * enableSwitchCamera and configureRecycleView. The only shared state is the controller and the
 * gallery adapter fields.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCameraController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCameraGaleryAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULockScrollView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.util.List;

public class JJUCameraActivity extends JJUBaseAutoActivity implements SurfaceHolder.Callback {
    /**
     * These views are bound by ButterKnife to the ids in the inflated layout, and they stay null
     * until binding has run.
     */
    @BindView(R.id.camera_name_text_view) protected JJUTextView nameTextView;
    @BindView(R.id.camera_capture_image_button) protected ImageButton captureImage;
    @BindView(R.id.camera_capture_text_view) protected TextView captureTextView;
    @BindView(R.id.camera_bank_receipt_image_button) protected ImageButton bankReceipt;
    @BindView(R.id.camera_bank_receipt_text_view) protected TextView bankReceiptTextView;
    @BindView(R.id.camera_gallery_text_view) protected TextView galleryTextView;
    @BindView(R.id.camera_switch_image_view) protected ImageView bottomSecondaryImageView;
    @BindView(R.id.camera_gallery_second_image_button) protected ImageButton gallerySecondImageButton;
    @BindView(R.id.camera_gallery_second_text_view) protected TextView gallerySecondTextView;
    @BindView(R.id.camera_surface_view) protected SurfaceView surfaceView;
    @BindView(R.id.camera_scroll_view) protected JJULockScrollView scrollView;
    @BindView(R.id.toolbar_title_text_view) protected TextView titleToolbarTextView;
    @BindView(R.id.toolbar_submit_image_button) protected ImageButton addToolbarButton;
    @BindView(R.id.toolbar_back_image_button) protected ImageButton backImageToolbarButton;
    @BindView(R.id.camera_gallery_image_button) protected ImageButton galleryImageButton;
    @BindView(R.id.camera_gallery_recycler_view) protected RecyclerView galleryRecyclerview;
    @BindView(R.id.camera_second_button_container_linear_layout) protected LinearLayout secondButtonContainerLinearLayout;
    @BindView(R.id.camera_first_button_container_linear_layout) protected LinearLayout firstButtonContainerLinearLayout;
    @BindView(R.id.camera_line_container_relative_layout) protected RelativeLayout cameraLineContainerRelativeLayout;

    /**
     * Each configureRecycleView call replaces this adapter, and it is null before the first call.
     */
    private JJUCameraGaleryAdapter adapter;

    /**
     * Only initiateDefaultValue assigns this field, which is why every lifecycle and surface
     * callback checks it for null before passing anything on.
     */
    private JJUCameraController controller;

    /**
     * Callers start the screen with this intent, which carries no extras.
     */
    public static Intent createIntent(Context context){return new Intent(context, JJUCameraActivity.class);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is assigned only in initiateDefaultValue, so this restore happens only if
        // that method ran during super.onCreate. On a first launch savedInstanceState is null and
        // is passed on unchanged.
        if(controller != null){
            controller.onRestoreInstanceState(savedInstanceState);
        }

    }

    @Override
    public int getContentViewId() {
        return com.synodex.jojoutilitieslib.R.layout.activity_camera;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The controller writes its state into outState before super saves the view hierarchy into
        // the same bundle.
        if(controller != null){
            controller.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this only with a non-null bundle, after onStart. Together with the call in
        // onCreate, the controller can receive the same bundle twice, so its restore must tolerate
        // being called again.
        if(controller != null){
            controller.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(controller != null){
            controller.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(controller != null){
            controller.onPause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(controller != null){
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(controller != null){
            // Only requestCode and grantResults are passed on and the permission names are
            // dropped, so the controller has to match results by request code and array position.
            controller.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * This is empty because preview setup waits for surfaceChanged, which Android calls at least
     * once after creation, with the surface's format and size.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Format, width and height are ignored, and the controller gets only the holder.
        if(controller != null){
            controller.surfaceChanged(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The controller stops the preview once the surface is gone, since nothing can be drawn
        // into a destroyed surface.
        if(controller != null){
            controller.stopPreviewFreeCamera();
        }

    }

    @Override
    public void initiateDefaultValue() {
        // The controller is created before the holder callback is registered below, so once this
        // method has run, surfaceChanged and surfaceDestroyed always find it non-null.
        controller = new JJUCameraController(this);
        addToolbarButton.setImageResource(com.synodex.jojoutilitieslib.R.drawable.ic_add);
        // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
        addToolbarButton.setVisibility(View.INVISIBLE);

        scrollView.setScrollable(false);
        // Without this registration the surface callbacks above are never called and the
        // controller never receives the holder.
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * The controller's result is returned as the consumed flag, and returning true keeps the later
     * events of the same gesture coming to this handler.
     */
    @OnTouch(R.id.camera_surface_view)
    boolean onSurfaceViewClicked(){
        return controller.onSurfaceTouched();
    }

    /**
     * This handler and the click handlers below call the controller without a null check, so they
     * rely on initiateDefaultValue having run before any click or touch.
     */
    @OnClick({R.id.camera_gallery_image_button, R.id.camera_gallery_text_view, R.id.camera_gallery_second_image_button, R.id.camera_gallery_second_text_view})
    void onGalleryImageClicked(){
        controller.openGallery();
    }

    @OnClick({R.id.camera_capture_image_button, R.id.camera_capture_text_view})
    void onCameraCaptureClicked(){
        controller.takePicture();
    }

    @OnClick({R.id.camera_bank_receipt_image_button, R.id.camera_bank_receipt_text_view})
    void onBankReceiptClicked(){
        controller.openFolder();
    }

    @OnClick(R.id.toolbar_back_image_button)
    void onBackClicked(){
        finish();
    }

    @OnClick({R.id.camera_switch_image_view, R.id.camera_switch_text_view})
    void onSwitchImageClicked(){
        controller.onSwitchImage();
    }

    /**
     * Passing true shows the second button container and hides the first, and false does the
     * reverse, so exactly one is visible afterwards. Both margins get the same values in either
     * case.
     */
    public void enableSwitchCamera(boolean status){
        if(status){
            secondButtonContainerLinearLayout.setVisibility(View.VISIBLE);
            firstButtonContainerLinearLayout.setVisibility(View.GONE);
        }
        else{
            secondButtonContainerLinearLayout.setVisibility(View.GONE);
            firstButtonContainerLinearLayout.setVisibility(View.VISIBLE);
        }
        updateScrollViewMargin(60f);
        updateCameraLineMargin(0.0f);
    }

    private void updateScrollViewMargin(float dpMargin){
        // The cast requires the scroll view's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Calling setLayoutParams is what requests a new layout, because
        // changing the field alone does not.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        params.bottomMargin = JJUUIHelper.dipToPixel(this, dpMargin);
        scrollView.setLayoutParams(params);

    }

    private void updateCameraLineMargin(float dpMargin){
        // This follows the same pattern as updateScrollViewMargin, applied to the camera line
        // container.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cameraLineContainerRelativeLayout.getLayoutParams();
        params.bottomMargin = JJUUIHelper.dipToPixel(this, dpMargin);
        cameraLineContainerRelativeLayout.setLayoutParams(params);

    }

    public SurfaceView getSurfaceView(){
        return surfaceView;
    }

    /**
     * Sizes are in pixels, as LayoutParams expects, not dp. A caller may also pass
     * ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT.
     */
    public void updateSurfaceViewSize(int width, int height){
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        params.height = height;
        params.width = width;
        surfaceView.setLayoutParams(params);
    }

    public void configureRecycleView(List<String> urls){
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways,
        // with one cell per url.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        // A new adapter is built on every call, so the earlier adapter and its item state are
        // discarded.
        adapter = new JJUCameraGaleryAdapter(urls);
        galleryRecyclerview.setItemAnimator(new DefaultItemAnimator());
        galleryRecyclerview.setLayoutManager(layoutManager);
        galleryRecyclerview.setAdapter(adapter);
    }

    /**
     * These getters expose views so that outside code, such as the controller that receives this
     * activity, can change them.
     */
    public JJUTextView getNameTextView() {
        return nameTextView;
    }

    public ImageButton getBankReceipt() {
        return bankReceipt;
    }

    public ImageButton getGalleryImageButton() {
        return galleryImageButton;
    }

    public TextView getBankReceiptTextView() {
        return bankReceiptTextView;
    }

    public TextView getGalleryTextView() {
        return galleryTextView;
    }

    public ImageButton getGalleryImageSecondButton() {
        return gallerySecondImageButton;
    }

    public TextView getGalleryTextViewSecondTextView() {
        return gallerySecondTextView;
    }

    public JJULockScrollView getScrollView() {
        return scrollView;
    }

    public TextView getTitleToolbarTextView() {
        return titleToolbarTextView;
    }
}
