/*
 * Connects a baggage list row to its views: the constructor stores two text views on the holder
 * and routes clicks on constrainBaggage to clickBaggage, and unbind reverses both steps. The
 * clicked view is kept in a field of this binding, since the holder has no field for it, so unbind
 * can still reach it to detach the listener.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTListBaggageViewHolder_ViewBinding implements Unbinder {
  private BTListBaggageViewHolder target;

  private View constrainBaggageClickView;

  @UiThread
  public BTListBaggageViewHolder_ViewBinding(final BTListBaggageViewHolder target, View source) {
    this.target = target;

    View view;
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constrainBaggage, "method 'clickBaggage'");
    constrainBaggageClickView = view;
    // The debouncing listener ignores clicks that arrive before its queued re-enable step runs on
    // the main thread, so two taps delivered in the same pass call clickBaggage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBaggage();
      }
    });
  }

  @Override
  public void unbind() {
    BTListBaggageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityTextView = null;
    target.priceTextView = null;

    // Removing the listener breaks the path view, listener, holder, since the listener captured
    // target.
    constrainBaggageClickView.setOnClickListener(null);
    constrainBaggageClickView = null;
  }
}
