/*
 * Binds the journey editing layout's child views to fields of BTJourneyLayout and routes their
 * taps to its handler methods. The constructor looks up each view by id, keeps every view that
 * gets a listener in its own private field, and also fills allActionViews with eight of the same
 * views as a group. Four views route to onClickAdditionalInput, and the switch gets a
 * checked-change listener rather than a click listener. unbind clears every field on the layout,
 * detaches each listener it installed, and throws if called again.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTJourneyLayout_ViewBinding implements Unbinder {
  /**
   * The layout being bound. unbind nulls this, and that null is what makes a repeated unbind
   * throw.
   */
  private BTJourneyLayout target;

  /**
   * Each ClickView field holds a view that received a click listener, so unbind can reach it after
   * the layout's own fields are cleared.
   */
  private View closeImageClickView;

  private View originClickView;

  private View destinationClickView;

  private View departureDateClickView;

  private View departureTimeClickView;

  private View returnDateClickView;

  private View returnTimeClickView;

  private View transportClickView;

  private View lumpsumClickView;

  private View journeyTypeClickView;

  /**
   * Holds the switch as a plain View; unbind casts it back to CompoundButton to remove the
   * checked-change listener.
   */
  private View lumpsumSwitchView;

  private View additionalContainerClickView;

  private View titleAdditionalClickView;

  private View descriptionAdditionalClickView;

  private View additionalImageClickView;

  @UiThread
  public BTJourneyLayout_ViewBinding(BTJourneyLayout target) {
    // BTJourneyLayout is itself a View, so the lookups search the layout's own children.
    this(target, target);
  }

  @UiThread
  public BTJourneyLayout_ViewBinding(BTJourneyLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup and cast below throws IllegalStateException naming the field if the id is absent
    // or the view has another type. Binding therefore stops at the first mismatch, and any later
    // fields are left unset.
    view = Utils.findRequiredView(source, R.id.journeyCloseImageView, "field 'journeyCloseImageView' and method 'onClickDelete'");
    target.journeyCloseImageView = Utils.castView(view, R.id.journeyCloseImageView, "field 'journeyCloseImageView'", ImageView.class);
    closeImageClickView = view;
    // Debounced listeners drop taps that come before the main thread re-enables clicks, so a
    // double tap on the close icon calls onClickDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    // Origin and destination are separate views with their own handlers, onClickFromLocation and
    // onClickToLocation.
    view = Utils.findRequiredView(source, R.id.journeyOriginTextView, "field 'journeyOriginTextView' and method 'onClickFromLocation'");
    target.journeyOriginTextView = Utils.castView(view, R.id.journeyOriginTextView, "field 'journeyOriginTextView'", TextView.class);
    originClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyDestinationTextView, "field 'journeyDestinationTextView' and method 'onClickToLocation'");
    target.journeyDestinationTextView = Utils.castView(view, R.id.journeyDestinationTextView, "field 'journeyDestinationTextView'", TextView.class);
    destinationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToLocation();
      }
    });
    // Departure and return date and time views each route to their own handler. The time views sit
    // beside titles bound further down and the timePickerGroup group.
    view = Utils.findRequiredView(source, R.id.journeyDepartureDateTextView, "field 'journeyDepartureDateTextView' and method 'onClickStartDate'");
    target.journeyDepartureDateTextView = Utils.castView(view, R.id.journeyDepartureDateTextView, "field 'journeyDepartureDateTextView'", TextView.class);
    departureDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyDepartureTimeTextView, "field 'journeyDepartureTimeTextView' and method 'onClickStartTime'");
    target.journeyDepartureTimeTextView = Utils.castView(view, R.id.journeyDepartureTimeTextView, "field 'journeyDepartureTimeTextView'", TextView.class);
    departureTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyReturnDateTextView, "field 'journeyReturnDateTextView' and method 'onClickEndDate'");
    target.journeyReturnDateTextView = Utils.castView(view, R.id.journeyReturnDateTextView, "field 'journeyReturnDateTextView'", TextView.class);
    returnDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyReturnTimeTextView, "field 'journeyReturnTimeTextView' and method 'onClickEndTime'");
    target.journeyReturnTimeTextView = Utils.castView(view, R.id.journeyReturnTimeTextView, "field 'journeyReturnTimeTextView'", TextView.class);
    returnTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndTime();
      }
    });
    // The description string carries onCickTransportationModel exactly as the layout class names
    // it; the call below must match that method name.
    view = Utils.findRequiredView(source, R.id.journeyModaTransportTextView, "field 'journeyModaTransportTextView' and method 'onCickTransportationModel'");
    target.journeyModaTransportTextView = Utils.castView(view, R.id.journeyModaTransportTextView, "field 'journeyModaTransportTextView'", TextView.class);
    transportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickTransportationModel();
      }
    });
    // journeyTripListLayout and journeyLumpSumTextView get fields only and no listener, so unbind
    // has no ClickView for them.
    target.journeyTripListLayout = Utils.findRequiredViewAsType(source, R.id.journeyTripListLayout, "field 'journeyTripListLayout'", BTTripListLayout.class);
    target.journeyLumpSumTextView = Utils.findRequiredViewAsType(source, R.id.journeyLumpSumTextView, "field 'journeyLumpSumTextView'", JJUTextView.class);
    // Taps on the lumpsum row open onViewDetailumpSum. The row also gets a field, so the layout
    // can refer to it directly.
    view = Utils.findRequiredView(source, R.id.lumpsumLinearLayout, "field 'lumpsumLinearLayout' and method 'onViewDetailumpSum'");
    target.lumpsumLinearLayout = Utils.castView(view, R.id.lumpsumLinearLayout, "field 'lumpsumLinearLayout'", LinearLayout.class);
    lumpsumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDetailumpSum();
      }
    });
    view = Utils.findRequiredView(source, R.id.journeyTypeTextView, "field 'journeyTypeTextView' and method 'onClickJourneyType'");
    target.journeyTypeTextView = Utils.castView(view, R.id.journeyTypeTextView, "field 'journeyTypeTextView'", TextView.class);
    journeyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJourneyType();
      }
    });
    // The switch listener is not debounced. It also fires when code calls setChecked with a
    // different state, so restoring the switch from saved data reaches
    // onGenderSelected$JojoExpenseLib_release too.
    view = Utils.findRequiredView(source, R.id.jurneyLumpsumSwitch, "field 'jurneyLumpsumSwitch' and method 'onGenderSelected$JojoExpenseLib_release'");
    target.jurneyLumpsumSwitch = Utils.castView(view, R.id.jurneyLumpsumSwitch, "field 'jurneyLumpsumSwitch'", Switch.class);
    // Stored for unbind, which needs it to detach the switch's checked-change listener.
    lumpsumSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected$JojoExpenseLib_release(p0, p1);
      }
    });
    // This container and the three views after it, title, description and image, all call
    // onClickAdditionalInput. A tap on any part of the additional input area thus has the same
    // effect. Each view still has its own ClickView field, since each carries a separate listener
    // that unbind must remove.
    view = Utils.findRequiredView(source, R.id.additional_input_title_container, "field 'additionalTitleContainer' and method 'onClickAdditionalInput'");
    target.additionalTitleContainer = Utils.castView(view, R.id.additional_input_title_container, "field 'additionalTitleContainer'", CardView.class);
    additionalContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleAdditionalTextView, "field 'titleAdditionalTextView' and method 'onClickAdditionalInput'");
    target.titleAdditionalTextView = Utils.castView(view, R.id.titleAdditionalTextView, "field 'titleAdditionalTextView'", JJUTextView.class);
    titleAdditionalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInput();
      }
    });
    // The id nameAdditionalTextView binds to the field descriptionAdditionalTextView; the id and
    // the field name differ.
    view = Utils.findRequiredView(source, R.id.nameAdditionalTextView, "field 'descriptionAdditionalTextView' and method 'onClickAdditionalInput'");
    target.descriptionAdditionalTextView = Utils.castView(view, R.id.nameAdditionalTextView, "field 'descriptionAdditionalTextView'", JJUTextView.class);
    descriptionAdditionalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.additional_journey_image_view, "field 'additionalImageView' and method 'onClickAdditionalInput'");
    target.additionalImageView = Utils.castView(view, R.id.additional_journey_image_view, "field 'additionalImageView'", ImageView.class);
    additionalImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInput();
      }
    });
    // The id journeyDepartureTimeTitle fills titleDepartureTime. These title, container and group
    // fields receive no listeners.
    target.titleDepartureTime = Utils.findRequiredViewAsType(source, R.id.journeyDepartureTimeTitle, "field 'titleDepartureTime'", JJUTextView.class);
    target.journeyReturnTimeTitle = Utils.findRequiredViewAsType(source, R.id.journeyReturnTimeTitle, "field 'journeyReturnTimeTitle'", JJUTextView.class);
    target.journeyEnableLumpsumContainerLayout = Utils.findRequiredViewAsType(source, R.id.journeyEnableLumpsumContainerLayout, "field 'journeyEnableLumpsumContainerLayout'", LinearLayout.class);
    target.journeyTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.journeyTypeLinearLayout, "field 'journeyTypeLinearLayout'", LinearLayout.class);
    target.timeGroup = Utils.findRequiredViewAsType(source, R.id.timePickerGroup, "field 'timeGroup'", Group.class);
    // Each findRequiredView either returns a view or throws, so no null reaches arrayFilteringNull
    // and the array holds all eight views. They are the same instances already bound to single
    // fields above. The array order is origin, destination, transport, departure date, departure
    // time, return date, return time, type, which differs from the binding order.
    target.allActionViews = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.journeyOriginTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyDestinationTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyModaTransportTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyDepartureDateTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyDepartureTimeTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyReturnDateTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyReturnTimeTextView, "field 'allActionViews'"), 
        Utils.findRequiredView(source, R.id.journeyTypeTextView, "field 'allActionViews'"));
  }

  @Override
  public void unbind() {
    BTJourneyLayout target = this.target;
    // The first unbind nulls target, so any later call throws here before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared here, including allActionViews, so the
    // layout holds no references to views after unbinding.
    target.journeyCloseImageView = null;
    target.journeyOriginTextView = null;
    target.journeyDestinationTextView = null;
    target.journeyDepartureDateTextView = null;
    target.journeyDepartureTimeTextView = null;
    target.journeyReturnDateTextView = null;
    target.journeyReturnTimeTextView = null;
    target.journeyModaTransportTextView = null;
    target.journeyTripListLayout = null;
    target.journeyLumpSumTextView = null;
    target.lumpsumLinearLayout = null;
    target.journeyTypeTextView = null;
    target.jurneyLumpsumSwitch = null;
    target.additionalTitleContainer = null;
    target.titleAdditionalTextView = null;
    target.descriptionAdditionalTextView = null;
    target.additionalImageView = null;
    target.titleDepartureTime = null;
    target.journeyReturnTimeTitle = null;
    target.journeyEnableLumpsumContainerLayout = null;
    target.journeyTypeLinearLayout = null;
    target.timeGroup = null;
    target.allActionViews = null;

    // Each listener is removed before its reference is dropped. This releases the anonymous
    // class's captured reference to the layout; otherwise a view that outlived the binding would
    // still call into it.
    closeImageClickView.setOnClickListener(null);
    closeImageClickView = null;
    originClickView.setOnClickListener(null);
    originClickView = null;
    destinationClickView.setOnClickListener(null);
    destinationClickView = null;
    departureDateClickView.setOnClickListener(null);
    departureDateClickView = null;
    departureTimeClickView.setOnClickListener(null);
    departureTimeClickView = null;
    returnDateClickView.setOnClickListener(null);
    returnDateClickView = null;
    returnTimeClickView.setOnClickListener(null);
    returnTimeClickView = null;
    transportClickView.setOnClickListener(null);
    transportClickView = null;
    lumpsumClickView.setOnClickListener(null);
    lumpsumClickView = null;
    journeyTypeClickView.setOnClickListener(null);
    journeyTypeClickView = null;
    ((CompoundButton) lumpsumSwitchView).setOnCheckedChangeListener(null);
    lumpsumSwitchView = null;
    additionalContainerClickView.setOnClickListener(null);
    additionalContainerClickView = null;
    titleAdditionalClickView.setOnClickListener(null);
    titleAdditionalClickView = null;
    descriptionAdditionalClickView.setOnClickListener(null);
    descriptionAdditionalClickView = null;
    additionalImageClickView.setOnClickListener(null);
    additionalImageClickView = null;
  }
}
