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

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCameraController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCameraGaleryAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULockScrollView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.util.List;

/**
 * Camera screen whose logic lives in JJUCameraController; this activity forwards lifecycle,
 * surface and click events to it and exposes its views through getters.
 */
public class JJUCameraActivity extends JJUBaseAutoActivity implements SurfaceHolder.Callback {
    @BindView(com.synodex.jojoutilitieslib.R.layout.notification_template_media_custom) protected JJUTextView nameTextView;
    @BindView(R.layout.adapter_need_load_more) protected ImageButton captureImage;
    @BindView(R.layout.adapter_notification) protected TextView captureTextView;
    @BindView(R.layout.adapter_multiple_person_picker) protected ImageButton bankReceipt;
    @BindView(R.layout.adapter_multiple_tag) protected TextView bankReceiptTextView;
    @BindView(R.layout.adapter_person_picker) protected TextView galleryTextView;
    @BindView(R.layout.adapter_group_log) protected ImageView bottomSecondaryImageView;
    @BindView(com.synodex.welverix.R.layout.adapter_passanger_baggage) protected ImageButton gallerySecondImageButton;
    @BindView(R.layout.adapter_picker) protected TextView gallerySecondTextView;
    @BindView(com.synodex.welverix.R.layout.adapter_purchase_request_by_specific_user) protected SurfaceView surfaceView;
    @BindView(com.synodex.welverix.R.layout.adapter_purchase_request) protected JJULockScrollView scrollView;
    @BindView(2131493631) protected TextView titleToolbarTextView;
    @BindView(2131493630) protected ImageButton addToolbarButton;
    @BindView(2131493628) protected ImageButton backImageToolbarButton;
    @BindView(com.synodex.welverix.R.layout.adapter_overtime_attendance) protected ImageButton galleryImageButton;
    @BindView(com.synodex.welverix.R.layout.adapter_passenger_list) protected RecyclerView galleryRecyclerview;
    @BindView(2131493486) protected LinearLayout secondButtonContainerLinearLayout;
    @BindView(R.layout.fragment_cash_advance_list) protected LinearLayout firstButtonContainerLinearLayout;
    @BindView(R.layout.adapter_numbering_picker) protected RelativeLayout cameraLineContainerLinearLayout;

    private JJUCameraGaleryAdapter adapter;

    private JJUCameraController controller;

    public static Intent createIntent(Context context){return new Intent(context, JJUCameraActivity.class);}

    /**
     * controller is only assigned in initiateDefaultValue, so state is restored here only if
     * super.onCreate already created it. savedInstanceState is null on a first launch and is
     * passed on unchecked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(controller != null){
            controller.onRestoreInstanceState(savedInstanceState);
        }

    }

    @Override
    public int getContentViewId() {
        return com.synodex.jojoutilitieslib.R.layout.activity_camera;
    }

    /**
     * Controller state is written into outState before the superclass saves its own.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(controller != null){
            controller.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * When controller already existed during onCreate, the controller receives the same bundle
     * twice, so its restore must tolerate repeats.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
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

    /**
     * Only the request code and grant results reach the controller; it has to map the results by
     * position without the permission names.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(controller != null){
            controller.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Left empty because the preview is started from surfaceChanged, which follows surfaceCreated
     * at least once.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    /**
     * Format, width and height are ignored; the controller works from the holder alone.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if(controller != null){
            controller.surfaceChanged(surfaceHolder);
        }
    }

    /**
     * The surface is unusable once this returns, so the preview has to stop here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if(controller != null){
            controller.stopPreviewFreeCamera();
        }

    }

    @Override
    public void initiateDefaultValue() {
        controller = new JJUCameraController(this);
        addToolbarButton.setImageResource(com.synodex.jojoutilitieslib.R.drawable.ic_add);
        // INVISIBLE rather than GONE keeps the button's space so the toolbar title does not shift.
        addToolbarButton.setVisibility(View.INVISIBLE);

        // Scrolling is locked so touches reach the camera surface rather than moving the
        // container.
        scrollView.setScrollable(false);
        // Events only arrive after this registration; until then surfaceChanged and
        // surfaceDestroyed do nothing.
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * The controller's return value decides whether this view consumes the rest of the touch
     * gesture.
     */
    @OnTouch(2131493072)
    boolean onSurfaceViewClicked(){
        return controller.onSurfaceTouched();
    }

    @OnClick({2131493064, 2131493067, 2131493065, 2131493068})
    void onGalleryImageClicked(){
        controller.openGallery();
    }

    @OnClick({2131493060, 2131493059})
    void onCameraCaptureClicked(){
        controller.takePicture();
    }

    @OnClick({2131493056, 2131493057})
    void onBankReceiptClicked(){
        controller.openFolder();
    }

    @OnClick(2131493628)
    void onBackClicked(){
        finish();
    }

    @OnClick({2131493073, 2131493074})
    void onSwitchImageClicked(){
        controller.onSwitchImage();
    }

    /**
     * Exactly one of the two button rows is visible: the second row when switching is available,
     * the first otherwise. The margins are reset the same way in both cases.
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

    /**
     * The cast requires the scroll view's parent to be a RelativeLayout; any other parent throws
     * ClassCastException. The value is in dp and goes through JJUUIHelper.dipToPixel before it
     * becomes the margin.
     */
    private void updateScrollViewMargin(float dpMargin){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        params.bottomMargin = JJUUIHelper.dipToPixel(this, dpMargin);
        // Reassigning the params makes the view lay out again; changing the field alone would not.
        scrollView.setLayoutParams(params);

    }

    /**
     * Same rule as above: the parent must be a RelativeLayout, and the margin is given in dp.
     */
    private void updateCameraLineMargin(float dpMargin){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cameraLineContainerLinearLayout.getLayoutParams();
        params.bottomMargin = JJUUIHelper.dipToPixel(this, dpMargin);
        cameraLineContainerLinearLayout.setLayoutParams(params);

    }

    public SurfaceView getSurfaceView(){
        return surfaceView;
    }

    /**
     * width and height are raw LayoutParams values, so they are pixels or the MATCH_PARENT and
     * WRAP_CONTENT constants.
     */
    public void updateSurfaceViewSize(int width, int height){
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        params.height = height;
        params.width = width;
        surfaceView.setLayoutParams(params);
    }

    public void configureRecycleView(List<String> urls){
        // One span on a horizontal grid gives a single scrolling row of images.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        // Each call replaces the adapter, so earlier item changes are dropped.
        adapter = new JJUCameraGaleryAdapter(urls);
        galleryRecyclerview.setItemAnimator(new DefaultItemAnimator());
        galleryRecyclerview.setLayoutManager(layoutManager);
        galleryRecyclerview.setAdapter(adapter);
    }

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
