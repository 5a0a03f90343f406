/*
 * Binds the views of one flight list row onto the fields of BTNewTripFlightListViewHolder and
 * sends two kinds of click to it. The constructor looks up each view by id inside source and
 * stores it on target. It then attaches debounced listeners to contentLayout, which calls
 * onClickView, and to detailCardView, which calls onClickDetail. unbind undoes all of this and may
 * be called only once per binding.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewTripFlightListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private BTNewTripFlightListViewHolder target;

  /**
   * Kept only so unbind can detach the listener placed on contentLayout.
   */
  private View viewContentLayout;

  /**
   * detailCardView has no field on the holder, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewDetailCardView;

  /**
   * source must already hold the inflated row. A missing id, or a view that is not of the
   * requested class, throws IllegalStateException naming the quoted field or method, so the layout
   * and the holder's field types must stay in step.
   */
  @UiThread
  public BTNewTripFlightListViewHolder_ViewBinding(final BTNewTripFlightListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.smartComboCardView = Utils.findRequiredViewAsType(source, R.id.smartComboCardView, "field 'smartComboCardView'", CardView.class);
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
    // contentLayout is both a holder field and a click target, so it is looked up once as a plain
    // View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClickView'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);
    viewContentLayout = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself, so
    // a fast double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailCardView, "method 'onClickDetail'");
    viewDetailCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
  }

  /**
   * this.target is read, checked and cleared before any other work, so a second call throws
   * instead of touching views that were already released.
   */
  @Override
  public void unbind() {
    BTNewTripFlightListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views after
    // unbinding.
    target.smartComboCardView = null;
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

    // Each anonymous listener captures target, so removing the listeners also removes the views'
    // path back to the holder.
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewDetailCardView.setOnClickListener(null);
    viewDetailCardView = null;
  }
}
