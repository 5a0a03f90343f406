/*
 * Binds the purchase-order creation form onto its activity. The form has a numbering format row,
 * letterhead and VAT switches, two person-selector containers for signature and verification,
 * deliver-to and notes inputs, an add-photo area, an additional-input container, the toolbar and
 * the cancel/create button bar. All twenty views are looked up by id in one pass and assigned to
 * fields, and then three strings for the button titles and the screen title are loaded. unbind
 * sets the twenty view fields back to null and can run only once; the strings stay.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPGeneratePurchaseOrderActivity_ViewBinding implements Unbinder {
  private JJPGeneratePurchaseOrderActivity target;

  @UiThread
  public JJPGeneratePurchaseOrderActivity_ViewBinding(JJPGeneratePurchaseOrderActivity target) {
    // The single-argument form is for use inside the activity after its layout is set, since it
    // searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPGeneratePurchaseOrderActivity_ViewBinding(
      final JJPGeneratePurchaseOrderActivity target, View source) {
    this.target = target;

    // The lookups run in order, and the first missing or mistyped view throws with its quoted
    // field name, so none of the remaining fields are set in that case.
    target.numberingFormatTextView = Utils.findRequiredViewAsType(source, R.id.generate_po_numbering_format_text_view, "field 'numberingFormatTextView'", JJUTextView.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.add_photo_image_title_text_view, "field 'addPhotoTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_left_text_view, "field 'cancelTextView'", JJUTextView.class);
    target.createTextView = Utils.findRequiredViewAsType(source, R.id.layout_button_title_right_text_view, "field 'createTextView'", JJUTextView.class);
    target.letterheadSwitch = Utils.findRequiredViewAsType(source, R.id.generate_po_letterhead_switch, "field 'letterheadSwitch'", Switch.class);
    // Both person-selector fields expect the custom JJUPersonSelectorContainerLinearLayout class,
    // so a plain LinearLayout under these ids would fail the type check.
    target.authorizeSignatureContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.generate_po_authorize_signature_container_linear_layout, "field 'authorizeSignatureContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.authorizeVerifyContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.generate_po_authorize_verify_container_linear_layout, "field 'authorizeVerifyContainerLinearLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.deliverToEditText = Utils.findRequiredViewAsType(source, R.id.generate_po_deliver_to_edit_text, "field 'deliverToEditText'", JJUEditText.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.generate_po_notes_edit_text, "field 'notesEditText'", JJUEditText.class);
    // The add-photo area is bound at several levels: this relative-layout wrapper, the inner
    // linear layout next, its image button further down, and its title text view bound above.
    target.addPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_relative_layout, "field 'addPhotoRelativeLayout'", RelativeLayout.class);
    target.addPhotoLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_linear_layout, "field 'addPhotoLinearLayout'", LinearLayout.class);
    // Cancel sits in the left slot and create in the right slot of the shared button bar, matching
    // cancelTextView and createTextView bound earlier.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.layout_button_left_linear_layout, "field 'cancelButton'", LinearLayout.class);
    target.createButton = Utils.findRequiredViewAsType(source, R.id.layout_button_right_linear_layout, "field 'createButton'", LinearLayout.class);
    target.numberingFormatLinearLayout = Utils.findRequiredViewAsType(source, R.id.generate_po_numbering_format_linear_layout, "field 'numberingFormatLinearLayout'", LinearLayout.class);
    target.addPhotoImageButton = Utils.findRequiredViewAsType(source, R.id.add_photo_image_image_button, "field 'addPhotoImageButton'", ImageButton.class);
    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    target.submitToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitToolbarImageButton'", ImageButton.class);
    target.vatSwitch = Utils.findRequiredViewAsType(source, R.id.generate_po_vat_switch, "field 'vatSwitch'", Switch.class);
    // The additional-input container must be a JJUAdditionalInputContainerLinearLayout, or this
    // last lookup throws.
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.generate_po_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);

    // The labels are resolved only once here and keep their values until the fields are assigned
    // again.
    Resources res = source.getContext().getResources();
    target.cancel = res.getString(R.string.cancel);
    target.create = res.getString(R.string.create);
    target.purchaseOrder = res.getString(R.string.purchase_order);
  }

  @Override
  public void unbind() {
    JJPGeneratePurchaseOrderActivity target = this.target;
    // Rejects a second call; target is cleared next, so this check fails from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view bound in the constructor, twenty in all, is nulled here, so keep this list in
    // step with the lookups when adding or removing a field.
    target.numberingFormatTextView = null;
    target.addPhotoTextView = null;
    target.titleToolbarTextView = null;
    target.cancelTextView = null;
    target.createTextView = null;
    target.letterheadSwitch = null;
    target.authorizeSignatureContainerLinearLayout = null;
    target.authorizeVerifyContainerLinearLayout = null;
    target.deliverToEditText = null;
    target.notesEditText = null;
    target.addPhotoRelativeLayout = null;
    target.addPhotoLinearLayout = null;
    target.cancelButton = null;
    target.createButton = null;
    target.numberingFormatLinearLayout = null;
    target.addPhotoImageButton = null;
    target.backToolbarImageButton = null;
    target.submitToolbarImageButton = null;
    target.vatSwitch = null;
    target.additionalInputContainerLinearLayout = null;
  }
}
