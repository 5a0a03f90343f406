/*
 * Binds the by-specific-user purchaser controller: the toolbar back button calls onBackPressed,
 * the toolbar submit button calls cartAction, and a red cart drawable is loaded into the
 * controller. Both listeners are debounced and stored so that unbind can detach them and clear the
 * target. Calling unbind twice throws.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaserBySpecificUserController_ViewBinding implements Unbinder {
  private JJPPurchaserBySpecificUserController target;

  private View view2131493888;

  private View view2131493890;

  @UiThread
  public JJPPurchaserBySpecificUserController_ViewBinding(
      final JJPPurchaserBySpecificUserController target, View source) {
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
    // Here the submit-labelled toolbar button is routed to cartAction, unlike the purchase request
    // binding, where it calls toolbarSubmitAction.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'cartAction'");
    view2131493890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cartAction();
      }
    });
    // The drawable is fetched after both listeners are set, so it is assigned only if both
    // required views were found.
    target.icCartRed = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_cart_circle_red);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493888.setOnClickListener(null);
    view2131493888 = null;
    view2131493890.setOnClickListener(null);
    view2131493890 = null;
  }
}
