/*
 * Connects the accommodation layout's view fields to child views found by id under a source view,
 * and wires click listeners and one text watcher that forward user actions to methods on the
 * layout. Every view that gets a listener is also kept in a private field here, so unbind can
 * still reach it after the layout's own fields are nulled. The constructor does all lookups and
 * wiring at once and fails if any id is missing or has the wrong type. unbind may run only once:
 * it nulls every bound field on the layout, then detaches each listener it added.
 */
package com.synodex.biztrip.support.extension;

import android.text.Editable;
import android.text.TextWatcher;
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

public final class BTTripAccommodationLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound layout until unbind; a null value marks the bindings as already cleared.
   */
  private BTTripAccommodationLayout target;

  /**
   * This and the other private View fields below keep the views that got a click listener, so
   * unbind can remove those listeners without going through the layout's fields, which it nulls
   * first.
   */
  private View constrainAdditionalFormView;

  private View hotelExpandedIconView;

  private View addressView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; a new
   * watcher would not match.
   */
  private TextWatcher addressTextWatcher;

  private View hotelNameView;

  private View checkinDateView;

  private View checkoutDateView;

  private View durationStayView;

  private View statusImageView;

  private View hotelDeleteIconView;

  private View requestAddDocumentImageButtonView;

  @UiThread
  public BTTripAccommodationLayout_ViewBinding(BTTripAccommodationLayout target) {
    this(target, target);
  }

  /**
   * Each lookup below throws if its id is not found under source, and each cast throws if the view
   * is not of the expected class, so a layout missing any of these views fails here rather than
   * later with a null field.
   */
  @UiThread
  public BTTripAccommodationLayout_ViewBinding(final BTTripAccommodationLayout target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: it is found once as a
    // plain View, cast into the field, saved for unbind, then given its listener.
    View view;
    target.searchHotelLinearLayout = Utils.findRequiredViewAsType(source, R.id.searchHotelLinearLayout, "field 'searchHotelLinearLayout'", LinearLayout.class);
    // The description string names the field and the method, and appears in the exception message
    // when the lookup fails.
    view = Utils.findRequiredView(source, R.id.constrainAdditionalForm, "field 'constrainAdditionalForm' and method 'onClickCardAdditional'");
    target.constrainAdditionalForm = Utils.castView(view, R.id.constrainAdditionalForm, "field 'constrainAdditionalForm'", ConstraintLayout.class);
    constrainAdditionalFormView = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs, so a
    // double tap calls onClickCardAdditional once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCardAdditional();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotelExpandedIconImageView, "field 'hotelExpandedIconImageView' and method 'onClickShowHideTripDetail'");
    target.hotelExpandedIconImageView = Utils.castView(view, R.id.hotelExpandedIconImageView, "field 'hotelExpandedIconImageView'", ImageView.class);
    hotelExpandedIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowHideTripDetail();
      }
    });
    target.accomodationStatusTitleTextView = Utils.findRequiredViewAsType(source, R.id.accomodationStatusTitleTextView, "field 'accomodationStatusTitleTextView'", TextView.class);
    // The address view gets two hooks: a click that calls requestFocusable, and a text watcher
    // that reports each change.
    view = Utils.findRequiredView(source, R.id.addressTextView, "field 'addressTextView', method 'requestFocusable', and method 'onTextCityChanged$JojoExpenseLib_release'");
    target.addressTextView = Utils.castView(view, R.id.addressTextView, "field 'addressTextView'", BTAutocompleteTextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.requestFocusable();
      }
    });
    // Only onTextChanged forwards, passing the full current text; the before and after callbacks
    // are left empty.
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextCityChanged$JojoExpenseLib_release(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    view = Utils.findRequiredView(source, R.id.hotelNameTextView, "field 'hotelNameTextView' and method 'onClickSearchAccommodation'");
    target.hotelNameTextView = Utils.castView(view, R.id.hotelNameTextView, "field 'hotelNameTextView'", TextView.class);
    hotelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearchAccommodation();
      }
    });
    // The check-in, check-out and duration views each forward a click to their own handler; the
    // same three views also go into both disable arrays below.
    view = Utils.findRequiredView(source, R.id.checkinDateTextView, "field 'checkinDateTextView' and method 'onClickCheckInDate'");
    target.checkinDateTextView = Utils.castView(view, R.id.checkinDateTextView, "field 'checkinDateTextView'", TextView.class);
    checkinDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCheckInDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkoutDateTextView, "field 'checkoutDateTextView' and method 'onClickCheckOutDate'");
    target.checkoutDateTextView = Utils.castView(view, R.id.checkoutDateTextView, "field 'checkoutDateTextView'", TextView.class);
    checkoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCheckOutDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.durationStayTextView, "field 'durationStayTextView' and method 'onClickDuration'");
    target.durationStayTextView = Utils.castView(view, R.id.durationStayTextView, "field 'durationStayTextView'", TextView.class);
    durationStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDuration();
      }
    });
    target.tripContainer = Utils.findRequiredViewAsType(source, R.id.tripContainer, "field 'tripContainer'", LinearLayout.class);
    // The private field statusImageView here is separate from the layout's field of the same name;
    // both point to the same view.
    view = Utils.findRequiredView(source, R.id.statusImageView, "field 'statusImageView' and method 'onClickContentView'");
    target.statusImageView = Utils.castView(view, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
    statusImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContentView();
      }
    });
    target.transportationStatusDetailTextView = Utils.findRequiredViewAsType(source, R.id.transportationStatusDetailTextView, "field 'transportationStatusDetailTextView'", TextView.class);
    // A click on the delete icon calls onClickDeleteHotelFromJourney on the layout.
    view = Utils.findRequiredView(source, R.id.hotelDeleteIconImageView, "field 'hotelDeleteIconImageView' and method 'onClickDeleteHotelFromJourney'");
    target.hotelDeleteIconImageView = Utils.castView(view, R.id.hotelDeleteIconImageView, "field 'hotelDeleteIconImageView'", ImageView.class);
    hotelDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDeleteHotelFromJourney();
      }
    });
    // From here on most views are bound to fields only, with no listener, so unbind just nulls
    // them.
    target.titleAdditionalTextView = Utils.findRequiredViewAsType(source, R.id.titleAdditionalTextView, "field 'titleAdditionalTextView'", JJUTextView.class);
    target.nameAdditionalTextView = Utils.findRequiredViewAsType(source, R.id.nameAdditionalTextView, "field 'nameAdditionalTextView'", JJUTextView.class);
    target.imageStatusAdditionalForm = Utils.findRequiredViewAsType(source, R.id.imageStatusAdditionalForm, "field 'imageStatusAdditionalForm'", ImageView.class);
    target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.attachmentContainer, "field 'attachmentContainer'", LinearLayout.class);
    target.requestImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestImageLinearLayout, "field 'requestImageLinearLayout'", LinearLayout.class);
    target.requestImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.requestImageRelativeLayout, "field 'requestImageRelativeLayout'", RelativeLayout.class);
    target.requestAddDocumentLinearLayout = Utils.findRequiredViewAsType(source, R.id.requestAddDocumentLinearLayout, "field 'requestAddDocumentLinearLayout'", LinearLayout.class);
    // The add-document button is the only button bound here; its click calls onClickCamera.
    view = Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton' and method 'onClickCamera'");
    target.requestAddDocumentImageButton = Utils.castView(view, R.id.requestAddDocumentImageButton, "field 'requestAddDocumentImageButton'", ImageButton.class);
    requestAddDocumentImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCamera();
      }
    });
    // Field names need not match ids: optionalAttachmentText comes from
    // optional_attachment_text_view and addPhotoTextView from addPhotoTittleTextView.
    target.optionalAttachmentText = Utils.findRequiredViewAsType(source, R.id.optional_attachment_text_view, "field 'optionalAttachmentText'", JJUTextView.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.addPhotoTittleTextView, "field 'addPhotoTextView'", JJUTextView.class);
    target.hotelNameLinearLayout = Utils.findRequiredViewAsType(source, R.id.hotelNameLinearLayout, "field 'hotelNameLinearLayout'", LinearLayout.class);
    target.manualHotelNameEditText = Utils.findRequiredViewAsType(source, R.id.manualHotelNameEditText, "field 'manualHotelNameEditText'", JJUEditText.class);
    target.priceLinearLayout = Utils.findRequiredViewAsType(source, R.id.priceLinearLayout, "field 'priceLinearLayout'", LinearLayout.class);
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", JJUEditText.class);
    // vendorLogoImageView is bound from an id whose name differs from the field.
    target.vendorLogoImageView = Utils.findRequiredViewAsType(source, R.id.accomodation_powered_traveloka_image_view, "field 'vendorLogoImageView'", ImageView.class);
    target.cityHotelLinearLayout = Utils.findRequiredViewAsType(source, R.id.cityHotelLinearLayout, "field 'cityHotelLinearLayout'", LinearLayout.class);
    // Collects six views into one array: hotel name, manual hotel name, check-in, check-out,
    // duration and the add-document button. These are the same views held in single fields above.
    // arrayFilteringNull drops nulls, but findRequiredView throws instead of returning null, so
    // the array always has six entries.
    target.disableAllTextViews = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.hotelNameTextView, "field 'disableAllTextViews'"), Utils.findRequiredView(source, R.id.manualHotelNameEditText, "field 'disableAllTextViews'"), Utils.findRequiredView(source, R.id.checkinDateTextView, "field 'disableAllTextViews'"), Utils.findRequiredView(source, R.id.checkoutDateTextView, "field 'disableAllTextViews'"), Utils.findRequiredView(source, R.id.durationStayTextView, "field 'disableAllTextViews'"), Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'disableAllTextViews'"));
    // Holds four views, the same as the array above minus the hotel name and manual hotel name
    // views, so the hotel-search fields can stay active while dates, duration and the add-document
    // button are switched off.
    target.disableTextViewsExceptSearchHotel = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.checkinDateTextView, "field 'disableTextViewsExceptSearchHotel'"), Utils.findRequiredView(source, R.id.checkoutDateTextView, "field 'disableTextViewsExceptSearchHotel'"), Utils.findRequiredView(source, R.id.durationStayTextView, "field 'disableTextViewsExceptSearchHotel'"), Utils.findRequiredView(source, R.id.requestAddDocumentImageButton, "field 'disableTextViewsExceptSearchHotel'"));
  }

  @Override
  public void unbind() {
    BTTripAccommodationLayout target = this.target;
    // A second call throws instead of doing nothing, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind attempt fails even if a step below throws.
    this.target = null;

    // Nulls every view field on the layout, including both arrays, so the layout no longer holds
    // these views through them.
    target.searchHotelLinearLayout = null;
    target.constrainAdditionalForm = null;
    target.hotelExpandedIconImageView = null;
    target.accomodationStatusTitleTextView = null;
    target.addressTextView = null;
    target.hotelNameTextView = null;
    target.checkinDateTextView = null;
    target.checkoutDateTextView = null;
    target.durationStayTextView = null;
    target.tripContainer = null;
    target.statusImageView = null;
    target.transportationStatusDetailTextView = null;
    target.hotelDeleteIconImageView = null;
    target.titleAdditionalTextView = null;
    target.nameAdditionalTextView = null;
    target.imageStatusAdditionalForm = null;
    target.attachmentContainer = null;
    target.requestImageLinearLayout = null;
    target.requestImageRelativeLayout = null;
    target.requestAddDocumentLinearLayout = null;
    target.requestAddDocumentImageButton = null;
    target.optionalAttachmentText = null;
    target.addPhotoTextView = null;
    target.hotelNameLinearLayout = null;
    target.manualHotelNameEditText = null;
    target.priceLinearLayout = null;
    target.priceEditText = null;
    target.vendorLogoImageView = null;
    target.cityHotelLinearLayout = null;
    target.disableAllTextViews = null;
    target.disableTextViewsExceptSearchHotel = null;

    // Listeners are removed through the private fields because the layout's fields were nulled
    // above.
    constrainAdditionalFormView.setOnClickListener(null);
    constrainAdditionalFormView = null;
    hotelExpandedIconView.setOnClickListener(null);
    hotelExpandedIconView = null;
    // The address view carries a click listener and a text watcher, so both are removed.
    addressView.setOnClickListener(null);
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    // The watcher is nulled only after it has been removed, since removal needs the same instance.
    addressTextWatcher = null;
    addressView = null;
    hotelNameView.setOnClickListener(null);
    hotelNameView = null;
    checkinDateView.setOnClickListener(null);
    checkinDateView = null;
    checkoutDateView.setOnClickListener(null);
    checkoutDateView = null;
    durationStayView.setOnClickListener(null);
    durationStayView = null;
    // This is the binding's own statusImageView field; the layout's field of the same name was
    // nulled earlier.
    statusImageView.setOnClickListener(null);
    statusImageView = null;
    hotelDeleteIconView.setOnClickListener(null);
    hotelDeleteIconView = null;
    // The add-document button is the last of the nine views with a click listener to be detached.
    requestAddDocumentImageButtonView.setOnClickListener(null);
    requestAddDocumentImageButtonView = null;
  }
}
