/*
 * Binds a BTVoucherAccomodationFragment to its layout. The constructor resolves nineteen views
 * from source into the fragment's fields and wires the upload and camera buttons to clickUpdate
 * and clickButtonCamera. The two button views are also kept here as plain Views so that unbind can
 * remove their listeners. unbind then nulls every field the constructor set, and it can run only
 * once per binding. Both steps are marked for the UI thread.
 */
package com.synodex.biztrip.screen.fragment.voucheraccomodation;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTVoucherAccomodationFragment_ViewBinding implements Unbinder {
  private BTVoucherAccomodationFragment target;

  /**
   * Holds the upload button as a plain View, so unbind can still clear its listener after the
   * fragment's typed field has been nulled.
   */
  private View view7f0a0129;

  private View view7f0a00af;

  @UiThread
  public BTVoucherAccomodationFragment_ViewBinding(
      final BTVoucherAccomodationFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view class stops construction with an
    // IllegalStateException that quotes the field text, so the layout must contain all of these
    // views.
    target.guestLabelGroup = Utils.findRequiredViewAsType(source, R.id.guestLabelGroup, "field 'guestLabelGroup'", Group.class);
    target.titleHotelTextView = Utils.findRequiredViewAsType(source, R.id.titleHotelTextView, "field 'titleHotelTextView'", JJUTextView.class);
    // The field and id names differ here: valueStartTimeTextView takes the view whose id is
    // valueArrivalDateTextView.
    target.valueStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.valueArrivalDateTextView, "field 'valueStartTimeTextView'", JJUTextView.class);
    target.valueEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.valueEndTimeTextView, "field 'valueEndTimeTextView'", JJUTextView.class);
    target.valueDurationTextView = Utils.findRequiredViewAsType(source, R.id.valueDurationTextView, "field 'valueDurationTextView'", JJUTextView.class);
    target.bookingCodeTextView = Utils.findRequiredViewAsType(source, R.id.bookingCodeTextView, "field 'bookingCodeTextView'", JJUTextView.class);
    target.timeChekinEditText = Utils.findRequiredViewAsType(source, R.id.timeChekinEditText, "field 'timeChekinEditText'", JJUEditText.class);
    target.timeCheckOutEditText = Utils.findRequiredViewAsType(source, R.id.timeCheckOutEditText, "field 'timeCheckOutEditText'", JJUEditText.class);
    target.linearInsideCamera = Utils.findRequiredViewAsType(source, R.id.linearInsideCamera, "field 'linearInsideCamera'", LinearLayout.class);
    target.hotelNameAddressTextView = Utils.findRequiredViewAsType(source, R.id.hotelNameAddressTextView, "field 'hotelNameAddressTextView'", JJUTextView.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.uploadButton, "field 'uploadButton' and method 'clickUpdate'");
    target.uploadButton = Utils.castView(view, R.id.uploadButton, "field 'uploadButton'", JJUButton.class);
    view7f0a0129 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // work after the first one, so a fast double tap calls clickUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraButton, "field 'cameraButton' and method 'clickButtonCamera'");
    target.cameraButton = Utils.castView(view, R.id.cameraButton, "field 'cameraButton'", ImageButton.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonCamera();
      }
    });
    target.attachmentLinearLayout = Utils.findRequiredViewAsType(source, R.id.attachmentLinearLayout, "field 'attachmentLinearLayout'", LinearLayout.class);
    target.orderIdBarcode = Utils.findRequiredViewAsType(source, R.id.orderIdBarcode, "field 'orderIdBarcode'", JJUTextView.class);
    target.csVendorImageView = Utils.findRequiredViewAsType(source, R.id.accomodation_cs_traveloka_image_view, "field 'csVendorImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.roomsCountTextView = Utils.findRequiredViewAsType(source, R.id.roomsCountTextView, "field 'roomsCountTextView'", TextView.class);
    target.passengerRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerRecyclerView, "field 'passengerRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BTVoucherAccomodationFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the fragment no longer keeps the old views reachable once
    // unbind has run.
    target.guestLabelGroup = null;
    target.titleHotelTextView = null;
    target.valueStartTimeTextView = null;
    target.valueEndTimeTextView = null;
    target.valueDurationTextView = null;
    target.bookingCodeTextView = null;
    target.timeChekinEditText = null;
    target.timeCheckOutEditText = null;
    target.linearInsideCamera = null;
    target.hotelNameAddressTextView = null;
    target.horizontalScroll = null;
    target.uploadButton = null;
    target.cameraButton = null;
    target.attachmentLinearLayout = null;
    target.orderIdBarcode = null;
    target.csVendorImageView = null;
    target.priceTextView = null;
    target.roomsCountTextView = null;
    target.passengerRecyclerView = null;

    // Removing the listeners drops the anonymous listeners from the buttons, and each of those
    // listeners holds target.
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
