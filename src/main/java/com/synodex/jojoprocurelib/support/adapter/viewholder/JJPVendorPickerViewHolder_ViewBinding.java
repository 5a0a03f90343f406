/*
 * Looks up the four child views of a vendor picker row, two text views and two images, into a
 * JJPVendorPickerViewHolder, and clears them again in unbind. No listeners are attached, so this
 * binding delivers no clicks to the holder and unbind only nulls fields.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPVendorPickerViewHolder_ViewBinding implements Unbinder {
  private JJPVendorPickerViewHolder target;

  /**
   * Must run on the main thread. If any of the four ids is missing from the row layout, or a view
   * has the wrong class, the constructor throws IllegalStateException.
   */
  @UiThread
  public JJPVendorPickerViewHolder_ViewBinding(JJPVendorPickerViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_vendor_picker_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.adapter_vendor_picker_address_text_view, "field 'addressTextView'", JJUTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.adapter_vendor_picker_image_view, "field 'imageView'", ImageView.class);
    target.verifiedImageView = Utils.findRequiredViewAsType(source, R.id.adapter_vendor_picker_verified_image_view, "field 'verifiedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJPVendorPickerViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.addressTextView = null;
    target.imageView = null;
    target.verifiedImageView = null;
  }
}
