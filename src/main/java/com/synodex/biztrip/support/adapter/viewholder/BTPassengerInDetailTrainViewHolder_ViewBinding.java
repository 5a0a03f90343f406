/*
 * Binds the passenger name, person id and status text views of one row onto
 * BTPassengerInDetailTrainViewHolder, with no listeners. A missing id or a view that is not a
 * TextView makes the constructor throw IllegalStateException that quotes the field. unbind nulls
 * the three fields and throws if it is called again.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTPassengerInDetailTrainViewHolder_ViewBinding implements Unbinder {
  private BTPassengerInDetailTrainViewHolder target;

  @UiThread
  public BTPassengerInDetailTrainViewHolder_ViewBinding(BTPassengerInDetailTrainViewHolder target,
      View source) {
    this.target = target;

    target.passengerNameTextView = Utils.findRequiredViewAsType(source, R.id.passengerNameTextView, "field 'passengerNameTextView'", TextView.class);
    target.personIdTextView = Utils.findRequiredViewAsType(source, R.id.personIdTextView, "field 'personIdTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTPassengerInDetailTrainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerNameTextView = null;
    target.personIdTextView = null;
    target.statusTextView = null;
  }
}
