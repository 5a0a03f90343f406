/*
 * Binds the camera screen's views into the activity and wires its buttons. Each action has several
 * tap targets: the capture image and text go to onCameraCaptureClicked, the bank receipt image and
 * text to onBankReceiptClicked, four gallery buttons and texts to onGalleryImageClicked, the
 * switch image and text to onSwitchImageClicked, and toolbar back to onBackClicked. The surface
 * view takes a raw touch listener instead of a click listener, and its handler's boolean decides
 * whether the touch is consumed. unbind nulls all nineteen fields, detaches eleven click listeners
 * and the touch listener, and throws if called twice.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULockScrollView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null is the guard against a repeat
   * unbind.
   */
  private JJUCameraActivity target;

  /**
   * Holds the surface view only so unbind can remove its touch listener.
   */
  private View surfaceTouchView;

  /**
   * These twelve view fields exist only for unbind. Several duplicate a target field but are kept
   * apart so the listeners can be detached after the target fields are nulled.
   */
  private View cameraGalleryImageButtonView;

  private View cameraGalleryTextViewView;

  private View cameraGallerySecondImageButtonView;

  private View cameraGallerySecondTextViewView;

  private View cameraCaptureImageButtonView;

  private View cameraCaptureTextViewView;

  private View cameraBankReceiptImageButtonView;

  private View cameraBankReceiptTextViewView;

  private View toolbarBackImageButtonView;

  private View cameraSwitchImageViewView;

  private View cameraSwitchTextViewView;

  /**
   * Searches the window's decor view.
   */
  @UiThread
  public JJUCameraActivity_ViewBinding(JJUCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint warning is suppressed because the surface view gets a touch listener that never calls
   * performClick.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public JJUCameraActivity_ViewBinding(final JJUCameraActivity target, View source) {
    this.target = target;

    View view;
    // Any of these lookups fails, with the quoted names in the message, if the layout lacks the id
    // or holds a view of another type, so every camera layout must supply all of them.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.camera_name_text_view, "field 'nameTextView'", JJUTextView.class);
    // The image button and the text beside it both trigger capture, so either can be tapped.
    view = Utils.findRequiredView(source, R.id.camera_capture_image_button, "field 'captureImage' and method 'onCameraCaptureClicked'");
    target.captureImage = Utils.castView(view, R.id.camera_capture_image_button, "field 'captureImage'", ImageButton.class);
    cameraCaptureImageButtonView = view;
    // These are separate listener instances, but the debounce flag is shared across all debouncing
    // listeners. A tap on the capture image followed by one on its text before the main thread
    // runs again triggers capture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraCaptureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_capture_text_view, "field 'captureTextView' and method 'onCameraCaptureClicked'");
    target.captureTextView = Utils.castView(view, R.id.camera_capture_text_view, "field 'captureTextView'", TextView.class);
    cameraCaptureTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraCaptureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_bank_receipt_image_button, "field 'bankReceipt' and method 'onBankReceiptClicked'");
    target.bankReceipt = Utils.castView(view, R.id.camera_bank_receipt_image_button, "field 'bankReceipt'", ImageButton.class);
    cameraBankReceiptImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankReceiptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_bank_receipt_text_view, "field 'bankReceiptTextView' and method 'onBankReceiptClicked'");
    target.bankReceiptTextView = Utils.castView(view, R.id.camera_bank_receipt_text_view, "field 'bankReceiptTextView'", TextView.class);
    cameraBankReceiptTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankReceiptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_gallery_text_view, "field 'galleryTextView' and method 'onGalleryImageClicked'");
    target.galleryTextView = Utils.castView(view, R.id.camera_gallery_text_view, "field 'galleryTextView'", TextView.class);
    cameraGalleryTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryImageClicked();
      }
    });
    // The switch image is bound as bottomSecondaryImageView. The switch text, found later in the
    // constructor, has no field and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.camera_switch_image_view, "field 'bottomSecondaryImageView' and method 'onSwitchImageClicked'");
    target.bottomSecondaryImageView = Utils.castView(view, R.id.camera_switch_image_view, "field 'bottomSecondaryImageView'", ImageView.class);
    cameraSwitchImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchImageClicked();
      }
    });
    // The second gallery button and text; with the first button and its text, four views open the
    // gallery.
    view = Utils.findRequiredView(source, R.id.camera_gallery_second_image_button, "field 'gallerySecondImageButton' and method 'onGalleryImageClicked'");
    target.gallerySecondImageButton = Utils.castView(view, R.id.camera_gallery_second_image_button, "field 'gallerySecondImageButton'", ImageButton.class);
    cameraGallerySecondImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_gallery_second_text_view, "field 'gallerySecondTextView' and method 'onGalleryImageClicked'");
    target.gallerySecondTextView = Utils.castView(view, R.id.camera_gallery_second_text_view, "field 'gallerySecondTextView'", TextView.class);
    cameraGallerySecondTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_surface_view, "field 'surfaceView' and method 'onSurfaceViewClicked'");
    target.surfaceView = Utils.castView(view, R.id.camera_surface_view, "field 'surfaceView'", SurfaceView.class);
    surfaceTouchView = view;
    // Touch, not click: onSurfaceViewClicked runs for every touch event (down, move, up) and is
    // not debounced. Returning true consumes the event, and false lets it through.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onSurfaceViewClicked();
      }
    });
    // Field-only views follow; with no listeners, unbind just nulls them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.camera_scroll_view, "field 'scrollView'", JJULockScrollView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", TextView.class);
    // The toolbar submit button is held as addToolbarButton with no handler here.
    target.addToolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'addToolbarButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'backImageToolbarButton' and method 'onBackClicked'");
    target.backImageToolbarButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'backImageToolbarButton'", ImageButton.class);
    toolbarBackImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Found after the surface and toolbar lookups. The order doesn't matter, as each lookup
    // searches from source on its own.
    view = Utils.findRequiredView(source, R.id.camera_gallery_image_button, "field 'galleryImageButton' and method 'onGalleryImageClicked'");
    target.galleryImageButton = Utils.castView(view, R.id.camera_gallery_image_button, "field 'galleryImageButton'", ImageButton.class);
    cameraGalleryImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryImageClicked();
      }
    });
    target.galleryRecyclerview = Utils.findRequiredViewAsType(source, R.id.camera_gallery_recycler_view, "field 'galleryRecyclerview'", RecyclerView.class);
    target.secondButtonContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.camera_second_button_container_linear_layout, "field 'secondButtonContainerLinearLayout'", LinearLayout.class);
    target.firstButtonContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.camera_first_button_container_linear_layout, "field 'firstButtonContainerLinearLayout'", LinearLayout.class);
    target.cameraLineContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.camera_line_container_relative_layout, "field 'cameraLineContainerRelativeLayout'", RelativeLayout.class);
    // Only a handler, no field, so this view is reachable only through cameraSwitchTextViewView.
    view = Utils.findRequiredView(source, R.id.camera_switch_text_view, "method 'onSwitchImageClicked'");
    cameraSwitchTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchImageClicked();
      }
    });
  }

  /**
   * Subclass bindings overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    JJUCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.captureImage = null;
    target.captureTextView = null;
    target.bankReceipt = null;
    target.bankReceiptTextView = null;
    target.galleryTextView = null;
    target.bottomSecondaryImageView = null;
    target.gallerySecondImageButton = null;
    target.gallerySecondTextView = null;
    target.surfaceView = null;
    target.scrollView = null;
    target.titleToolbarTextView = null;
    target.addToolbarButton = null;
    target.backImageToolbarButton = null;
    target.galleryImageButton = null;
    target.galleryRecyclerview = null;
    target.secondButtonContainerLinearLayout = null;
    target.firstButtonContainerLinearLayout = null;
    target.cameraLineContainerRelativeLayout = null;

    // Every listener captures the activity, so detaching them releases it from the views.
    cameraGalleryImageButtonView.setOnClickListener(null);
    cameraGalleryImageButtonView = null;
    cameraGalleryTextViewView.setOnClickListener(null);
    cameraGalleryTextViewView = null;
    cameraGallerySecondImageButtonView.setOnClickListener(null);
    cameraGallerySecondImageButtonView = null;
    cameraGallerySecondTextViewView.setOnClickListener(null);
    cameraGallerySecondTextViewView = null;
    cameraCaptureImageButtonView.setOnClickListener(null);
    cameraCaptureImageButtonView = null;
    cameraCaptureTextViewView.setOnClickListener(null);
    cameraCaptureTextViewView = null;
    cameraBankReceiptImageButtonView.setOnClickListener(null);
    cameraBankReceiptImageButtonView = null;
    cameraBankReceiptTextViewView.setOnClickListener(null);
    cameraBankReceiptTextViewView = null;
    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
    cameraSwitchImageViewView.setOnClickListener(null);
    cameraSwitchImageViewView = null;
    cameraSwitchTextViewView.setOnClickListener(null);
    cameraSwitchTextViewView = null;
    // Removed with setOnTouchListener, since it was set as a touch listener, not a click listener.
    surfaceTouchView.setOnTouchListener(null);
    surfaceTouchView = null;
  }
}
