/*
 * Binds a BTVoucherTransportationFragment to its layout. The constructor resolves each view the
 * fragment needs from source into the fragment's fields. It attaches click handlers to five of
 * them: upload, camera, return title, departure title and edit. Those five views are also stored
 * here as plain Views, because unbind needs them to detach the listeners after the fragment's
 * fields are cleared. unbind nulls every field the constructor set, then removes the five
 * listeners, and can run only once per binding.
 */
package com.synodex.biztrip.screen.fragment.vouchertransportation;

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
import com.synodex.biztrip.support.extension.BTTimelineTripLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTVoucherTransportationFragment_ViewBinding implements Unbinder {
  private BTVoucherTransportationFragment target;

  /**
   * This field and the four below each hold one view that gets a click listener, kept only for
   * unbind.
   */
  private View view7f0a0129;

  private View view7f0a00af;

  private View view7f0a00cf;

  private View view7f0a00be;

  private View view7f0a00a4;

  @UiThread
  public BTVoucherTransportationFragment_ViewBinding(
      final BTVoucherTransportationFragment target, View source) {
    this.target = target;

    View view;
    // Any view missing from source, or of the wrong class, makes construction throw an
    // IllegalStateException whose message uses the quoted field text, so the layout must supply
    // every view bound here.
    target.guestLabelGroup = Utils.findRequiredViewAsType(source, R.id.guestLabelGroup, "field 'guestLabelGroup'", Group.class);
    target.titleDepartureTextView = Utils.findRequiredViewAsType(source, R.id.titleDepartureTextView, "field 'titleDepartureTextView'", JJUTextView.class);
    target.titleArrivalTextView = Utils.findRequiredViewAsType(source, R.id.titleArrivalTextView, "field 'titleArrivalTextView'", JJUTextView.class);
    target.sideImageImageView = Utils.findRequiredViewAsType(source, R.id.sideImageImageView, "field 'sideImageImageView'", ImageView.class);
    target.valueStartDateTextView = Utils.findRequiredViewAsType(source, R.id.valueStartDateTextView, "field 'valueStartDateTextView'", JJUTextView.class);
    target.valueArrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.valueArrivalDateTextView, "field 'valueArrivalDateTextView'", JJUTextView.class);
    target.valueDurationTextView = Utils.findRequiredViewAsType(source, R.id.valueDurationTextView, "field 'valueDurationTextView'", JJUTextView.class);
    target.bookingCodeTextView = Utils.findRequiredViewAsType(source, R.id.bookingCodeTextView, "field 'bookingCodeTextView'", JJUTextView.class);
    target.timeLineTripLinearLayout = Utils.findRequiredViewAsType(source, R.id.timeLineTripLinearLayout, "field 'timeLineTripLinearLayout'", BTTimelineTripLayout.class);
    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.barcodeImage, "field 'barcodeImage'", ImageView.class);
    target.linearInsideCamera = Utils.findRequiredViewAsType(source, R.id.linearInsideCamera, "field 'linearInsideCamera'", LinearLayout.class);
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
    // The view is looked up once, cast into the typed field, and that same instance gets the
    // listener, so the field and the click target cannot diverge.
    view = Utils.findRequiredView(source, R.id.uploadButton, "field 'uploadButton' and method 'clickUpdate'");
    target.uploadButton = Utils.castView(view, R.id.uploadButton, "field 'uploadButton'", JJUButton.class);
    view7f0a0129 = view;
    // The click is debounced: a second tap before the main thread's queue has run again is
    // dropped, so clickUpdate fires once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    // On this fragment the camera button calls onclickButton, spelled as it stands.
    view = Utils.findRequiredView(source, R.id.cameraButton, "field 'cameraButton' and method 'onclickButton'");
    target.cameraButton = Utils.castView(view, R.id.cameraButton, "field 'cameraButton'", ImageButton.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickButton();
      }
    });
    target.attachmentLinearLayout = Utils.findRequiredViewAsType(source, R.id.attachmentLinearLayout, "field 'attachmentLinearLayout'", LinearLayout.class);
    target.orderIdBarcode = Utils.findRequiredViewAsType(source, R.id.orderIdBarcode, "field 'orderIdBarcode'", JJUTextView.class);
    target.csVendorImageView = Utils.findRequiredViewAsType(source, R.id.trasportation_cs_traveloka_image_view, "field 'csVendorImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.passengerRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengerRecyclerView, "field 'passengerRecyclerView'", RecyclerView.class);
    // returnVoucherGroup is only looked up here; showing or hiding it is left to the fragment.
    target.returnVoucherGroup = Utils.findRequiredViewAsType(source, R.id.returnVoucherGroup, "field 'returnVoucherGroup'", Group.class);
    // The field returnTitleContainer is filled from the id returnTitle, and the cast requires that
    // view to be a LinearLayout, or binding fails.
    view = Utils.findRequiredView(source, R.id.returnTitle, "field 'returnTitleContainer' and method 'onClickReturn'");
    target.returnTitleContainer = Utils.castView(view, R.id.returnTitle, "field 'returnTitleContainer'", LinearLayout.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturn();
      }
    });
    // The departure title is bound the same way: it is stored as a LinearLayout and calls
    // onClickDeparture on click, and its plain view goes to view7f0a00be for unbind.
    view = Utils.findRequiredView(source, R.id.departureTitle, "field 'departureTitle' and method 'onClickDeparture'");
    target.departureTitle = Utils.castView(view, R.id.departureTitle, "field 'departureTitle'", LinearLayout.class);
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeparture();
      }
    });
    target.titleReturnDepartureTextView = Utils.findRequiredViewAsType(source, R.id.titleReturnDepartureTextView, "field 'titleReturnDepartureTextView'", TextView.class);
    target.titleReturnArrivalTextView = Utils.findRequiredViewAsType(source, R.id.titleReturnArrivalTextView, "field 'titleReturnArrivalTextView'", TextView.class);
    // editButton must be a JJUButton; its clicks reach clickEdit, and the plain view is kept in
    // view7f0a00a4.
    view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'clickEdit'");
    target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", JJUButton.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
  }

  @Override
  public void unbind() {
    BTVoucherTransportationFragment target = this.target;
    // Throws on a repeated unbind, since the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment keeps none of these views reachable once
    // unbind has run.
    target.guestLabelGroup = null;
    target.titleDepartureTextView = null;
    target.titleArrivalTextView = null;
    target.sideImageImageView = null;
    target.valueStartDateTextView = null;
    target.valueArrivalDateTextView = null;
    target.valueDurationTextView = null;
    target.bookingCodeTextView = null;
    target.timeLineTripLinearLayout = null;
    target.barcodeImage = null;
    target.linearInsideCamera = null;
    target.horizontalScroll = null;
    target.uploadButton = null;
    target.cameraButton = null;
    target.attachmentLinearLayout = null;
    target.orderIdBarcode = null;
    target.csVendorImageView = null;
    target.priceTextView = null;
    target.passengerRecyclerView = null;
    target.returnVoucherGroup = null;
    target.returnTitleContainer = null;
    target.departureTitle = null;
    target.titleReturnDepartureTextView = null;
    target.titleReturnArrivalTextView = null;
    target.editButton = null;

    // Each listener captured target, so removing it drops the button's hold on the fragment; the
    // View fields are then nulled so this binding holds no views either.
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
