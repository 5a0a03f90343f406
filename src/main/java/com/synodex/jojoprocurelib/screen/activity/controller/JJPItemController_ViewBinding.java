/*
 * Base binding for the item controller, which subclasses such as the approver detail item binding
 * extend. The constructor wires a checked-change listener on the VAT switch, debounced click
 * listeners on eight views, and a text watcher on the quantity field that forwards only
 * onTextChanged. It then loads two drawables and fifteen strings into the controller. unbind
 * removes every listener, including the watcher through the instance saved in a field. It is
 * marked CallSuper, so an override in a subclass must call it to release these views.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

/**
 * The class is not final so that subclass bindings can run this constructor through super and then
 * add their own fields.
 */
public class JJPItemController_ViewBinding implements Unbinder {
  private JJPItemController target;

  private View view75d;

  private View view30b;

  private View view160;

  private View view87e;

  private View view673;

  private View view868;

  private View view949;

  private View view15d;

  private View view86c;

  private View view756;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object; creating
   * a new watcher would not remove the old one.
   */
  private TextWatcher view756TextWatcher;

  @UiThread
  public JJPItemController_ViewBinding(final JJPItemController target, View source) {
    this.target = target;

    View view;
    // The switch gets a CompoundButton listener, not a click listener, so changes reach the
    // controller without debouncing, and only the new checked state is forwarded.
    view = Utils.findRequiredView(source, R.id.detail_item_vat_switch, "method 'onCheckedChanged'");
    view75d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(isChecked);
      }
    });
    // The photo image button and its title text both call cameraAction, so either one opens the
    // camera.
    view = Utils.findRequiredView(source, R.id.add_photo_image_image_button, "method 'cameraAction'");
    view30b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cameraAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_image_title_text_view, "method 'cameraAction'");
    view160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cameraAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    // The unit text view is clickable and starts validationUnitAction, not text input.
    view = Utils.findRequiredView(source, R.id.detail_item_input_unit_text_view, "method 'validationUnitAction'");
    view673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.validationUnitAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'submitToolbarAction'");
    view868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitToolbarAction();
      }
    });
    // The reject button calls onReject directly, separate from the two bottom layout buttons bound
    // after it.
    view = Utils.findRequiredView(source, R.id.detail_item_reject_button, "method 'onReject'");
    view949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'addItemAction'");
    view15d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addItemAction();
      }
    });
    // The left bottom button saves a draft through saveToDraftAction, while the right one, bound
    // just before it, adds the item.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'saveToDraftAction'");
    view86c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveToDraftAction();
      }
    });
    // The quantity field is found by id like the other views, but it gets a text watcher instead
    // of a click listener.
    view = Utils.findRequiredView(source, R.id.detail_item_input_quantity_edit_text, "method 'onTextChanged'");
    view756 = view;
    // Only onTextChanged is forwarded, with all four of its arguments; beforeTextChanged and
    // afterTextChanged are left empty.
    view756TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view756TextWatcher);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable is used for the accept and reject icons so the lookup works across
    // platform versions.
    target.iconAccept = ContextCompat.getDrawable(context, R.drawable.ic_accept);
    target.iconReject = ContextCompat.getDrawable(context, R.drawable.ic_reject);
    // The fifteen strings, from approve to confirmation, are read once from the context of source
    // and stay on the controller after unbind.
    target.approve = res.getString(R.string.approve);
    target.reject = res.getString(R.string.reject);
    target.vendorAvailable = res.getString(R.string.vendor_available);
    target.addVendor = res.getString(R.string.add_vendor);
    target.emptyUnit = res.getString(R.string.error_empty_unit);
    target.emptyItemName = res.getString(R.string.error_empty_item_name);
    target.emptyQuantity = res.getString(R.string.error_empty_quantity);
    target.unit = res.getString(R.string.unit);
    target.selectAvailableUnit = res.getString(R.string.select_available_unit);
    target.noPhotoAvailable = res.getString(R.string.error_no_photo_available);
    target.addPhoto = res.getString(R.string.add_photo);
    target.errorNoneSelecVendor = res.getString(R.string.error_select_vendor);
    target.errorEmptyVendor = res.getString(R.string.error_empty_vendor);
    target.messageRejectItem = res.getString(R.string.message_reject_item);
    target.confirmation = res.getString(R.string.confirmation);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJPItemController target = this.target;
    // target is nulled before any listener is removed, so a second unbind, including one through a
    // subclass, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) view75d).setOnCheckedChangeListener(null);
    view75d = null;
    view30b.setOnClickListener(null);
    view30b = null;
    view160.setOnClickListener(null);
    view160 = null;
    view87e.setOnClickListener(null);
    view87e = null;
    view673.setOnClickListener(null);
    view673 = null;
    view868.setOnClickListener(null);
    view868 = null;
    view949.setOnClickListener(null);
    view949 = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view86c.setOnClickListener(null);
    view86c = null;
    ((TextView) view756).removeTextChangedListener(view756TextWatcher);
    view756TextWatcher = null;
    view756 = null;
  }
}
