/*
 * Binds the fare-info label row's single text view into the holder as labelTextView, nulls it on
 * unbind, and throws if unbind runs twice.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailFlightFareInfoLabelViewHolder_ViewBinding implements Unbinder {
  private BTDetailFlightFareInfoLabelViewHolder target;

  @UiThread
  public BTDetailFlightFareInfoLabelViewHolder_ViewBinding(BTDetailFlightFareInfoLabelViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming labelTextView if the layout lacks this id or the view is
    // not a TextView.
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'labelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTDetailFlightFareInfoLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
  }
}
