/*
 * Attaches a click listener that calls minimizeAction on a JJPBudgetController to the minimize
 * button under the root view, and removes it on unbind. Only the listener is bound; no field of
 * the controller is written.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPBudgetController_ViewBinding implements Unbinder {
  private JJPBudgetController target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  private View view2131493083;

  @UiThread
  public JJPBudgetController_ViewBinding(final JJPBudgetController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.budget_minimize_image_button, "method 'minimizeAction'");
    view2131493083 = view;
    // The debouncing listener ignores any click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls minimizeAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minimizeAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the fragment bindings, this unbind nulls the target field directly and leaves the
    // controller's own fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493083.setOnClickListener(null);
    view2131493083 = null;
  }
}
