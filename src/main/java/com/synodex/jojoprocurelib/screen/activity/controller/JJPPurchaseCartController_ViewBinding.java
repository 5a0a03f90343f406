/*
 * Wires the purchase cart controller's toolbar back button to its onBackPressed method, and can
 * undo that wiring. The constructor finds the button under source, keeps it in a field and
 * attaches a debounced click listener. unbind must run once afterwards to detach that listener and
 * drop both references.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaseCartController_ViewBinding implements Unbinder {
  private JJPPurchaseCartController target;

  private View view2131493888;

  @UiThread
  public JJPPurchaseCartController_ViewBinding(final JJPPurchaseCartController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view2131493888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493888.setOnClickListener(null);
    view2131493888 = null;
  }
}
