/*
 * Finds five views under a root view, checks that each has the expected class and assigns them to
 * BTDetailPolicy's fields. No click listeners are set, so unbind only nulls those fields and
 * throws if it is called twice.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailPolicy_ViewBinding implements Unbinder {
  private BTDetailPolicy target;

  @UiThread
  public BTDetailPolicy_ViewBinding(BTDetailPolicy target) {
    // Takes the root from the target's window decor view, so the content must already be attached
    // to that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTDetailPolicy_ViewBinding(BTDetailPolicy target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not the expected class, so the layout must contain all five ids.
    target.departureArrivalTitleTextView = Utils.findRequiredViewAsType(source, R.id.departureArrivalTitleTextView, "field 'departureArrivalTitleTextView'", TextView.class);
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.airlineImageView, "field 'airlineImageView'", ImageView.class);
    target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.airlineNameTextView, "field 'airlineNameTextView'", TextView.class);
    target.departureArrivalTextView = Utils.findRequiredViewAsType(source, R.id.departureArrivalTextView, "field 'departureArrivalTextView'", TextView.class);
    target.policyTextView = Utils.findRequiredViewAsType(source, R.id.policyTextView, "field 'policyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTDetailPolicy target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureArrivalTitleTextView = null;
    target.airlineImageView = null;
    target.airlineNameTextView = null;
    target.departureArrivalTextView = null;
    target.policyTextView = null;
  }
}
