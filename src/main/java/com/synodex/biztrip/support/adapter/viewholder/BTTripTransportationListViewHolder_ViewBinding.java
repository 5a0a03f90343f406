/*
 * Binds the child views of a transport list row to fields of its view holder and sends taps on the
 * row's content layout to onClickView. The constructor fills every field from the row view and
 * keeps the tapped view so that unbind can detach its listener later. unbind then clears the same
 * fields and may run only once.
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

public final class BTTripTransportationListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private BTTripTransportationListViewHolder target;

  /**
   * Kept apart from target.contentLayout because unbind nulls the holder's field but still needs
   * this view to remove the listener.
   */
  private View contentLayoutClickView;

  @UiThread
  public BTTripTransportationListViewHolder_ViewBinding(BTTripTransportationListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // missing from source or the view is not the given class. A layout change therefore fails here
    // rather than as a later NullPointerException.
    target.vendorNameTextView = Utils.findRequiredViewAsType(source, R.id.vendorNameTextView, "field 'vendorNameTextView'", JJUTextView.class);
    target.transitTextView = Utils.findRequiredViewAsType(source, R.id.transitTextView, "field 'transitTextView'", JJUTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", JJUTextView.class);
    target.typeTransportationTextView = Utils.findRequiredViewAsType(source, R.id.typeTransportationTextView, "field 'typeTransportationTextView'", JJUTextView.class);
    target.maxBaggageTextView = Utils.findRequiredViewAsType(source, R.id.maxBaggageTextView, "field 'maxBaggageTextView'", JJUTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", JJUTextView.class);
    target.sourceNameTextView = Utils.findRequiredViewAsType(source, R.id.sourceNameTextView, "field 'sourceNameTextView'", JJUTextView.class);
    target.iconTransportation = Utils.findRequiredViewAsType(source, R.id.iconTransportation, "field 'iconTransportation'", ImageView.class);
    target.soldOutTextView = Utils.findRequiredViewAsType(source, R.id.soldOutTextView, "field 'soldOutTextView'", JJUTextView.class);
    // Lookup and cast are split so the one view can both fill the field and receive the listener.
    // The description names both uses so an error message points to each.
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClickView'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    contentLayoutClickView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks, so
    // a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    BTTripTransportationListViewHolder target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vendorNameTextView = null;
    target.transitTextView = null;
    target.timeTextView = null;
    target.typeTransportationTextView = null;
    target.maxBaggageTextView = null;
    target.durationTextView = null;
    target.priceTextView = null;
    target.sourceNameTextView = null;
    target.iconTransportation = null;
    target.soldOutTextView = null;
    target.contentLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the holder, so the
    // row view stops keeping the holder reachable.
    contentLayoutClickView.setOnClickListener(null);
    contentLayoutClickView = null;
  }
}
