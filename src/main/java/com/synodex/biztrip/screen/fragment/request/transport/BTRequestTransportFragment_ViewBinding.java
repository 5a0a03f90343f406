/*
 * Connects a BTRequestTransportFragment to its inflated layout. The constructor looks up the
 * journey list and three buttons under source, stores the list on the fragment and sends each
 * button's clicks to a fragment handler; unbind undoes all of it. The button views are kept in
 * fields only so that unbind can detach their listeners.
 */
package com.synodex.biztrip.screen.fragment.request.transport;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTJourneyListLayout;

public final class BTRequestTransportFragment_ViewBinding implements Unbinder {
  private BTRequestTransportFragment target;

  private View view7f0a0125;

  private View view7f0a0048;

  private View view7f0a0088;

  @UiThread
  public BTRequestTransportFragment_ViewBinding(final BTRequestTransportFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the view is absent from source or is not a
    // BTJourneyListLayout; the quoted text names the field in that error.
    target.journeyListLayouts = Utils.findRequiredViewAsType(source, R.id.biztravJourneyLayout, "field 'journeyListLayouts'", BTJourneyListLayout.class);
    view = Utils.findRequiredView(source, R.id.resetButton, "method 'onClickReset'");
    view7f0a0125 = view;
    // Each anonymous listener captures target, so the fragment stays reachable from the button
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookingButton, "method 'onClickBooking'");
    view7f0a0048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "method 'onClickDelete'");
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    BTRequestTransportFragment target = this.target;
    // target is set to null just below, so a second unbind fails here instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyListLayouts = null;

    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
    view7f0a0048.setOnClickListener(null);
    view7f0a0048 = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
