/*
 * Binds fifteen fields of a flight transit row holder: departure and arrival each get an image,
 * code, name, time and date view, plus airline name, airline image, airline code, duration and
 * transit duration. The constructor assigns them one by one from source, and unbind nulls them in
 * the same order after marking the binding released. No view here gets a click listener, so
 * unbinding only drops field references.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewDetailFlightTransitListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind reads and nulls it, which makes a second unbind throw.
   */
  private BTNewDetailFlightTransitListViewHolder target;

  @UiThread
  public BTNewDetailFlightTransitListViewHolder_ViewBinding(
      BTNewDetailFlightTransitListViewHolder target, View source) {
    // Each lookup below throws if its id is missing from source or the view is not of the given
    // class, ending construction with earlier fields already set.
    this.target = target;

    target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.airlineNameTextView, "field 'airlineNameTextView'", TextView.class);
    target.departureImageView = Utils.findRequiredViewAsType(source, R.id.departureImageView, "field 'departureImageView'", ImageView.class);
    target.arrivalImageView = Utils.findRequiredViewAsType(source, R.id.arrivalImageView, "field 'arrivalImageView'", ImageView.class);
    // The search runs only within this row's source view, so an id name shared with another row
    // layout still resolves to this row's view.
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.airlineImageView, "field 'airlineImageView'", ImageView.class);
    target.airlineCodeTextView = Utils.findRequiredViewAsType(source, R.id.airlineCodeTextView, "field 'airlineCodeTextView'", TextView.class);
    target.departureCodeTextView = Utils.findRequiredViewAsType(source, R.id.departureCodeTextView, "field 'departureCodeTextView'", TextView.class);
    target.departureNameTextView = Utils.findRequiredViewAsType(source, R.id.departureNameTextView, "field 'departureNameTextView'", TextView.class);
    target.departureTimeTextView = Utils.findRequiredViewAsType(source, R.id.departureTimeTextView, "field 'departureTimeTextView'", TextView.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    target.arrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.arrivalCodeTextView, "field 'arrivalCodeTextView'", TextView.class);
    target.arrivalNameTextView = Utils.findRequiredViewAsType(source, R.id.arrivalNameTextView, "field 'arrivalNameTextView'", TextView.class);
    target.arrivalTimeTextView = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'", TextView.class);
    target.arrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'", TextView.class);
    target.transitDurationTextView = Utils.findRequiredViewAsType(source, R.id.transitDurationTextView, "field 'transitDurationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTNewDetailFlightTransitListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    // No listeners were attached, so clearing these fields is the whole release.
    target.airlineNameTextView = null;
    target.departureImageView = null;
    target.arrivalImageView = null;
    target.airlineImageView = null;
    target.airlineCodeTextView = null;
    target.departureCodeTextView = null;
    target.departureNameTextView = null;
    target.departureTimeTextView = null;
    target.departureDateTextView = null;
    target.durationTextView = null;
    target.arrivalCodeTextView = null;
    target.arrivalNameTextView = null;
    target.arrivalTimeTextView = null;
    target.arrivalDateTextView = null;
    target.transitDurationTextView = null;
  }
}
