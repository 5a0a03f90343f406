/*
 * Looks up the child with id timelineTripLinearLayout under the given source, stores it in the
 * layout's timeLineTripLinearLayout field, and clears that field again on unbind. The lookup
 * happens once, in the constructor, so the views must already be inflated.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTTimelineTripLayout_ViewBinding implements Unbinder {
  private BTTimelineTripLayout target;

  /**
   * Uses the layout itself as the search root, so the id must be among its own descendants.
   */
  @UiThread
  public BTTimelineTripLayout_ViewBinding(BTTimelineTripLayout target) {
    this(target, target);
  }

  @UiThread
  public BTTimelineTripLayout_ViewBinding(BTTimelineTripLayout target, View source) {
    this.target = target;

    target.timeLineTripLinearLayout = Utils.findRequiredViewAsType(source, R.id.timelineTripLinearLayout, "field 'timeLineTripLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTTimelineTripLayout target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLineTripLinearLayout = null;
  }
}
