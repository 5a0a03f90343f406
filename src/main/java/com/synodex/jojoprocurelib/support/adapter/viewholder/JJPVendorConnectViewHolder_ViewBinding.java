/*
 * Binds a vendor row to its JJPVendorConnectViewHolder with two separate tap targets. The detail
 * image button calls onClickDetail, and a tap anywhere else on the row calls onClickSelect; both
 * listeners are debounced. The constructor also fills the image, text and selection-marker fields,
 * throwing IllegalStateException for any view missing from the layout. unbind nulls the eight
 * fields, removes both listeners, and throws if run again.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPVendorConnectViewHolder_ViewBinding implements Unbinder {
  private JJPVendorConnectViewHolder target;

  /**
   * Kept so unbind can remove the button's listener after target.detailButton has been nulled.
   */
  private View detailButtonView;

  private View viewSource;

  @UiThread
  public JJPVendorConnectViewHolder_ViewBinding(
      final JJPVendorConnectViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_image_view, "field 'imageView'", ImageView.class);
    target.itemTitleTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_item_title_text_view, "field 'itemTitleTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_price_text_view, "field 'priceTextView'", JJUTextView.class);
    target.vendorTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_vendor_text_view, "field 'vendorTextView'", JJUTextView.class);
    target.merchantTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_merchant_text_view, "field 'merchantTextView'", JJUTextView.class);
    target.regionTextView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_region_text_view, "field 'regionTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.vendor_connect_detail_image_button, "field 'detailButton' and method 'onClickDetail'");
    target.detailButton = Utils.castView(view, R.id.vendor_connect_detail_image_button, "field 'detailButton'", ImageButton.class);
    detailButtonView = view;
    // The button handles its own taps, so a tap on it runs onClickDetail and does not also reach
    // the row listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
    // Looked up after the button. The order of these lookups only decides which missing view is
    // reported first.
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.vendor_connect_selected_image_view, "field 'selectImageView'", ImageView.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row tap outside the detail button ends here.
        target.onClickSelect();
      }
    });
  }

  @Override
  public void unbind() {
    JJPVendorConnectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.itemTitleTextView = null;
    target.priceTextView = null;
    target.vendorTextView = null;
    target.merchantTextView = null;
    target.regionTextView = null;
    target.detailButton = null;
    target.selectImageView = null;

    // Both anonymous listeners hold the holder, so each must be detached for the views to release
    // it.
    detailButtonView.setOnClickListener(null);
    detailButtonView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
