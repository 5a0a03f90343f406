/*
 * Looks up the hotel-detail widgets inside a root view, stores them on a
 * BTNewDetailHotelViewHolder, and wires three clickable views to the holder's handler methods. The
 * constructor does every lookup at once and fails fast: a missing id or a view of the wrong class
 * throws before the holder can use any field. The binding keeps the holder and each view that got
 * a listener. Later, unbind can null every holder field and detach exactly those listeners, and it
 * may run only once per binding.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.synodex.biztrip.R;

public final class BTNewDetailHotelViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BTNewDetailHotelViewHolder target;

  /**
   * These three fields hold the views given click listeners (facilities, description, photos, in
   * that order) so unbind can detach the same listeners later.
   */
  private View view2131494455;

  private View view2131494454;

  private View view2131494453;

  /**
   * Must be called on the main thread; source is the root searched for every id, and each required
   * lookup throws if its id is absent, so the layout must contain all of them.
   */
  @UiThread
  public BTNewDetailHotelViewHolder_ViewBinding(final BTNewDetailHotelViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The four image views are bound one by one here and again as the hotelImage array at the end,
    // so both refer to the same view objects.
    target.mainHotelImageView = Utils.findRequiredViewAsType(source, R.id.mainHotelImageView, "field 'mainHotelImageView'", ImageView.class);
    target.firstMiniHotelImageView = Utils.findRequiredViewAsType(source, R.id.firstMiniHotelImageView, "field 'firstMiniHotelImageView'", ImageView.class);
    target.secondMiniHotelImageView = Utils.findRequiredViewAsType(source, R.id.secondMiniHotelImageView, "field 'secondMiniHotelImageView'", ImageView.class);
    target.thirdMiniHotelImageView = Utils.findRequiredViewAsType(source, R.id.thirdMiniHotelImageView, "field 'thirdMiniHotelImageView'", ImageView.class);
    target.hotelNameTextView = Utils.findRequiredViewAsType(source, R.id.hotelNameTextView, "field 'hotelNameTextView'", TextView.class);
    target.accomodationTypeTextView = Utils.findRequiredViewAsType(source, R.id.accomodationTypeTextView, "field 'accomodationTypeTextView'", TextView.class);
    target.accomodationCityTextView = Utils.findRequiredViewAsType(source, R.id.accomodationCityTextView, "field 'accomodationCityTextView'", TextView.class);
    // Each amenity is a ConstraintLayout Group, and setting a Group's visibility applies to every
    // view it references, so one call can show or hide a whole amenity row.
    target.swimmingPollGroup = Utils.findRequiredViewAsType(source, R.id.swimmingPollGroup, "field 'swimmingPollGroup'", Group.class);
    target.frontDeskGroup = Utils.findRequiredViewAsType(source, R.id.frontDeskGroup, "field 'frontDeskGroup'", Group.class);
    target.parkingGroup = Utils.findRequiredViewAsType(source, R.id.parkingGroup, "field 'parkingGroup'", Group.class);
    target.wifiGroup = Utils.findRequiredViewAsType(source, R.id.wifiGroup, "field 'wifiGroup'", Group.class);
    target.smokingGroup = Utils.findRequiredViewAsType(source, R.id.smokingGroup, "field 'smokingGroup'", Group.class);
    // A single lookup serves both the field and the click handler; castView then throws if the
    // found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.seeAllFacilitiesTextView, "field 'seeAllFacilitiesTextView' and method 'onClickSeeAllFacilities'");
    target.seeAllFacilitiesTextView = Utils.castView(view, R.id.seeAllFacilitiesTextView, "field 'seeAllFacilitiesTextView'", TextView.class);
    view2131494455 = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable step it posts, so a fast double tap calls onClickSeeAllFacilities once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllFacilities();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.seeAllDescriptionTextView, "field 'seeAllDescriptionTextView' and method 'onClickSeeAllDescription'");
    target.seeAllDescriptionTextView = Utils.castView(view, R.id.seeAllDescriptionTextView, "field 'seeAllDescriptionTextView'", TextView.class);
    view2131494454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllDescription();
      }
    });
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    // seeAllButton has no holder field; it is found only to attach the photo handler, and the
    // stored view is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.seeAllButton, "method 'onClickSeeAllPhotos'");
    view2131494453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSeeAllPhotos();
      }
    });
    // The five star views go into one array in order one to five, so index 0 is the first star;
    // arrayFilteringNull drops nulls, but each element comes from a required lookup that throws
    // when missing, so the array ends up with five entries.
    target.starRateImages = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.starOneImage, "field 'starRateImages'"), Utils.findRequiredView(source, R.id.starTwoImage, "field 'starRateImages'"), Utils.findRequiredView(source, R.id.starThreeImage, "field 'starRateImages'"), Utils.findRequiredView(source, R.id.starFourImage, "field 'starRateImages'"), Utils.findRequiredView(source, R.id.starFiveImage, "field 'starRateImages'"));
    // The same pattern for the hotel images: the main image at index 0, then the three small ones
    // at 1 to 3.
    target.hotelImage = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.mainHotelImageView, "field 'hotelImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.firstMiniHotelImageView, "field 'hotelImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.secondMiniHotelImageView, "field 'hotelImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.thirdMiniHotelImageView, "field 'hotelImage'", ImageView.class));
  }

  /**
   * Releases the holder's views and listeners; a second call throws IllegalStateException instead
   * of reaching a null field.
   */
  @Override
  public void unbind() {
    BTNewDetailHotelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as spent, even if a later step
    // throws.
    this.target = null;

    // Nulling the holder's fields means it no longer refers to the views once it is unbound.
    target.mainHotelImageView = null;
    target.firstMiniHotelImageView = null;
    target.secondMiniHotelImageView = null;
    target.thirdMiniHotelImageView = null;
    target.hotelNameTextView = null;
    target.accomodationTypeTextView = null;
    target.accomodationCityTextView = null;
    target.swimmingPollGroup = null;
    target.frontDeskGroup = null;
    target.parkingGroup = null;
    target.wifiGroup = null;
    target.smokingGroup = null;
    target.seeAllFacilitiesTextView = null;
    target.mapView = null;
    target.seeAllDescriptionTextView = null;
    target.addressTextView = null;
    target.descriptionTextView = null;
    target.starRateImages = null;
    target.hotelImage = null;

    // Each anonymous listener captured target, so a view left with its listener would keep the
    // holder reachable and could still call its handlers.
    view2131494455.setOnClickListener(null);
    view2131494455 = null;
    view2131494454.setOnClickListener(null);
    view2131494454 = null;
    view2131494453.setOnClickListener(null);
    view2131494453 = null;
  }
}
