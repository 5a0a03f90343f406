/*
 * Binds the baggage row's airline icon and its departure and arrival airport texts into the holder
 * by id, and nulls them on unbind. The holder field iconAirLanes comes from the id airlanesIcon. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTBaggageViewHolder_ViewBinding implements Unbinder {
  private BTBaggageViewHolder target;

  @UiThread
  public BTBaggageViewHolder_ViewBinding(BTBaggageViewHolder target, View source) {
    this.target = target;

    // If any of these three views is missing or of another type, construction stops with
    // IllegalStateException naming the field.
    target.iconAirLanes = Utils.findRequiredViewAsType(source, R.id.airlanesIcon, "field 'iconAirLanes'", ImageView.class);
    target.departureAirportTextView = Utils.findRequiredViewAsType(source, R.id.departureAirportTextView, "field 'departureAirportTextView'", TextView.class);
    target.arrivalAirportTextView = Utils.findRequiredViewAsType(source, R.id.arrivalAirportTextView, "field 'arrivalAirportTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTBaggageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconAirLanes = null;
    target.departureAirportTextView = null;
    target.arrivalAirportTextView = null;
  }
}
