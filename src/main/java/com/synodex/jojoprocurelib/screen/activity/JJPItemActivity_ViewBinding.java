/*
 * Binds JJPItemActivity's view fields to widgets in its inflated layout and reads one string
 * resource, using ButterKnife's Unbinder contract. The one-argument constructor passes the
 * window's decor view to the two-argument one, so every lookup searches the whole window. Each of
 * the twenty-three view fields is found by id with a checked cast. unbind nulls the same fields in
 * the same order.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoprocurelib.support.extensions.view.JJPAutocompleteTextView;
import com.synodex.jojoprocurelib.support.extensions.view.JJPVendorSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJPItemActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; unbind treats a null value as a sign that it has
   * already been called.
   */
  private JJPItemActivity target;

  /**
   * Must run after the activity's content view is set, because the decor view holds the layout's
   * widgets only once the layout is inflated; if called earlier, the first required lookup fails.
   */
  @UiThread
  public JJPItemActivity_ViewBinding(JJPItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains every id below; its context also supplies the
   * resources read at the end.
   */
  @UiThread
  public JJPItemActivity_ViewBinding(JJPItemActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout change fails here rather than
    // later as a null.
    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    target.submitToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitToolbarImageButton'", ImageButton.class);
    target.addPhotoImageButton = Utils.findRequiredViewAsType(source, R.id.add_photo_image_image_button, "field 'addPhotoImageButton'", ImageButton.class);
    // Save-to-draft and submit widgets come from generic left and right button ids; if several
    // views share one id, the first match found is bound.
    target.saveToDraftImageView = Utils.findRequiredViewAsType(source, R.id.layout_button_image_left_image_view, "field 'saveToDraftImageView'", ImageView.class);
    target.submitImageView = Utils.findRequiredViewAsType(source, R.id.layout_button_image_right_image_view, "field 'submitImageView'", ImageView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.add_photo_image_title_text_view, "field 'addPhotoTextView'", JJUTextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.detail_item_input_unit_text_view, "field 'unitTextView'", JJUTextView.class);
    target.saveToDraftTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'saveToDraftTextView'", JJUTextView.class);
    target.submitTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'submitTextView'", JJUTextView.class);
    // The layout must declare this id as a JJPAutocompleteTextView, or the checked cast rejects
    // it.
    target.itemNameEditText = Utils.findRequiredViewAsType(source, R.id.detail_item_input_item_name_edit_text, "field 'itemNameEditText'", JJPAutocompleteTextView.class);
    target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.detail_item_input_quantity_edit_text, "field 'quantityEditText'", JJUEditText.class);
    target.quantityRequestedEditText = Utils.findRequiredViewAsType(source, R.id.detail_item_input_purchased_requested_quantity_edit_text, "field 'quantityRequestedEditText'", JJUEditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.detail_item_input_purchased_requested_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    target.addPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_relative_layout, "field 'addPhotoRelativeLayout'", RelativeLayout.class);
    target.addPhotoLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_linear_layout, "field 'addPhotoLinearLayout'", LinearLayout.class);
    target.quantityRequestedLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_item_purchased_requested_linear_layout, "field 'quantityRequestedLinearLayout'", LinearLayout.class);
    target.saveToDraftButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'saveToDraftButton'", LinearLayout.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'submitButton'", LinearLayout.class);
    target.vatSwitch = Utils.findRequiredViewAsType(source, R.id.detail_item_vat_switch, "field 'vatSwitch'", Switch.class);
    target.vendorSelectorContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_item_selector_vendor_container_linear_layout, "field 'vendorSelectorContainerLinearLayout'", JJPVendorSelectorContainerLinearLayout.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.detail_item_reject_button, "field 'rejectButton'", JJUButton.class);
    target.costCenterTextView = Utils.findRequiredViewAsType(source, R.id.detail_item_cost_center, "field 'costCenterTextView'", JJUTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // addItem is a String read once here; unbind leaves it set.
    target.addItem = res.getString(R.string.item);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJPItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer references the activity and any later
    // unbind fails at the check above.
    this.target = null;

    // After this, the activity no longer holds its widget tree through these fields; they read
    // null, so activity code must not use them past unbind.
    target.backToolbarImageButton = null;
    target.submitToolbarImageButton = null;
    target.addPhotoImageButton = null;
    target.saveToDraftImageView = null;
    target.submitImageView = null;
    target.titleToolbarTextView = null;
    target.addPhotoTextView = null;
    target.unitTextView = null;
    target.saveToDraftTextView = null;
    target.submitTextView = null;
    target.itemNameEditText = null;
    target.quantityEditText = null;
    target.quantityRequestedEditText = null;
    target.descriptionEditText = null;
    target.addPhotoRelativeLayout = null;
    target.addPhotoLinearLayout = null;
    target.quantityRequestedLinearLayout = null;
    target.saveToDraftButton = null;
    target.submitButton = null;
    target.vatSwitch = null;
    target.vendorSelectorContainerLinearLayout = null;
    target.rejectButton = null;
    target.costCenterTextView = null;
  }
}
