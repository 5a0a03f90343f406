/*
 * Binds three LinearLayout fields of a BTTripListLayout to children found by id under a source
 * view, and routes clicks on addTripLayout to onAddTripButtonClick. unbind, allowed only once,
 * nulls the three fields and then removes that click listener.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTTripListLayout_ViewBinding implements Unbinder {
  private BTTripListLayout target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the layout's addTripLayout
   * field is nulled.
   */
  private View addTripView;

  @UiThread
  public BTTripListLayout_ViewBinding(BTTripListLayout target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view is not a LinearLayout.
   */
  @UiThread
  public BTTripListLayout_ViewBinding(final BTTripListLayout target, View source) {
    this.target = target;

    View view;
    target.tripListContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.tripListContainerLinearLayout, "field 'tripListContainerLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addTripLayout, "field 'addTripLayout' and method 'onAddTripButtonClick'");
    target.addTripLayout = Utils.castView(view, R.id.addTripLayout, "field 'addTripLayout'", LinearLayout.class);
    addTripView = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs, so one
    // tap adds one trip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddTripButtonClick();
      }
    });
    target.addTripLinearLayout = Utils.findRequiredViewAsType(source, R.id.addTripLinearLayout, "field 'addTripLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTTripListLayout target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripListContainerLinearLayout = null;
    target.addTripLayout = null;
    target.addTripLinearLayout = null;

    // Uses addTripView because target.addTripLayout was nulled just above.
    addTripView.setOnClickListener(null);
    addTripView = null;
  }
}
