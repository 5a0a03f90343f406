/*
 * Fills nine display fields of a flight facilities row holder from views inside source, one lookup
 * per id, with no click handling. Each lookup throws if its id is missing or the view is not of
 * the stated class, and fields set before a failed lookup stay set. unbind clears the same nine
 * fields in the same order and refuses a second call.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewDetailFLightFacilitiesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private BTNewDetailFLightFacilitiesListViewHolder target;

  @UiThread
  public BTNewDetailFLightFacilitiesListViewHolder_ViewBinding(
      BTNewDetailFLightFacilitiesListViewHolder target, View source) {
    this.target = target;

    // Two of these are ImageView and seven TextView; changing a view's type in the layout means
    // changing the class passed here.
    target.informationImageView = Utils.findRequiredViewAsType(source, R.id.informationImageView, "field 'informationImageView'", ImageView.class);
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.airlineImageView, "field 'airlineImageView'", ImageView.class);
    target.airlineClassTextView = Utils.findRequiredViewAsType(source, R.id.airlineClassTextView, "field 'airlineClassTextView'", TextView.class);
    target.airlineTextView = Utils.findRequiredViewAsType(source, R.id.airlineTextView, "field 'airlineTextView'", TextView.class);
    target.destinationArrivalTextView = Utils.findRequiredViewAsType(source, R.id.destinationArrivalTextView, "field 'destinationArrivalTextView'", TextView.class);
    target.flightMealTextView = Utils.findRequiredViewAsType(source, R.id.flightMealTextView, "field 'flightMealTextView'", TextView.class);
    target.entertaimentTextView = Utils.findRequiredViewAsType(source, R.id.entertaimentTextView, "field 'entertaimentTextView'", TextView.class);
    target.usbTextView = Utils.findRequiredViewAsType(source, R.id.usbTextView, "field 'usbTextView'", TextView.class);
    target.baggageTextView = Utils.findRequiredViewAsType(source, R.id.baggageTextView, "field 'baggageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTNewDetailFLightFacilitiesListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references into the released layout.
    target.informationImageView = null;
    target.airlineImageView = null;
    target.airlineClassTextView = null;
    target.airlineTextView = null;
    target.destinationArrivalTextView = null;
    target.flightMealTextView = null;
    target.entertaimentTextView = null;
    target.usbTextView = null;
    target.baggageTextView = null;
  }
}
