/*
 * Looks up the widgets of a transport-request row in a root view, stores 22 of them on a
 * BTNewTansportationViewHolder, and routes user input to the holder's handlers. Fourteen views get
 * debounced click listeners and the round-trip switch gets a checked-change listener. Each control
 * calls its own holder method: the flight, train and hotel type buttons, departure and arrival,
 * both dates, passengers, status, delete, expand and swap. Every view given a listener is kept in
 * a field so unbind can null the holder fields and then detach exactly those listeners; unbind
 * works once and throws on a second call.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewTansportationViewHolder_ViewBinding implements Unbinder {
  private BTNewTansportationViewHolder target;

  /**
   * The fifteen fields below hold each view given a listener, in binding order, so unbind can
   * detach them; their names are used as they stand.
   */
  private View view2131493806;

  private View view2131494754;

  private View view2131493642;

  private View view2131493235;

  private View view2131493637;

  private View view2131494383;

  private View view2131494409;

  private View view2131493154;

  private View view2131493117;

  private View view2131494590;

  private View view2131494586;

  private View view2131494829;

  private View view2131493986;

  private View view2131493887;

  private View view2131494609;

  /**
   * Must run on the main thread; each required lookup throws if its id is absent from source, so a
   * layout missing any of these ids cannot be bound at all.
   */
  @UiThread
  public BTNewTansportationViewHolder_ViewBinding(final BTNewTansportationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.addPersonLabelTextView = Utils.findRequiredViewAsType(source, R.id.addPersonLabelTextView, "field 'addPersonLabelTextView'", TextView.class);
    // These are ConstraintLayout Groups; setting a Group's visibility changes every view it
    // references, so each one shows or hides a whole section with one call.
    target.mainContentGroup = Utils.findRequiredViewAsType(source, R.id.mainContentGroup, "field 'mainContentGroup'", Group.class);
    target.lastDestinationGroup = Utils.findRequiredViewAsType(source, R.id.lastDestinationGroup, "field 'lastDestinationGroup'", Group.class);
    target.returnDateGroup = Utils.findRequiredViewAsType(source, R.id.returnDateGroup, "field 'returnDateGroup'", Group.class);
    // The view with id flightTypeImageButton is stored in the field flightImageButton, so the id
    // and field names differ here; castView requires it to be an ImageView.
    view = Utils.findRequiredView(source, R.id.flightTypeImageButton, "field 'flightImageButton' and method 'onSelectPlane'");
    target.flightImageButton = Utils.castView(view, R.id.flightTypeImageButton, "field 'flightImageButton'", ImageView.class);
    view2131493806 = view;
    // After a debounced click is delivered, further debounced clicks on any view are ignored until
    // the main thread runs the re-enable step the listener posts, so a fast double tap selects the
    // plane once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectPlane();
      }
    });
    target.flightTextView = Utils.findRequiredViewAsType(source, R.id.flightTextView, "field 'flightTextView'", TextView.class);
    // The train button follows the same pattern as the flight button: one lookup, a cast to
    // ImageView, and a stored view for unbind.
    view = Utils.findRequiredView(source, R.id.trainTypeImageButton, "field 'trainTypeImageButton' and method 'onSelectTrain'");
    target.trainTypeImageButton = Utils.castView(view, R.id.trainTypeImageButton, "field 'trainTypeImageButton'", ImageView.class);
    view2131494754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectTrain();
      }
    });
    target.trainTextView = Utils.findRequiredViewAsType(source, R.id.trainTextView, "field 'trainTextView'", TextView.class);
    // Departure and arrival are JJUTextView fields, each stored and each opening its own handler.
    view = Utils.findRequiredView(source, R.id.departureTextView, "field 'departureTextView' and method 'onDepartureClicked'");
    target.departureTextView = Utils.castView(view, R.id.departureTextView, "field 'departureTextView'", JJUTextView.class);
    view2131493642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDepartureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrivalTextView, "field 'arrivalTextView' and method 'onArrivalClicked'");
    target.arrivalTextView = Utils.castView(view, R.id.arrivalTextView, "field 'arrivalTextView'", JJUTextView.class);
    view2131493235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onArrivalClicked();
      }
    });
    // The departure-date field calls onSelectDepartureDate; renaming that method on the holder
    // must be matched here, because the binding calls it by name.
    view = Utils.findRequiredView(source, R.id.departureDateTextView, "field 'departureDateTextView' and method 'onSelectDepartureDate'");
    target.departureDateTextView = Utils.castView(view, R.id.departureDateTextView, "field 'departureDateTextView'", JJUTextView.class);
    view2131493637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectDepartureDate();
      }
    });
    // The return-date field calls onSelectArrivalTextViewDate, not a method named after
    // returnDate.
    view = Utils.findRequiredView(source, R.id.returnDateTextView, "field 'returnDateTextView' and method 'onSelectArrivalTextViewDate'");
    target.returnDateTextView = Utils.castView(view, R.id.returnDateTextView, "field 'returnDateTextView'", JJUTextView.class);
    view2131494383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectArrivalTextViewDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.roundTripSwitch, "field 'roundTripSwitch' and method 'onRoundTripCheckedChanged'");
    target.roundTripSwitch = Utils.castView(view, R.id.roundTripSwitch, "field 'roundTripSwitch'", Switch.class);
    // The round-trip switch uses a checked-change listener instead of a debounced click, so
    // onRoundTripCheckedChanged receives the button and its new state on every change, including
    // changes made through setChecked.
    view2131494409 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRoundTripCheckedChanged(button, checked);
      }
    });
    // The whole additional-container card is clickable and also stored as a field.
    view = Utils.findRequiredView(source, R.id.additionalContainerCardView, "field 'additionalContainerCardView' and method 'onClickAdditionalContainer'");
    target.additionalContainerCardView = Utils.castView(view, R.id.additionalContainerCardView, "field 'additionalContainerCardView'", CardView.class);
    view2131493154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAdditionalContainer();
      }
    });
    target.otherPassangerRecyclerView = Utils.findRequiredViewAsType(source, R.id.otherPassangerRecyclerView, "field 'otherPassangerRecyclerView'", RecyclerView.class);
    // The add-passenger button must be an ImageButton; castView throws otherwise.
    view = Utils.findRequiredView(source, R.id.addPassengerButton, "field 'addPassengerButton' and method 'onClickAddPassanger'");
    target.addPassengerButton = Utils.castView(view, R.id.addPassengerButton, "field 'addPassengerButton'", ImageButton.class);
    view2131493117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddPassanger();
      }
    });
    // This switch is stored without a listener, so this binding reports none of its changes to the
    // holder.
    target.lastDestinationSwitch = Utils.findRequiredViewAsType(source, R.id.last_destination_switch, "field 'lastDestinationSwitch'", Switch.class);
    target.statusContentGroup = Utils.findRequiredViewAsType(source, R.id.statusContentGroup, "field 'statusContentGroup'", Group.class);
    target.statustTextView = Utils.findRequiredViewAsType(source, R.id.statustTextView, "field 'statustTextView'", TextView.class);
    // The status image and the status card call different handlers, onClickDetailVoucher and
    // onClickVoucher respectively.
    view = Utils.findRequiredView(source, R.id.statusImageView, "field 'statusImageView' and method 'onClickDetailVoucher'");
    target.statusImageView = Utils.castView(view, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
    view2131494590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDetailVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.statusCardView, "field 'statusCardView' and method 'onClickVoucher'");
    target.statusCardView = Utils.castView(view, R.id.statusCardView, "field 'statusCardView'", CardView.class);
    view2131494586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVoucher();
      }
    });
    // The field name vendorLogoImageView differs from the id it is looked up by; only the field
    // name matters on the holder.
    target.vendorLogoImageView = Utils.findRequiredViewAsType(source, R.id.new_transportation_powered_traveloka_image_view, "field 'vendorLogoImageView'", ImageView.class);
    // The last four views have no holder field; each is found only to attach a handler, and the
    // stored view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.tripCloseImageView, "method 'onDeleteTrip'");
    view2131494829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteTrip();
      }
    });
    // A click on this view calls onExpandedClick.
    view = Utils.findRequiredView(source, R.id.layout_transportation_title_expended_textView, "method 'onExpandedClick'");
    view2131493986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandedClick();
      }
    });
    // The hotel type button is clickable like the flight and train buttons, but unlike them it is
    // not kept on the holder.
    view = Utils.findRequiredView(source, R.id.hotelTypeImageButton, "method 'onSelectHotel'");
    view2131493887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectHotel();
      }
    });
    // The swap image calls onClickSwitchDeparture; it has no holder field.
    view = Utils.findRequiredView(source, R.id.switchDepartureImageView, "method 'onClickSwitchDeparture'");
    view2131494609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchDeparture();
      }
    });
  }

  /**
   * Clears the holder's fields first, then the listeners; after this the holder cannot be rebound
   * by this same object.
   */
  @Override
  public void unbind() {
    BTNewTansportationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the rest means a repeat call fails at the guard rather than
    // partway through.
    this.target = null;

    // Nulling these fields releases the holder's references to the views.
    target.addPersonLabelTextView = null;
    target.mainContentGroup = null;
    target.lastDestinationGroup = null;
    target.returnDateGroup = null;
    target.flightImageButton = null;
    target.flightTextView = null;
    target.trainTypeImageButton = null;
    target.trainTextView = null;
    target.departureTextView = null;
    target.arrivalTextView = null;
    target.departureDateTextView = null;
    target.returnDateTextView = null;
    target.roundTripSwitch = null;
    target.additionalContainerCardView = null;
    target.otherPassangerRecyclerView = null;
    target.addPassengerButton = null;
    target.lastDestinationSwitch = null;
    target.statusContentGroup = null;
    target.statustTextView = null;
    target.statusImageView = null;
    target.statusCardView = null;
    target.vendorLogoImageView = null;

    // Listeners are removed in binding order; each one captured target, so leaving any attached
    // would keep the holder reachable and could still call its handlers.
    view2131493806.setOnClickListener(null);
    view2131493806 = null;
    view2131494754.setOnClickListener(null);
    view2131494754 = null;
    view2131493642.setOnClickListener(null);
    view2131493642 = null;
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
    view2131493637.setOnClickListener(null);
    view2131493637 = null;
    view2131494383.setOnClickListener(null);
    view2131494383 = null;
    ((CompoundButton) view2131494409).setOnCheckedChangeListener(null);
    // The switch's listener is cleared through setOnCheckedChangeListener, the way it was
    // attached; clearing its click listener instead would leave the checked-change listener in
    // place.
    view2131494409 = null;
    view2131493154.setOnClickListener(null);
    view2131493154 = null;
    view2131493117.setOnClickListener(null);
    view2131493117 = null;
    view2131494590.setOnClickListener(null);
    view2131494590 = null;
    view2131494586.setOnClickListener(null);
    view2131494586 = null;
    view2131494829.setOnClickListener(null);
    view2131494829 = null;
    view2131493986.setOnClickListener(null);
    view2131493986 = null;
    view2131493887.setOnClickListener(null);
    view2131493887 = null;
    view2131494609.setOnClickListener(null);
    view2131494609 = null;
  }
}
