/*
 * Binds one hotel search result onto BTSearchHotelViewHolder: an image, the name, currency and
 * price text, the clickable constrainHotel layout, and five star image views gathered into one
 * array. Taps on constrainHotel reach onDetailClicked through a debounced listener. unbind nulls
 * every field, including the star array, and removes the listener. Like the other bindings here,
 * it may be unbound only once.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTSearchHotelViewHolder_ViewBinding implements Unbinder {
  private BTSearchHotelViewHolder target;

  /**
   * Reference kept so unbind can detach the constrainHotel listener.
   */
  private View viewConstrainHotel;

  @UiThread
  public BTSearchHotelViewHolder_ViewBinding(final BTSearchHotelViewHolder target, View source) {
    this.target = target;

    View view;
    target.hotelImage = Utils.findRequiredViewAsType(source, R.id.hotelImage, "field 'hotelImage'", ImageView.class);
    target.hotelNameTextView = Utils.findRequiredViewAsType(source, R.id.hotelNameTextView, "field 'hotelNameTextView'", TextView.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.currencyTextView, "field 'currencyTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    // One lookup supplies both the constrainHotel field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.constrainHotel, "field 'constrainHotel' and method 'onDetailClicked'");
    target.constrainHotel = Utils.castView(view, R.id.constrainHotel, "field 'constrainHotel'", ConstraintLayout.class);
    viewConstrainHotel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked();
      }
    });
    // arrayFilteringNull drops null entries, but findRequiredView throws instead of returning
    // null. The array therefore always holds five views in id order, with stars[0] from
    // starOneImage and stars[4] from starFiveImage.
    target.stars = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.starOneImage, "field 'stars'"),
        Utils.findRequiredView(source, R.id.starTwoImage, "field 'stars'"),
        Utils.findRequiredView(source, R.id.starThreeImage, "field 'stars'"),
        Utils.findRequiredView(source, R.id.starFourImage, "field 'stars'"),
        Utils.findRequiredView(source, R.id.starFiveImage, "field 'stars'"));
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    BTSearchHotelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelImage = null;
    target.hotelNameTextView = null;
    target.currencyTextView = null;
    target.priceTextView = null;
    target.constrainHotel = null;
    // Only the array reference is cleared; the star views are released along with it.
    target.stars = null;

    viewConstrainHotel.setOnClickListener(null);
    viewConstrainHotel = null;
  }
}
