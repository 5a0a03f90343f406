/*
 * Connects one vendor selector row view to its child views. The two-argument constructor looks up
 * each required child by id in the source view and stores it in a field of the target. It gives
 * the checkbox a debounced click listener that calls the target's onCheckChanged. unbind nulls
 * those fields, removes the listener, and throws if it is called a second time.
 */
package com.synodex.jojoprocurelib.support.extensions.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPVendorSelectorLinearLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private JJPVendorSelectorLinearLayout target;

  /**
   * Kept so unbind can remove the checkbox listener after the target's vendorCheckbox field is
   * cleared.
   */
  private View vendorCheckboxView;

  @UiThread
  public JJPVendorSelectorLinearLayout_ViewBinding(JJPVendorSelectorLinearLayout target) {
    // The target is the search root, so all ids must belong to the layout it contains.
    this(target, target);
  }

  @UiThread
  public JJPVendorSelectorLinearLayout_ViewBinding(
      final JJPVendorSelectorLinearLayout target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type makes construction fail, and the message names the field.
    target.titleVendorTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_title_text_view, "field 'titleVendorTextView'", JJUTextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_unit_text_view, "field 'unitTextView'", JJUTextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_total_price_text_view, "field 'totalPriceTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_price_text_view, "field 'priceTextView'", JJUTextView.class);
    target.storeTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_store_title_text_view, "field 'storeTextView'", JJUTextView.class);
    target.deleteImageButton = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_delete_image_view, "field 'deleteImageButton'", ImageButton.class);
    target.vendorPhotoImageView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_image_view, "field 'vendorPhotoImageView'", ImageView.class);
    target.verifiedImageView = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_verified_image_view, "field 'verifiedImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_vendor_selector_checkbox, "field 'vendorCheckbox' and method 'onCheckChanged'");
    target.vendorCheckbox = Utils.castView(view, R.id.linear_layout_vendor_selector_checkbox, "field 'vendorCheckbox'", CheckBox.class);
    vendorCheckboxView = view;
    // This is a click listener, not a checked-change listener, so onCheckChanged runs only on a
    // tap that gets past debouncing. A setChecked call made in code does not trigger it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckChanged();
      }
    });
    target.vendorLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_vendor_selector_linear_layout, "field 'vendorLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JJPVendorSelectorLinearLayout target = this.target;
    // Guards against clearing twice; the target is taken into a local first so the field can be
    // nulled at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleVendorTextView = null;
    target.unitTextView = null;
    target.totalPriceTextView = null;
    target.priceTextView = null;
    target.storeTextView = null;
    target.deleteImageButton = null;
    target.vendorPhotoImageView = null;
    target.verifiedImageView = null;
    target.vendorCheckbox = null;
    target.vendorLinearLayout = null;

    // Removing the listener drops its captured reference to the target, so the checkbox view no
    // longer keeps the target reachable.
    vendorCheckboxView.setOnClickListener(null);
    vendorCheckboxView = null;
  }
}
