/*
 * Binds one accommodation list row onto BTTripAccommodationListViewHolder: a logo image, four
 * JJUTextView fields and the clickable contentLayout. Taps on contentLayout call onClickView, and
 * taps on detailHotelImageView, which has no holder field, call onDetailClicked. Both listeners
 * are debounced, and their views are kept here so unbind can detach them. unbind nulls the six
 * fields and works once; a second call throws IllegalStateException.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTTripAccommodationListViewHolder_ViewBinding implements Unbinder {
  private BTTripAccommodationListViewHolder target;

  /**
   * Kept for unbind, which nulls the holder's contentLayout before it detaches this view's
   * listener.
   */
  private View viewContentLayout;

  /**
   * The holder has no field for this image, so unbind can remove its listener only through this
   * reference.
   */
  private View viewDetailHotelImageView;

  /**
   * Needs an inflated row on the UI thread; each lookup throws IllegalStateException if its id is
   * missing or its class does not match.
   */
  @UiThread
  public BTTripAccommodationListViewHolder_ViewBinding(
      final BTTripAccommodationListViewHolder target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", JJUTextView.class);
    target.vendorNameTextView = Utils.findRequiredViewAsType(source, R.id.vendorNameTextView, "field 'vendorNameTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", JJUTextView.class);
    target.soldOutTextView = Utils.findRequiredViewAsType(source, R.id.soldOutTextView, "field 'soldOutTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClickView'");
    // contentLayout must be a LinearLayout in this row.
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    viewContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    // The quoted description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.detailHotelImageView, "method 'onDetailClicked'");
    viewDetailHotelImageView = view;
    // Debouncing ignores a repeat tap that arrives before the listener re-enables, so one quick
    // double tap calls onDetailClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTTripAccommodationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.priceTextView = null;
    target.vendorNameTextView = null;
    target.typeTextView = null;
    target.soldOutTextView = null;
    target.contentLayout = null;

    // Both listeners capture target, so removing them frees the holder from the views.
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewDetailHotelImageView.setOnClickListener(null);
    viewDetailHotelImageView = null;
  }
}
