/*
 * Binds the fare-info price row's passenger and price text views into the holder and nulls both on
 * unbind.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailFlightFareInfoPriceItemViewHolder_ViewBinding implements Unbinder {
  private BTDetailFlightFareInfoPriceItemViewHolder target;

  @UiThread
  public BTDetailFlightFareInfoPriceItemViewHolder_ViewBinding(BTDetailFlightFareInfoPriceItemViewHolder target,
      View source) {
    this.target = target;

    // The field and the id are both spelled passanggerTextView, so the two must be renamed
    // together.
    target.passanggerTextView = Utils.findRequiredViewAsType(source, R.id.passanggerTextView, "field 'passanggerTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTDetailFlightFareInfoPriceItemViewHolder target = this.target;
    // A second unbind throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passanggerTextView = null;
    target.priceTextView = null;
  }
}
