/*
 * Finds the facilities list, the title text and the back button under a root view and stores the
 * first two in the activity's fields. Back-button clicks go through a debounced listener to
 * onBackClick. unbind nulls those fields and removes the listener, and a second unbind throws.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTAllAccomodationFacilitiesActivity_ViewBinding implements Unbinder {
  private BTAllAccomodationFacilitiesActivity target;

  /**
   * Keeps the back button only so unbind can remove its listener, because the activity has no
   * field for it.
   */
  private View view2131493252;

  @UiThread
  public BTAllAccomodationFacilitiesActivity_ViewBinding(
      BTAllAccomodationFacilitiesActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTAllAccomodationFacilitiesActivity_ViewBinding(
      final BTAllAccomodationFacilitiesActivity target, View source) {
    this.target = target;

    View view;
    target.facilitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.facilitiesRecyclerView, "field 'facilitiesRecyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onBackClick'");
    view2131493252 = view;
    // Debounced, so a rapid second tap does not call onBackClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTAllAccomodationFacilitiesActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitiesRecyclerView = null;
    target.titleTextView = null;

    view2131493252.setOnClickListener(null);
    view2131493252 = null;
  }
}
