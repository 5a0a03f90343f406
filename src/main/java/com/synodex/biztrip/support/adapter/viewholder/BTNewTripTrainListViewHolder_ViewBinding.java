/*
 * Binds the views of one train list row onto BTNewTripTrainListViewHolder and sends clicks on
 * contentLayout to onClickView and clicks on detailCardView to onClickDetail. The constructor
 * fills every field before it attaches any listener, so a layout error stops construction before
 * any click can reach the holder. unbind clears the fields and listeners and may run only once.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewTripTrainListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to refuse a second call.
   */
  private BTNewTripTrainListViewHolder target;

  private View viewContentLayout;

  /**
   * Needed only for unbind, because the holder stores no field for detailCardView.
   */
  private View viewDetailCardView;

  /**
   * Runs on the UI thread against an inflated row; any missing id or class mismatch throws
   * IllegalStateException with the quoted description in its message.
   */
  @UiThread
  public BTNewTripTrainListViewHolder_ViewBinding(final BTNewTripTrainListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.transitTextView = Utils.findRequiredViewAsType(source, R.id.transitTextView, "field 'transitTextView'", JJUTextView.class);
    target.departTimeTetView = Utils.findRequiredViewAsType(source, R.id.departTimeTetView, "field 'departTimeTetView'", JJUTextView.class);
    target.typeTransportationTextView = Utils.findRequiredViewAsType(source, R.id.typeTransportationTextView, "field 'typeTransportationTextView'", JJUTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", JJUTextView.class);
    // arrivalTimeTetView and the two code views are cast to plain TextView, while the other text
    // fields are cast to JJUTextView, so each view's class in the layout must match its own cast.
    target.arrivalTimeTetView = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTetView, "field 'arrivalTimeTetView'", TextView.class);
    target.departureCodeTextView = Utils.findRequiredViewAsType(source, R.id.departureCodeTextView, "field 'departureCodeTextView'", TextView.class);
    target.arrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.arrivalCodeTextView, "field 'arrivalCodeTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", JJUTextView.class);
    target.sourceNameTextView = Utils.findRequiredViewAsType(source, R.id.sourceNameTextView, "field 'sourceNameTextView'", JJUTextView.class);
    target.soldOutTextView = Utils.findRequiredViewAsType(source, R.id.soldOutTextView, "field 'soldOutTextView'", JJUTextView.class);
    // One lookup serves both the contentLayout field and its click listener.
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onClickView'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);
    viewContentLayout = view;
    // Debounced: a repeat tap that arrives before the listener re-enables is dropped rather than
    // calling onClickView again.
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

  @Override
  public void unbind() {
    // Because the field is cleared before the views are, a second unbind fails with
    // IllegalStateException.
    BTNewTripTrainListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transitTextView = null;
    target.departTimeTetView = null;
    target.typeTransportationTextView = null;
    target.durationTextView = null;
    target.arrivalTimeTetView = null;
    target.departureCodeTextView = null;
    target.arrivalCodeTextView = null;
    target.priceTextView = null;
    target.sourceNameTextView = null;
    target.soldOutTextView = null;
    target.contentLayout = null;

    // The listeners hold target, so they are detached here to free the holder from the views.
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewDetailCardView.setOnClickListener(null);
    viewDetailCardView = null;
  }
}
