/*
 * Sends clicks on the refundable-info text to the holder's onInfoClicked. The holder has no field
 * for this text view, so the binding keeps it.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailFlightFareInfoRefundableInfoViewHolder_ViewBinding implements Unbinder {
  private BTDetailFlightFareInfoRefundableInfoViewHolder target;

  private View infoTextView;

  @UiThread
  public BTDetailFlightFareInfoRefundableInfoViewHolder_ViewBinding(
      final BTDetailFlightFareInfoRefundableInfoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.infoTextView, "method 'onInfoClicked'");
    infoTextView = view;
    // The listener is debounced: after one click, further clicks are ignored until the main
    // thread's next pass, so a fast double tap calls onInfoClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind checks the field directly, because there are no holder fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    infoTextView.setOnClickListener(null);
    infoTextView = null;
  }
}
