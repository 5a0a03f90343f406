/*
 * Connects a vendor selector container view to its child views and to two resource values. The
 * two-argument constructor looks up each required child by id inside the source view, casts it and
 * stores it in a field of the target. It also gives two layouts debounced click listeners that
 * call the target's onClickAddMore and onClickAddMoreVendorConnect, and loads a drawable and a
 * string. unbind undoes this by clearing the target's fields and both listeners, and it may run
 * only once per binding.
 */
package com.synodex.jojoprocurelib.support.extensions.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPVendorSelectorContainerLinearLayout_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards means the bindings are cleared, and unbind checks for
   * that.
   */
  private JJPVendorSelectorContainerLinearLayout target;

  /**
   * Kept apart from the target's field so that unbind can still reach this view to remove its
   * listener after that field has been nulled.
   */
  private View addMoreLinearLayoutView;

  private View addMoreVendorConnectLinearLayoutView;

  @UiThread
  public JJPVendorSelectorContainerLinearLayout_ViewBinding(
      JJPVendorSelectorContainerLinearLayout target) {
    // Uses the target as its own search root, so every id below must be found inside the target's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public JJPVendorSelectorContainerLinearLayout_ViewBinding(
      final JJPVendorSelectorContainerLinearLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent, and the quoted text names
    // what was being bound.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.optionalTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_optional_text_view, "field 'optionalTextView'", JJUTextView.class);
    target.vendorSelectorLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_linear_layout, "field 'vendorSelectorLinearLayout'", LinearLayout.class);
    target.titleAddMoreTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_more_text_view, "field 'titleAddMoreTextView'", JJUTextView.class);
    target.titleAddMoreVendorConnectTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_more_vendor_connect_text_view, "field 'titleAddMoreVendorConnectTextView'", JJUTextView.class);
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.linear_layout_add_more_linear_layout, "field 'addMoreLinearLayout' and method 'onClickAddMore'");
    target.addMoreLinearLayout = Utils.castView(view, R.id.linear_layout_add_more_linear_layout, "field 'addMoreLinearLayout'", LinearLayout.class);
    addMoreLinearLayoutView = view;
    // A debouncing listener drops rapid repeat taps, so onClickAddMore is not called twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_vendor_connect_linear_layout, "field 'addMoreVendorConnectLinearLayout' and method 'onClickAddMoreVendorConnect'");
    target.addMoreVendorConnectLinearLayout = Utils.castView(view, R.id.linear_layout_vendor_connect_linear_layout, "field 'addMoreVendorConnectLinearLayout'", LinearLayout.class);
    addMoreVendorConnectLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddMoreVendorConnect();
      }
    });
    target.addMoreVendorDefaultImageView = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_more_image_view, "field 'addMoreVendorDefaultImageView'", ImageView.class);

    // Both resources resolve through the source's context, so the drawable follows that context's
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.vendorDefault = ContextCompat.getDrawable(context, R.drawable.ic_existing_vendor);
    target.liveOnlineComparison = res.getString(R.string.live_online_comparison);
  }

  @Override
  public void unbind() {
    JJPVendorSelectorContainerLinearLayout target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.optionalTextView = null;
    target.vendorSelectorLinearLayout = null;
    target.titleAddMoreTextView = null;
    target.titleAddMoreVendorConnectTextView = null;
    target.addMoreLinearLayout = null;
    target.addMoreVendorConnectLinearLayout = null;
    target.addMoreVendorDefaultImageView = null;

    // The anonymous listeners capture the target, so clearing them stops the views from keeping
    // the target reachable.
    addMoreLinearLayoutView.setOnClickListener(null);
    addMoreLinearLayoutView = null;
    addMoreVendorConnectLinearLayoutView.setOnClickListener(null);
    addMoreVendorConnectLinearLayoutView = null;
  }
}
