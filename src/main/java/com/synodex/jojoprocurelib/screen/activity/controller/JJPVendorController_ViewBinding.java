/*
 * Connects the vendor controller to its layout: a discount switch reports its checked state, eight
 * views report clicks, and sixteen strings are copied into controller fields. The constructor sets
 * the target, attaches all listeners in order and then loads the strings; unbind detaches the same
 * nine views and clears the target. Photo capture and quotation capture each have two entry
 * points, an image button and its title text. Tapping either one reaches the same method.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public class JJPVendorController_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the binding as spent so that a later unbind call
   * throws.
   */
  private JJPVendorController target;

  private View view2131493249;

  private View view2131493000;

  private View view2131493003;

  private View view2131493004;

  private View view2131493007;

  private View view2131493264;

  private View view2131493248;

  private View view2131493888;

  private View view2131493246;

  @UiThread
  public JJPVendorController_ViewBinding(final JJPVendorController target, View source) {
    this.target = target;

    View view;
    // The found view is cast to CompoundButton just below, so the id must name a switch-like
    // widget or construction fails with a ClassCastException.
    view = Utils.findRequiredView(source, R.id.detail_vendor_discount_switch, "method 'onCheckedChanged'");
    view2131493249 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p1);
      }
    });
    // This binding and the next both call cameraAction, each with its own debounced listener, so
    // either the icon or its title starts the photo action.
    view = Utils.findRequiredView(source, R.id.add_photo_image_image_button, "method 'cameraAction'");
    view2131493000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_image_title_text_view, "method 'cameraAction'");
    view2131493003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraAction();
      }
    });
    // The quotation photo follows the same pattern: the button and the title both lead to
    // cameraQuotationAction.
    view = Utils.findRequiredView(source, R.id.add_photo_quotation_image_image_button, "method 'cameraQuotationAction'");
    view2131493004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraQuotationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_quotation_image_title_text_view, "method 'cameraQuotationAction'");
    view2131493007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraQuotationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_vendor_input_type_text_view, "method 'selectTypeDiscountAction'");
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTypeDiscountAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_vendor_currency_text_view, "method 'pickCurrencyAction'");
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickCurrencyAction();
      }
    });
    // The back button is bound after the form fields, so if it is missing, every earlier listener
    // stays attached while the exception propagates.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view2131493888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_vendor_add_vendor_linear_layout, "method 'addVendorAction'");
    view2131493246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVendorAction();
      }
    });
    // Strings are read only after all nine views are found, so a missing view leaves every message
    // field of the controller unset.
    Resources res = source.getContext().getResources();
    target.rate = res.getString(R.string.rate);
    target.noPhotoAvailable = res.getString(R.string.error_no_photo_available);
    target.errorEmptyPrice = res.getString(R.string.error_empty_price);
    target.errorEmptyVendorName = res.getString(R.string.error_empty_vendor_name);
    target.errorInvalidPrice = res.getString(R.string.error_invalid_price);
    target.errorEmail = res.getString(R.string.error_email);
    target.errorEmptyVendorEmail = res.getString(R.string.error_empty_vendor_email);
    target.errorEmptyVendorPhone = res.getString(R.string.error_empty_vendor_phone);
    target.errorEmptyVendorAddress = res.getString(R.string.error_empty_vendor_address);
    target.errorEmptyDiscountValue = res.getString(R.string.error_empty_discount_value);
    target.errorInvalidDiscountValue = res.getString(R.string.error_invalid_discount_value);
    target.errorEmptyDiscountType = res.getString(R.string.error_empty_discount_type);
    target.errorPercentage = res.getString(R.string.error_percentage);
    target.errorAmount = res.getString(R.string.error_amount);
    target.errorQuotationName = res.getString(R.string.error_quotation_name);
    target.errorEmptyPaymentTerm = res.getString(R.string.vendorscreen_paymenttermerror);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) view2131493249).setOnCheckedChangeListener(null);
    view2131493249 = null;
    view2131493000.setOnClickListener(null);
    view2131493000 = null;
    view2131493003.setOnClickListener(null);
    view2131493003 = null;
    view2131493004.setOnClickListener(null);
    view2131493004 = null;
    view2131493007.setOnClickListener(null);
    view2131493007 = null;
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
    view2131493888.setOnClickListener(null);
    view2131493888 = null;
    view2131493246.setOnClickListener(null);
    view2131493246 = null;
  }
}
