/*
 * Binds the fare-info airline row's logo, airline name and departure-arrival text into the holder
 * by id, and nulls them on unbind. The constructor must finish before unbind, and unbind may run
 * once; a repeat throws IllegalStateException.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailFlightFareInfoAirlineViewHolder_ViewBinding implements Unbinder {
  private BTDetailFlightFareInfoAirlineViewHolder target;

  @UiThread
  public BTDetailFlightFareInfoAirlineViewHolder_ViewBinding(BTDetailFlightFareInfoAirlineViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view stops construction here with IllegalStateException naming the
    // field, before the other two are looked up.
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.airlineImageView, "field 'airlineImageView'", ImageView.class);
    target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.airlineNameTextView, "field 'airlineNameTextView'", TextView.class);
    target.departureArrivalTextView = Utils.findRequiredViewAsType(source, R.id.departureArrivalTextView, "field 'departureArrivalTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTDetailFlightFareInfoAirlineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airlineImageView = null;
    target.airlineNameTextView = null;
    target.departureArrivalTextView = null;
  }
}
