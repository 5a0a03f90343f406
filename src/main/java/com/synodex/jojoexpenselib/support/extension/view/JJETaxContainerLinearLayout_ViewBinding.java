/*
 * Connects the views of a tax container layout to fields of the target layout. It also forwards
 * switch toggles and clicks to the target's handler methods. The two-argument constructor looks up
 * each view id inside source, casts the view to the field's type, assigns it to the target, and
 * attaches a listener where a handler exists. Views that carry listeners are also kept in this
 * binding. unbind reverses all of this: it clears the target's fields, then detaches every kept
 * listener, and it may run only once per binding.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJETaxContainerLinearLayout_ViewBinding implements Unbinder {
  /**
   * Bound layout. unbind sets it back to null, and a second unbind call uses that to detect it has
   * already run.
   */
  private JJETaxContainerLinearLayout target;

  /**
   * This field and the next five hold the views that get listeners, so unbind can detach them.
   * Views bound only to fields are not kept here.
   */
  private View includeTaxSwitchView;

  private View includeIdentificationNumberSwitchView;

  private View usePpnSwitchView;

  private View dateTextViewView;

  private View addPphImageViewView;

  private View addPphTextViewView;

  /**
   * Uses the layout itself as the search root, so every id must be found within the layout's own
   * view tree.
   */
  @UiThread
  public JJETaxContainerLinearLayout_ViewBinding(JJETaxContainerLinearLayout target) {
    this(target, target);
  }

  /**
   * Lookups run in a fixed order and each one is required. The first absent id, or view of the
   * wrong type, stops construction with an exception whose message quotes the description string.
   * Fields and listeners assigned before that point stay on the target.
   */
  @UiThread
  public JJETaxContainerLinearLayout_ViewBinding(final JJETaxContainerLinearLayout target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tax_container_include_tax_switch, "field 'includeTaxSwitch' and method 'onIncludeTaxChanged$JojoExpenseLib_release'");
    target.includeTaxSwitch = Utils.castView(view, R.id.tax_container_include_tax_switch, "field 'includeTaxSwitch'", Switch.class);
    // Kept for unbind. The listener passes the switch and its new checked state straight to the
    // target, so it also fires when the checked state is changed from code.
    includeTaxSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onIncludeTaxChanged$JojoExpenseLib_release(button, isChecked);
      }
    });
    // Views without a handler are bound with one typed lookup and are not kept by this binding.
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.tax_container_content_linear_layout, "field 'contentLinearLayout'", LinearLayout.class);
    target.vendorNameEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_vendor_name_edit_text, "field 'vendorNameEditText'", JJUEditText.class);
    target.vendorAddressEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_vendor_address_edit_text, "field 'vendorAddressEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.tax_container_include_identification_number_switch, "field 'includeIdentificationNumber' and method 'onIncludeIdentificationChanged$JojoExpenseLib_release'");
    target.includeIdentificationNumber = Utils.castView(view, R.id.tax_container_include_identification_number_switch, "field 'includeIdentificationNumber'", Switch.class);
    includeIdentificationNumberSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onIncludeIdentificationChanged$JojoExpenseLib_release(button, isChecked);
      }
    });
    target.identificationNumberEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_identification_number_edit_text, "field 'identificationNumberEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.tax_container_is_use_ppn_switch, "field 'usePpnSwitch' and method 'onPPnChanged$JojoExpenseLib_release'");
    target.usePpnSwitch = Utils.castView(view, R.id.tax_container_is_use_ppn_switch, "field 'usePpnSwitch'", Switch.class);
    usePpnSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPPnChanged$JojoExpenseLib_release(button, isChecked);
      }
    });
    target.taxBaseAmountEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_tax_base_amount_edit_text, "field 'taxBaseAmountEditText'", JJUEditText.class);
    target.calculatedTaxAmountTextView = Utils.findRequiredViewAsType(source, R.id.tax_container_calculated_amount_text_view, "field 'calculatedTaxAmountTextView'", JJUTextView.class);
    target.invoiceNumberEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_invoice_number_edit_text, "field 'invoiceNumberEditText'", JJUEditText.class);
    view = Utils.findRequiredView(source, R.id.tax_container_date_text_view, "field 'dateTextView' and method 'onDateClicked$JojoExpenseLib_release'");
    target.dateTextView = Utils.castView(view, R.id.tax_container_date_text_view, "field 'dateTextView'", JJUTextView.class);
    dateTextViewView = view;
    // The debouncing listener ignores a click that arrives while a previous click from any
    // debounced view is still being handled, so a quick double tap runs onDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateClicked$JojoExpenseLib_release();
      }
    });
    target.withHoldingTaxContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.tax_container_withholding_tax_container_linear_layout, "field 'withHoldingTaxContainerLinearLayout'", LinearLayout.class);
    target.pphContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.tax_container_pph_container_linear_layout, "field 'pphContainerLinearLayout'", LinearLayout.class);
    target.residentIdentityNumberEditText = Utils.findRequiredViewAsType(source, R.id.tax_container_resident_identity_number_edit_text, "field 'residentIdentityNumberEditText'", JJUEditText.class);
    // This image view and the text view below get no field on the target. Both only forward clicks
    // to the same add handler and share the debounce, so near-simultaneous taps on the two run it
    // once.
    view = Utils.findRequiredView(source, R.id.tax_container_add_button_image_view, "method 'onAddPPhClicked$JojoExpenseLib_release'");
    addPphImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddPPhClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_container_add_pph_text_view, "method 'onAddPPhClicked$JojoExpenseLib_release'");
    addPphTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddPPhClicked$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Runs at most once per binding. Subclasses that override it must call this version, as required
   * by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJETaxContainerLinearLayout target = this.target;
    // A second call throws here, before reaching the kept view fields, which are null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first. The kept views are then needed only to remove listeners:
    // switches through the checked-change API, other views through setOnClickListener.
    target.includeTaxSwitch = null;
    target.contentLinearLayout = null;
    target.vendorNameEditText = null;
    target.vendorAddressEditText = null;
    target.includeIdentificationNumber = null;
    target.identificationNumberEditText = null;
    target.usePpnSwitch = null;
    target.taxBaseAmountEditText = null;
    target.calculatedTaxAmountTextView = null;
    target.invoiceNumberEditText = null;
    target.dateTextView = null;
    target.withHoldingTaxContainerLinearLayout = null;
    target.pphContainerLinearLayout = null;
    target.residentIdentityNumberEditText = null;

    ((CompoundButton) includeTaxSwitchView).setOnCheckedChangeListener(null);
    includeTaxSwitchView = null;
    ((CompoundButton) includeIdentificationNumberSwitchView).setOnCheckedChangeListener(null);
    includeIdentificationNumberSwitchView = null;
    ((CompoundButton) usePpnSwitchView).setOnCheckedChangeListener(null);
    usePpnSwitchView = null;
    // Clearing the click listeners drops the inner classes that hold the final target reference.
    dateTextViewView.setOnClickListener(null);
    dateTextViewView = null;
    addPphImageViewView.setOnClickListener(null);
    addPphImageViewView = null;
    addPphTextViewView.setOnClickListener(null);
    addPphTextViewView = null;
  }
}
