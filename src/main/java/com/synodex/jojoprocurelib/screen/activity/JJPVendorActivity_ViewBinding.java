/*
 * Binds the views of a vendor detail screen into fields of JJPVendorActivity and clears them
 * again. The constructor looks up each view by resource id under a root view and assigns it, with
 * a type check, straight into the activity's fields, so those fields must be reachable from this
 * package. unbind later nulls the same fields. No click listeners are attached here, so any input
 * handling is wired by the activity itself. Construction must come after the activity's content is
 * set, and unbind may run only once per binding.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Implements Unbinder and is not final, so a subclass may extend it; unbind is marked CallSuper so
 * that an override still clears these fields.
 */
public class JJPVendorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as cleared, which is
   * what makes a second unbind fail.
   */
  private JJPVendorActivity target;

  @UiThread
  public JJPVendorActivity_ViewBinding(JJPVendorActivity target) {
    // Uses the window's decor view as the search root, so every lookup below spans the whole
    // window; if this runs before the activity's content view is set, the required lookups find
    // nothing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPVendorActivity_ViewBinding(JJPVendorActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the view by id under source and casts it to the given
    // class. A missing id or a view of another class throws IllegalStateException carrying the
    // quoted field description, so the layout and these ids must stay in step. A failure partway
    // leaves the earlier fields already set on the activity.
    target.vendorNameEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_vendor_name_edit_text, "field 'vendorNameEditText'", JJUEditText.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_vendor_price_edit_text, "field 'priceEditText'", JJUEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_email_edit_text, "field 'emailEditText'", JJUEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_phone_edit_text, "field 'phoneEditText'", JJUEditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_address_edit_text, "field 'addressEditText'", JJUEditText.class);
    target.paymentTermEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_payment_term_edit_text, "field 'paymentTermEditText'", JJUEditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_description_edit_text, "field 'descriptionEditText'", JJUEditText.class);
    target.discountEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_discount_edit_text, "field 'discountEditText'", JJUEditText.class);
    target.quotationNameEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_quotation_name_edit_text, "field 'quotationNameEditText'", JJUEditText.class);
    // These text views are cast to JJUTextView, so a layout holding a plain TextView at one of
    // these ids fails the cast even though it is a TextView.
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_currency_text_view, "field 'currencyTextView'", JJUTextView.class);
    target.typeDiscountTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_type_text_view, "field 'typeDiscountTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_price_text_view, "field 'priceTextView'", JJUTextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_rate_text_view, "field 'rateTextView'", JJUTextView.class);
    target.verifiedTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_verified_text_view, "field 'verifiedTextView'", JJUTextView.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.add_photo_image_title_text_view, "field 'addPhotoTextView'", JJUTextView.class);
    target.addPhotoQuotationTextView = Utils.findRequiredViewAsType(source, R.id.add_photo_quotation_image_title_text_view, "field 'addPhotoQuotationTextView'", JJUTextView.class);
    target.flagCurrencyImageView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_flag_currency_image_view, "field 'flagCurrencyImageView'", ImageView.class);
    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    target.submitToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitToolbarImageButton'", ImageButton.class);
    target.addPhotoImageButton = Utils.findRequiredViewAsType(source, R.id.add_photo_image_image_button, "field 'addPhotoImageButton'", ImageButton.class);
    target.addPhotoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_relative_layout, "field 'addPhotoRelativeLayout'", RelativeLayout.class);
    target.addPhotoLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_image_linear_layout, "field 'addPhotoLinearLayout'", LinearLayout.class);
    target.addPhotoQuotationImageButton = Utils.findRequiredViewAsType(source, R.id.add_photo_quotation_image_image_button, "field 'addPhotoQuotationImageButton'", ImageButton.class);
    target.addPhotoQuotationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_quotation_image_relative_layout, "field 'addPhotoQuotationRelativeLayout'", RelativeLayout.class);
    target.addPhotoQuotationLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_quotation_image_linear_layout, "field 'addPhotoQuotationLinearLayout'", LinearLayout.class);
    target.typeDiscountLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_vendor_type_linear_layout, "field 'typeDiscountLinearLayout'", LinearLayout.class);
    // addVendorButton is bound as a LinearLayout rather than a button class, and no click listener
    // is attached here; any click handling for it lives in the activity.
    target.addVendorButton = Utils.findRequiredViewAsType(source, R.id.detail_vendor_add_vendor_linear_layout, "field 'addVendorButton'", LinearLayout.class);
    target.priceLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_vendor_price_linear_layout, "field 'priceLinearLayout'", LinearLayout.class);
    target.quotationLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_vendor_quotation_linear_layout, "field 'quotationLinearLayout'", LinearLayout.class);
    target.discountSwitch = Utils.findRequiredViewAsType(source, R.id.detail_vendor_discount_switch, "field 'discountSwitch'", Switch.class);
    // Unlike the text views above, addVendorTextView is cast to the platform TextView, so any
    // TextView or subclass at this id satisfies it.
    target.addVendorTextView = Utils.findRequiredViewAsType(source, R.id.detail_vendor_add_vendor_title_text_view, "field 'addVendorTextView'", TextView.class);

    // This group is cast to the platform EditText rather than JJUEditText, so the layout may hold
    // any EditText or subclass at these ids.
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_code_edit_text, "field 'codeEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_city_edit_text, "field 'cityEditText'", EditText.class);
    target.locationCodeEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_location_code_edit_text, "field 'locationCodeEditText'", EditText.class);
    target.postCodeEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_post_code_edit_text, "field 'postCodeEditText'", EditText.class);
    target.faxNoEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_fax_no_edit_text, "field 'faxNoEditText'", EditText.class);
    target.contactNameEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_contact_name_edit_text, "field 'contactNameEditText'", EditText.class);
    target.valueVatEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_value_vat_edit_text, "field 'valueVatEditText'", EditText.class);
    target.taxIdentificationNumberEditText = Utils.findRequiredViewAsType(source, R.id.detail_vendor_input_tax_identification_number_edit_text, "field 'taxIdentificationNumberEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields below can still be nulled
    // after the binding is marked cleared.
    JJPVendorActivity target = this.target;
    // A second unbind call fails fast with IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, and code that
    // reads these fields after unbind sees null. This list must mirror the constructor's
    // assignments one for one, or a field keeps its view.
    target.vendorNameEditText = null;
    target.priceEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.addressEditText = null;
    target.paymentTermEditText = null;
    target.descriptionEditText = null;
    target.discountEditText = null;
    target.quotationNameEditText = null;
    target.currencyTextView = null;
    target.typeDiscountTextView = null;
    target.priceTextView = null;
    target.rateTextView = null;
    target.verifiedTextView = null;
    target.titleToolbarTextView = null;
    target.addPhotoTextView = null;
    target.addPhotoQuotationTextView = null;
    target.flagCurrencyImageView = null;
    target.backToolbarImageButton = null;
    target.submitToolbarImageButton = null;
    target.addPhotoImageButton = null;
    target.addPhotoRelativeLayout = null;
    target.addPhotoLinearLayout = null;
    target.addPhotoQuotationImageButton = null;
    target.addPhotoQuotationRelativeLayout = null;
    target.addPhotoQuotationLinearLayout = null;
    target.typeDiscountLinearLayout = null;
    target.addVendorButton = null;
    target.priceLinearLayout = null;
    target.quotationLinearLayout = null;
    target.discountSwitch = null;
    target.addVendorTextView = null;

    target.codeEditText = null;
    target.cityEditText = null;
    target.locationCodeEditText = null;
    target.postCodeEditText = null;
    target.faxNoEditText = null;
    target.contactNameEditText = null;
    target.valueVatEditText = null;
    target.taxIdentificationNumberEditText = null;
  }
}
