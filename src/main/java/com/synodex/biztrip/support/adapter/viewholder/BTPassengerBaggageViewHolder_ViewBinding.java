/*
 * Binds the passenger name and baggage count text views and the baggage RecyclerView of one row
 * onto BTPassengerBaggageViewHolder, with no click handling. Construction throws
 * IllegalStateException if any of the three ids is missing or has the wrong class.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTPassengerBaggageViewHolder_ViewBinding implements Unbinder {
  private BTPassengerBaggageViewHolder target;

  @UiThread
  public BTPassengerBaggageViewHolder_ViewBinding(BTPassengerBaggageViewHolder target,
      View source) {
    this.target = target;

    target.passangerNameTextView = Utils.findRequiredViewAsType(source, R.id.passangerNameTextView, "field 'passangerNameTextView'", TextView.class);
    target.numberBaggageTextView = Utils.findRequiredViewAsType(source, R.id.numberBaggageTextView, "field 'numberBaggageTextView'", TextView.class);
    target.baggageRecyclerView = Utils.findRequiredViewAsType(source, R.id.baggageRecyclerView, "field 'baggageRecyclerView'", RecyclerView.class);
  }

  /**
   * Works only once: the first call clears target and nulls the three fields, and a second call
   * finds target null and throws.
   */
  @Override
  public void unbind() {
    BTPassengerBaggageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passangerNameTextView = null;
    target.numberBaggageTextView = null;
    target.baggageRecyclerView = null;
  }
}
