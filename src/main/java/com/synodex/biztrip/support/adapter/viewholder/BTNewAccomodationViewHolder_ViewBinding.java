/*
 * Wires a trip accommodation card holder to its layout. The constructor looks up each view in
 * source, stores it in the matching holder field, and for clickable views attaches a listener that
 * calls a no-argument method on the holder. Every clickable view is also kept in this binding's
 * own fields, including three the holder never stores, so unbind can later strip their listeners.
 * Construction must run on the UI thread before the holder reads its fields; unbind nulls all 21
 * holder fields it set, then detaches and drops the twelve click views, after which the binding
 * cannot be used again.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTAutocompleteTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewAccomodationViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as already released.
   */
  private BTNewAccomodationViewHolder target;

  /**
   * Each click view field is non-null from construction until unbind, which calls
   * setOnClickListener on it without a null check.
   */
  private View destinationClickView;

  private View checkinDateClickView;

  private View durationClickView;

  private View roomsClickView;

  private View additionalContainerClickView;

  private View addPassengerClickView;

  private View flightTypeClickView;

  private View trainTypeClickView;

  private View statusClickView;

  /**
   * Kept only here: the holder has no field for the close view, so this is the only reference
   * unbind has to it.
   */
  private View tripCloseClickView;

  private View transportationExpandClickView;

  private View detailVoucherClickView;

  @UiThread
  public BTNewAccomodationViewHolder_ViewBinding(final BTNewAccomodationViewHolder target,
      View source) {
    // Lookups below throw IllegalStateException when an id is missing or has the wrong class,
    // ending construction with earlier holder fields already set.
    this.target = target;

    // Reused for every view that is both a field and a click source, so one lookup serves the cast
    // and the listener.
    View view;
    target.addPersonLabelTextView = Utils.findRequiredViewAsType(source, R.id.addPersonLabelTextView, "field 'addPersonLabelTextView'", TextView.class);
    target.mainContentGroup = Utils.findRequiredViewAsType(source, R.id.mainContentGroup, "field 'mainContentGroup'", Group.class);
    // The description names both the field and the method, so the exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.destinationTextView, "field 'destinationTextView' and method 'enableDestination'");
    // castView checks that the found view is the autocomplete subclass; a plain view with this id
    // makes it throw instead of assigning.
    target.destinationTextView = Utils.castView(view, R.id.destinationTextView, "field 'destinationTextView'", BTAutocompleteTextView.class);
    destinationClickView = view;
    // target is declared final because these anonymous listeners capture it and call the holder
    // directly, without reading this binding's field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableDestination();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkinDateTextView, "field 'checkinDateTextView' and method 'onCheckinDateClicked'");
    target.checkinDateTextView = Utils.castView(view, R.id.checkinDateTextView, "field 'checkinDateTextView'", JJUTextView.class);
    checkinDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.durationTextView, "field 'durationTextView' and method 'onDurationClick'");
    target.durationTextView = Utils.castView(view, R.id.durationTextView, "field 'durationTextView'", JJUTextView.class);
    durationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDurationClick();
      }
    });
    // The check-out estimate is display-only: a field with no listener.
    target.estimateCheckOutTextView = Utils.findRequiredViewAsType(source, R.id.estimateCheckOutTextView, "field 'estimateCheckOutTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roomsTextView, "field 'roomsTextView' and method 'openRoomPicker'");
    target.roomsTextView = Utils.castView(view, R.id.roomsTextView, "field 'roomsTextView'", JJUTextView.class);
    roomsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoomPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.additionalContainerCardView, "field 'additionalContainerCardView' and method 'onClickAdditionalCardView'");
    target.additionalContainerCardView = Utils.castView(view, R.id.additionalContainerCardView, "field 'additionalContainerCardView'", CardView.class);
    additionalContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalCardView();
      }
    });
    target.otherPassangerRecyclerView = Utils.findRequiredViewAsType(source, R.id.otherPassangerRecyclerView, "field 'otherPassangerRecyclerView'", RecyclerView.class);
    // The layout id here is onClickAddPassanger, not addPassengerButton, so it is this id that
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.onClickAddPassanger, "field 'addPassengerButton' and method 'onClickAddPassanger'");
    target.addPassengerButton = Utils.castView(view, R.id.onClickAddPassanger, "field 'addPassengerButton'", ImageButton.class);
    addPassengerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPassanger();
      }
    });
    target.statusContainerGroup = Utils.findRequiredViewAsType(source, R.id.statusContainerGroup, "field 'statusContainerGroup'", Group.class);
    // The flight and train icons are cast to ImageView; an ImageButton in the layout also passes,
    // since it extends ImageView.
    view = Utils.findRequiredView(source, R.id.flightTypeImageButton, "field 'flightTypeImageButton' and method 'onSelectPlane'");
    target.flightTypeImageButton = Utils.castView(view, R.id.flightTypeImageButton, "field 'flightTypeImageButton'", ImageView.class);
    flightTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPlane();
      }
    });
    target.flightTextView = Utils.findRequiredViewAsType(source, R.id.flightTextView, "field 'flightTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trainTypeImageButton, "field 'trainTypeImageButton' and method 'onSelectTrain'");
    target.trainTypeImageButton = Utils.castView(view, R.id.trainTypeImageButton, "field 'trainTypeImageButton'", ImageView.class);
    trainTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTrain();
      }
    });
    target.trainTextView = Utils.findRequiredViewAsType(source, R.id.trainTextView, "field 'trainTextView'", TextView.class);
    // The hotel icon gets a field but, unlike the flight and train icons, no click listener, so
    // taps on it reach no holder method through this binding.
    target.hotelTypeImageButton = Utils.findRequiredViewAsType(source, R.id.hotelTypeImageButton, "field 'hotelTypeImageButton'", ImageView.class);
    target.hotelTextView = Utils.findRequiredViewAsType(source, R.id.hotelTextView, "field 'hotelTextView'", TextView.class);
    target.statustTextView = Utils.findRequiredViewAsType(source, R.id.statustTextView, "field 'statustTextView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.statusCardView, "field 'statusCardView' and method 'onClickStatus'");
    target.statusCardView = Utils.castView(view, R.id.statusCardView, "field 'statusCardView'", CardView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatus();
      }
    });
    // The vendor logo field is filled from an id whose name differs from the field name; renaming
    // either side must keep this id in step with the layout.
    target.vendorLogoImageView = Utils.findRequiredViewAsType(source, R.id.new_acomodation_powered_traveloka_image_view, "field 'vendorLogoImageView'", ImageView.class);
    // This view and the next two bind only a click method, with no holder field, so the binding's
    // own fields hold their only references for unbind.
    view = Utils.findRequiredView(source, R.id.tripCloseImageView, "method 'onDeleteTrip'");
    tripCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_transportation_title_expended_textView, "method 'onExpandedClick'");
    transportationExpandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailVoucherImageView, "method 'onClickDetailVoucher'");
    detailVoucherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the holder's fields are touched.
    BTNewAccomodationViewHolder target = this.target;
    // A repeat call fails here because the first call nulled this.target, making each binding
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the holder from keeping the layout's views reachable once it is reused
    // or dropped.
    target.addPersonLabelTextView = null;
    target.mainContentGroup = null;
    target.destinationTextView = null;
    target.checkinDateTextView = null;
    target.durationTextView = null;
    target.estimateCheckOutTextView = null;
    target.roomsTextView = null;
    target.additionalContainerCardView = null;
    target.otherPassangerRecyclerView = null;
    target.addPassengerButton = null;
    target.statusContainerGroup = null;
    target.flightTypeImageButton = null;
    target.flightTextView = null;
    target.trainTypeImageButton = null;
    target.trainTextView = null;
    target.hotelTypeImageButton = null;
    target.hotelTextView = null;
    target.statustTextView = null;
    target.statusImageView = null;
    target.statusCardView = null;
    target.vendorLogoImageView = null;

    // Each listener captured the holder, so removing it breaks the link view, listener, holder,
    // and nulling the field then drops this binding's link to the view.
    destinationClickView.setOnClickListener(null);
    destinationClickView = null;
    checkinDateClickView.setOnClickListener(null);
    checkinDateClickView = null;
    durationClickView.setOnClickListener(null);
    durationClickView = null;
    roomsClickView.setOnClickListener(null);
    roomsClickView = null;
    additionalContainerClickView.setOnClickListener(null);
    additionalContainerClickView = null;
    addPassengerClickView.setOnClickListener(null);
    addPassengerClickView = null;
    flightTypeClickView.setOnClickListener(null);
    flightTypeClickView = null;
    trainTypeClickView.setOnClickListener(null);
    trainTypeClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    tripCloseClickView.setOnClickListener(null);
    tripCloseClickView = null;
    transportationExpandClickView.setOnClickListener(null);
    transportationExpandClickView = null;
    detailVoucherClickView.setOnClickListener(null);
    detailVoucherClickView = null;
  }
}
