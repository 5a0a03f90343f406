/*
 * Wires a BTJourneyListLayout to its child views. The constructor looks up the journey list
 * container and the add-journey row under a source view and stores them in the target's fields. It
 * also attaches a listener to the add-journey row that calls the target's onAddJourneyClick.
 * unbind reverses both steps and may be called only once per binding.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTJourneyListLayout_ViewBinding implements Unbinder {
  private BTJourneyListLayout target;

  /**
   * Holds the add-journey row apart from target.addJourneyLayout, so unbind can still detach the
   * listener after the target's field has been nulled.
   */
  private View addJourneyLayoutView;

  @UiThread
  public BTJourneyListLayout_ViewBinding(BTJourneyListLayout target) {
    // Uses the layout itself as the lookup root, so both ids must lie inside its own view tree.
    this(target, target);
  }

  @UiThread
  public BTJourneyListLayout_ViewBinding(final BTJourneyListLayout target, View source) {
    this.target = target;

    target.journeyListContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.journeyListContainerLinearLayout, "field 'journeyListContainerLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addJourneyLayout, "field 'addJourneyLayout' and method 'onAddJourneyClick'");
    target.addJourneyLayout = Utils.castView(view, R.id.addJourneyLayout, "field 'addJourneyLayout'", LinearLayout.class);
    addJourneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddJourneyClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTJourneyListLayout target = this.target;
    // A second call throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyListContainerLinearLayout = null;
    target.addJourneyLayout = null;

    addJourneyLayoutView.setOnClickListener(null);
    addJourneyLayoutView = null;
  }
}
