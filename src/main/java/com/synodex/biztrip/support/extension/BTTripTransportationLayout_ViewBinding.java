/*
 * Connects a transportation trip layout to its child views and click handlers. The constructor
 * finds each child view by resource id under a source view and stores it in a field of the target.
 * It wires fifteen debounced click listeners that forward to methods on the target, and builds two
 * arrays of views from ids already bound to single fields. Each clickable view is also kept in a
 * field of this binder, so unbind can detach its listener after the target's fields are cleared.
 * The constructor must finish on the UI thread before the target reads its fields, and unbind may
 * run at most once afterwards.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTTripTransportationLayout_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared,
   * which is how unbind rejects a second call.
   */
  private BTTripTransportationLayout target;

  /**
   * Each ListenerTarget field keeps the exact view a listener was put on. unbind nulls the
   * target's field for that view first, so without these copies the listeners could not be
   * removed.
   */
  private View fromTextViewListenerTarget;

  private View destinationTextViewListenerTarget;

  private View departureDateTextViewListenerTarget;

  private View returnDateTextViewListenerTarget;

  private View transportationNameTextViewListenerTarget;

  private View returnTransportationNameTextViewListenerTarget;

  private View tripContainerListenerTarget;

  private View flightExpandedIconImageViewListenerTarget;

  private View flightDeleteIconImageViewListenerTarget;

  private View statusImageViewListenerTarget;

  private View termAndConditionTextViewListenerTarget;

  private View transportationBaggageValueListenerTarget;

  private View requestAddDocumentImageButtonListenerTarget;

  private View constrainAdditionalFormListenerTarget;

  private View manualFlightNameTextViewListenerTarget;

  /**
   * Searches under the target itself. This compiles only because the layout type is a View; use
   * the two-argument form when the child views live under a different root.
   */
  @UiThread
  public BTTripTransportationLayout_ViewBinding(BTTripTransportationLayout target) {
    this(target, target);
  }

  /**
   * Lookups fail fast: findRequiredView throws IllegalStateException quoting its description
   * string when the id is absent under source, and castView throws when the view is not of the
   * stated class. Binding then stops at the first missing or mistyped view, leaving only the
   * fields before it set.
   */
  @UiThread
  public BTTripTransportationLayout_ViewBinding(final BTTripTransportationLayout target,
      View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each is found once as a plain View, then
    // cast into the target field, recorded as a listener target and given its listener, so all
    // three refer to one instance.
    View view;
    // Views with no handler go through findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.searchTransportationLinearLayout = Utils.findRequiredViewAsType(source, R.id.searchTransportationLinearLayout, "field 'searchTransportationLinearLayout'", LinearLayout.class);
    target.transportationBaggageTittle = Utils.findRequiredViewAsType(source, R.id.transportationBaggageTittle, "field 'transportationBaggageTittle'", JJUTextView.class);
    target.transportationTypeIconImageView = Utils.findRequiredViewAsType(source, R.id.transportationTypeIconImageView, "field 'transportationTypeIconImageView'", ImageView.class);
    target.transportationTitleTextView = Utils.findRequiredViewAsType(source, R.id.transportationTitleTextView, "field 'transportationTitleTextView'", TextView.class);
    target.transportationStatusTitleTextView = Utils.findRequiredViewAsType(source, R.id.transportationStatusTitleTextView, "field 'transportationStatusTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fromTextView, "field 'fromTextView' and method 'onClickFromLocation'");
    target.fromTextView = Utils.castView(view, R.id.fromTextView, "field 'fromTextView'", TextView.class);
    fromTextViewListenerTarget = view;
    // The debounced listener ignores a click on any debounced view that arrives before the main
    // thread has run the re-enable step posted by the previous accepted click. A fast double tap
    // therefore calls onClickFromLocation once. Every handler below uses the same listener type,
    // so one tap briefly blocks the others as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter, not this.target, so this listener keeps
        // reaching the layout even after unbind clears the field; only removing the listener in
        // unbind stops that.
        target.onClickFromLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationTextView, "field 'destinationTextView' and method 'onClickToLocation'");
    target.destinationTextView = Utils.castView(view, R.id.destinationTextView, "field 'destinationTextView'", TextView.class);
    destinationTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickToLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.departureDateTextView, "field 'departureDateTextView' and method 'onClickDepartureDate'");
    target.departureDateTextView = Utils.castView(view, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    departureDateTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDepartureDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnDateTextView, "field 'returnDateTextView' and method 'onClickReturnDate'");
    target.returnDateTextView = Utils.castView(view, R.id.returnDateTextView, "field 'returnDateTextView'", TextView.class);
    returnDateTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReturnDate();
      }
    });
    // Departure and return transportation searches are two views with two handlers,
    // onClickSearchDepartureTransportation here and onClickSearchReturnTransportation below.
    view = Utils.findRequiredView(source, R.id.transportationNameTextView, "field 'transportationNameTextView' and method 'onClickSearchDepartureTransportation'");
    target.transportationNameTextView = Utils.castView(view, R.id.transportationNameTextView, "field 'transportationNameTextView'", TextView.class);
    transportationNameTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearchDepartureTransportation();
      }
    });
    target.transportationDateLayout = Utils.findRequiredViewAsType(source, R.id.transportationDateLayout, "field 'transportationDateLayout'", LinearLayout.class);
    target.transportationStartTextView = Utils.findRequiredViewAsType(source, R.id.transportationStartDateTextView, "field 'transportationStartTextView'", TextView.class);
    target.transportationStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.transportationEndDateTextView, "field 'transportationStartTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTransportationNameTextView, "field 'returnTransportationNameTextView' and method 'onClickSearchReturnTransportation'");
    target.returnTransportationNameTextView = Utils.castView(view, R.id.returnTransportationNameTextView, "field 'returnTransportationNameTextView'", TextView.class);
    returnTransportationNameTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearchReturnTransportation();
      }
    });
    target.returnTransportationStartDateTextView = Utils.findRequiredViewAsType(source, R.id.returnTransportationStartDateTextView, "field 'returnTransportationStartDateTextView'", TextView.class);
    target.returnTransportationEndDateTextView = Utils.findRequiredViewAsType(source, R.id.returnTransportationEndDateTextView, "field 'returnTransportationEndDateTextView'", TextView.class);
    target.returnTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.returnTypeLinearLayout, "field 'returnTypeLinearLayout'", LinearLayout.class);
    // tripContainer gets its own handler, onClickContentView, separate from the expand and delete
    // icons bound next.
    view = Utils.findRequiredView(source, R.id.tripContainer, "field 'tripContainer' and method 'onClickContentView'");
    target.tripContainer = Utils.castView(view, R.id.tripContainer, "field 'tripContainer'", LinearLayout.class);
    tripContainerListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContentView();
      }
    });
    // The expand and delete icons are ImageViews, not buttons; setOnClickListener makes a view
    // clickable, so no clickable flag is needed in the layout.
    view = Utils.findRequiredView(source, R.id.flightExpandedIconImageView, "field 'flightExpandedIconImageView' and method 'onClickShowHideTripDetail'");
    target.flightExpandedIconImageView = Utils.castView(view, R.id.flightExpandedIconImageView, "field 'flightExpandedIconImageView'", ImageView.class);
    flightExpandedIconImageViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowHideTripDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightDeleteIconImageView, "field 'flightDeleteIconImageView' and method 'onClickDeleteTrip'");
    target.flightDeleteIconImageView = Utils.castView(view, R.id.flightDeleteIconImageView, "field 'flightDeleteIconImageView'", ImageView.class);
    flightDeleteIconImageViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDeleteTrip();
      }
    });
    target.transportationNameTitleTextView = Utils.findRequiredViewAsType(source, R.id.transportationNameTitleTextView, "field 'transportationNameTitleTextView'", TextView.class);
    target.returnTransportationNameTitleTextView = Utils.findRequiredViewAsType(source, R.id.returnTransportationNameTitleTextView, "field 'returnTransportationNameTitleTextView'", TextView.class);
    // A tap on the status image calls onClickedVoucher, not a status handler.
    view = Utils.findRequiredView(source, R.id.statusImageView, "field 'statusImageView' and method 'onClickedVoucher'");
    target.statusImageView = Utils.castView(view, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
    statusImageViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.termAndConditionTextView, "field 'termAndConditionTextView' and method 'onClickTermAndCondition'");
    // Cast to the library's JJUTextView rather than TextView, like several fields below, so the
    // layout must use that class for this id or castView throws.
    target.termAndConditionTextView = Utils.castView(view, R.id.termAndConditionTextView, "field 'termAndConditionTextView'", JJUTextView.class);
    termAndConditionTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTermAndCondition();
      }
    });
    target.transportationStatusDetailTextView = Utils.findRequiredViewAsType(source, R.id.transportationStatusDetailTextView, "field 'transportationStatusDetailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transportationBaggageValue, "field 'transportationBaggageValue' and method 'onClickSelectBaggage'");
    target.transportationBaggageValue = Utils.castView(view, R.id.transportationBaggageValue, "field 'transportationBaggageValue'", JJUTextView.class);
    transportationBaggageValueListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSelectBaggage();
      }
    });
    target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.attachmentContainer, "field 'attachmentContainer'", LinearLayout.class);
    target.requestImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestImageLinearLayout, "field 'requestImageLinearLayout'", LinearLayout.class);
    target.requestImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.requestImageRelativeLayout, "field 'requestImageRelativeLayout'", RelativeLayout.class);
    target.requestAddDocumentLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestAddDocumentLinearLayout, "field 'requestAddDocumentLinearLayout'", LinearLayout.class);
    // This button is bound here for onClickCamera and looked up again for both arrays below. Every
    // lookup returns the same view, so anything done through either array reaches the button that
    // carries this listener.
    view = Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton' and method 'onClickCamera'");
    target.requestAddDocumentImageButton = Utils.castView(view, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton'", ImageButton.class);
    requestAddDocumentImageButtonListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCamera();
      }
    });
    target.optionalAttachmentText = Utils.findRequiredViewAsType(source, R.id.optional_attachment_text_view, "field 'optionalAttachmentText'", JJUTextView.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.addPhotoTittleTextView, "field 'addPhotoTextView'", JJUTextView.class);
    // The additional form card is a ConstraintLayout made clickable the same way. A tap anywhere
    // on it that no child consumes calls onClickCardAdditional.
    view = Utils.findRequiredView(source, R.id.constrainAdditionalForm, "field 'constrainAdditionalForm' and method 'onClickCardAdditional'");
    target.constrainAdditionalForm = Utils.castView(view, R.id.constrainAdditionalForm, "field 'constrainAdditionalForm'", ConstraintLayout.class);
    constrainAdditionalFormListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCardAdditional();
      }
    });
    target.titleAdditionalTextView = Utils.findRequiredViewAsType(source, R.id.titleAdditionalTextView, "field 'titleAdditionalTextView'", JJUTextView.class);
    target.nameAdditionalTextView = Utils.findRequiredViewAsType(source, R.id.nameAdditionalTextView, "field 'nameAdditionalTextView'", JJUTextView.class);
    target.imageStatusAdditionalForm = Utils.findRequiredViewAsType(source, R.id.imageStatusAdditionalForm, "field 'imageStatusAdditionalForm'", ImageView.class);
    target.flightNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.flightNameLinearLayout, "field 'flightNameLinearLayout'", LinearLayout.class);
    // manualFlightNameTextView is clickable, unlike manualTrainNameEditText below, which is an
    // edit field bound with no handler.
    view = Utils.findRequiredView(source, R.id.manualFlightNameTextView, "field 'manualFlightNameTextView' and method 'onManualFlightNameClicked'");
    target.manualFlightNameTextView = Utils.castView(view, R.id.manualFlightNameTextView, "field 'manualFlightNameTextView'", JJUTextView.class);
    manualFlightNameTextViewListenerTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManualFlightNameClicked();
      }
    });
    target.trainNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.trainNameLinearLayout, "field 'trainNameLinearLayout'", LinearLayout.class);
    target.manualTrainNameEditText = Utils.findRequiredViewAsType(source, R.id.manualTrainNameEditText, "field 'manualTrainNameEditText'", JJUEditText.class);
    target.priceLinearLayout = Utils.findRequiredViewAsType(source, R.id.priceLinearLayout, "field 'priceLinearLayout'", LinearLayout.class);
    // priceEditText is bound without a listener; no input handling for it is wired here.
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", JJUEditText.class);
    target.vendorLogoImageView = Utils.findRequiredViewAsType(source, R.id.trasportation_powered_traveloka_image_view, "field 'vendorLogoImageView'", ImageView.class);
    // Builds a six-view array by id. arrayFilteringNull drops null entries, but findRequiredView
    // throws rather than returning null, so all six views are present. They are the same instances
    // already stored in their single fields.
    target.disableAllTextViews = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.fromTextView, "field 'disableAllTextViews'"), 
        Utils.findRequiredView(source, R.id.destinationTextView, "field 'disableAllTextViews'"), 
        Utils.findRequiredView(source, R.id.departureDateTextView, "field 'disableAllTextViews'"), 
        Utils.findRequiredView(source, R.id.returnDateTextView, "field 'disableAllTextViews'"), 
        Utils.findRequiredView(source, R.id.transportationNameTextView, "field 'disableAllTextViews'"), 
        Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'disableAllTextViews'"));
    // The same list minus transportationNameTextView, so it holds five views.
    // returnTransportationNameTextView is in neither array.
    target.disableTextViewsExceptSearchTransportation = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.fromTextView, "field 'disableTextViewsExceptSearchTransportation'"), 
        Utils.findRequiredView(source, R.id.destinationTextView, "field 'disableTextViewsExceptSearchTransportation'"), 
        Utils.findRequiredView(source, R.id.departureDateTextView, "field 'disableTextViewsExceptSearchTransportation'"), 
        Utils.findRequiredView(source, R.id.returnDateTextView, "field 'disableTextViewsExceptSearchTransportation'"), 
        Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'disableTextViewsExceptSearchTransportation'"));
  }

  /**
   * Releases every reference taken by the constructor. Call it once, at teardown; afterwards the
   * target's bound fields are null and must not be used.
   */
  @Override
  public void unbind() {
    BTTripTransportationLayout target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers must
    // track whether they have unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the other references, so an exception later in this method
    // still leaves the binder marked as cleared.
    this.target = null;

    // Nulling these fields drops the target's references to the views, so any target code that
    // runs after unbind must check them for null.
    target.searchTransportationLinearLayout = null;
    target.transportationBaggageTittle = null;
    target.transportationTypeIconImageView = null;
    target.transportationTitleTextView = null;
    target.transportationStatusTitleTextView = null;
    target.fromTextView = null;
    target.destinationTextView = null;
    target.departureDateTextView = null;
    target.returnDateTextView = null;
    target.transportationNameTextView = null;
    target.transportationDateLayout = null;
    target.transportationStartTextView = null;
    target.transportationStartTimeTextView = null;
    target.returnTransportationNameTextView = null;
    target.returnTransportationStartDateTextView = null;
    target.returnTransportationEndDateTextView = null;
    target.returnTypeLinearLayout = null;
    target.tripContainer = null;
    target.flightExpandedIconImageView = null;
    target.flightDeleteIconImageView = null;
    target.transportationNameTitleTextView = null;
    target.returnTransportationNameTitleTextView = null;
    target.statusImageView = null;
    target.termAndConditionTextView = null;
    target.transportationStatusDetailTextView = null;
    target.transportationBaggageValue = null;
    target.attachmentContainer = null;
    target.requestImageLinearLayout = null;
    target.requestImageRelativeLayout = null;
    target.requestAddDocumentLinearLayout = null;
    target.requestAddDocumentImageButton = null;
    target.optionalAttachmentText = null;
    target.addPhotoTextView = null;
    target.constrainAdditionalForm = null;
    target.titleAdditionalTextView = null;
    target.nameAdditionalTextView = null;
    target.imageStatusAdditionalForm = null;
    target.flightNameLinearLayout = null;
    target.manualFlightNameTextView = null;
    target.trainNameLinearLayout = null;
    target.manualTrainNameEditText = null;
    target.priceLinearLayout = null;
    target.priceEditText = null;
    target.vendorLogoImageView = null;
    // Only the array references are dropped; the views inside them keep their state.
    target.disableAllTextViews = null;
    target.disableTextViewsExceptSearchTransportation = null;

    // Listeners are removed through the stored listener targets because the matching target fields
    // were nulled above. Removing each listener also drops the anonymous class that holds the
    // target, so the views no longer keep the layout reachable.
    fromTextViewListenerTarget.setOnClickListener(null);
    fromTextViewListenerTarget = null;
    destinationTextViewListenerTarget.setOnClickListener(null);
    destinationTextViewListenerTarget = null;
    departureDateTextViewListenerTarget.setOnClickListener(null);
    departureDateTextViewListenerTarget = null;
    returnDateTextViewListenerTarget.setOnClickListener(null);
    returnDateTextViewListenerTarget = null;
    transportationNameTextViewListenerTarget.setOnClickListener(null);
    transportationNameTextViewListenerTarget = null;
    returnTransportationNameTextViewListenerTarget.setOnClickListener(null);
    returnTransportationNameTextViewListenerTarget = null;
    tripContainerListenerTarget.setOnClickListener(null);
    tripContainerListenerTarget = null;
    flightExpandedIconImageViewListenerTarget.setOnClickListener(null);
    flightExpandedIconImageViewListenerTarget = null;
    flightDeleteIconImageViewListenerTarget.setOnClickListener(null);
    flightDeleteIconImageViewListenerTarget = null;
    statusImageViewListenerTarget.setOnClickListener(null);
    statusImageViewListenerTarget = null;
    termAndConditionTextViewListenerTarget.setOnClickListener(null);
    termAndConditionTextViewListenerTarget = null;
    transportationBaggageValueListenerTarget.setOnClickListener(null);
    transportationBaggageValueListenerTarget = null;
    requestAddDocumentImageButtonListenerTarget.setOnClickListener(null);
    requestAddDocumentImageButtonListenerTarget = null;
    constrainAdditionalFormListenerTarget.setOnClickListener(null);
    constrainAdditionalFormListenerTarget = null;
    manualFlightNameTextViewListenerTarget.setOnClickListener(null);
    manualFlightNameTextViewListenerTarget = null;
  }
}
