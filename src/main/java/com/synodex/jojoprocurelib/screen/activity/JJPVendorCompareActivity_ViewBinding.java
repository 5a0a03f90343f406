/*
 * Binds the views of a two-sided comparison screen into JJPVendorCompareActivity and routes its
 * clicks to activity methods. The constructor assigns typed view fields on the activity and
 * attaches debouncing click listeners. The six views that carry listeners are also kept in fields
 * here, including four that have no activity field, so that unbind can detach them. unbind nulls
 * the activity's fields and then removes each listener, which drops the listeners' captured
 * reference to the activity.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Declared final, so it cannot be subclassed, and its unbind is therefore not marked CallSuper.
 */
public final class JJPVendorCompareActivity_ViewBinding implements Unbinder {
  private JJPVendorCompareActivity target;

  private View backToolbarView;

  private View fragmentView;

  /**
   * The four views from here on receive listeners but are not stored on the activity, so these
   * fields are the only handles unbind has to detach them.
   */
  private View changeItemLeftView;

  private View changeItemRightView;

  private View selectLeftView;

  private View selectRightView;

  @UiThread
  public JJPVendorCompareActivity_ViewBinding(JJPVendorCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPVendorCompareActivity_ViewBinding(final JJPVendorCompareActivity target, View source) {
    this.target = target;

    View view;
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_left_image_view, "field 'leftImageView'", ImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_right_image_view, "field 'rightImageView'", ImageView.class);
    target.titleLeftTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_title_left_text_view, "field 'titleLeftTextView'", JJUTextView.class);
    target.titleRightTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_title_right_text_view, "field 'titleRightTextView'", JJUTextView.class);
    target.priceLeftTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_price_left_text_view, "field 'priceLeftTextView'", JJUTextView.class);
    target.priceRightTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_price_right_text_view, "field 'priceRightTextView'", JJUTextView.class);
    target.vendorLeftTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_vendor_left_text_view, "field 'vendorLeftTextView'", JJUTextView.class);
    target.vendorRightTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_vendor_right_text_view, "field 'vendorRightTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.purchaseLeftTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'purchaseLeftTextView'", JJUTextView.class);
    target.purchaseRightTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'purchaseRightTextView'", JJUTextView.class);
    target.descriptionLeftTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_description_left_text_view, "field 'descriptionLeftTextView'", JJUTextView.class);
    target.descriptionRightTextView = Utils.findRequiredViewAsType(source, R.id.vendor_compare_description_right_text_view, "field 'descriptionRightTextView'", JJUTextView.class);
    // Calling findRequiredView without a type and then castView lets the same view be stored as a
    // typed field and also given a listener. The description names every binding on this id, so a
    // missing view reports all of them.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton', method 'onBackAction', method 'layoutClickAction', and method 'onBackClicked'");
    target.backToolbarImageButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    backToolbarView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That gate is shared by all such listeners, so a quick second
    // tap on another button here is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three handlers run in this fixed order on every back click; if one throws, the ones
        // after it do not run.
        target.onBackAction();
        target.layoutClickAction();
        target.onBackClicked();
      }
    });
    target.compareFrameLayout = Utils.findRequiredViewAsType(source, R.id.vendor_compare_frame_layout, "field 'compareFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vendor_compare_fragment_linear_layout, "field 'fragmentRelativeLayout' and method 'clickableFragment'");
    // The view at this id must be a RelativeLayout for the cast to succeed, whatever the id's
    // wording suggests.
    target.fragmentRelativeLayout = Utils.castView(view, R.id.vendor_compare_fragment_linear_layout, "field 'fragmentRelativeLayout'", RelativeLayout.class);
    fragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickableFragment();
      }
    });
    // Only a listener is bound here, and the activity gets no field for this button.
    view = Utils.findRequiredView(source, R.id.vendor_compare_change_item_left_button, "method 'changeItemLeftAction'");
    changeItemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeItemLeftAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_compare_change_item_right_button, "method 'changeItemRightAction'");
    changeItemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeItemRightAction();
      }
    });
    // The left and right button layouts select a model through separate handlers, so each side has
    // its own listener and its own field for unbind.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'selectLeftModel'");
    selectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLeftModel();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'selectRightModel'");
    selectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRightModel();
      }
    });
  }

  @Override
  public void unbind() {
    JJPVendorCompareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImageView = null;
    target.rightImageView = null;
    target.titleLeftTextView = null;
    target.titleRightTextView = null;
    target.priceLeftTextView = null;
    target.priceRightTextView = null;
    target.vendorLeftTextView = null;
    target.vendorRightTextView = null;
    target.titleToolbarTextView = null;
    target.purchaseLeftTextView = null;
    target.purchaseRightTextView = null;
    target.descriptionLeftTextView = null;
    target.descriptionRightTextView = null;
    target.backToolbarImageButton = null;
    target.compareFrameLayout = null;
    target.fragmentRelativeLayout = null;

    // Listeners are removed after the activity's fields are nulled; this works because these view
    // references come from the binding's own fields, not the activity's. Removing them stops a
    // view that outlives the activity from calling into a cleared target.
    backToolbarView.setOnClickListener(null);
    backToolbarView = null;
    fragmentView.setOnClickListener(null);
    fragmentView = null;
    changeItemLeftView.setOnClickListener(null);
    changeItemLeftView = null;
    changeItemRightView.setOnClickListener(null);
    changeItemRightView = null;
    selectLeftView.setOnClickListener(null);
    selectLeftView = null;
    selectRightView.setOnClickListener(null);
    selectRightView = null;
  }
}
