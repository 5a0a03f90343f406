/*
 * Binds a JJPPurchaserController. The filter view under the root view gets a debounced click
 * listener that calls filterAction, and two label strings are copied from resources into the
 * controller. unbind detaches the listener and throws if it is repeated; the strings are left in
 * place.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaserController_ViewBinding implements Unbinder {
  private JJPPurchaserController target;

  private View view2131493678;

  @UiThread
  public JJPPurchaserController_ViewBinding(final JJPPurchaserController target, View source) {
    this.target = target;

    View view;
    // The lookup throws at bind time if the id is absent, before either string is read, so the
    // controller's label fields stay unset in that case.
    view = Utils.findRequiredView(source, R.id.purchaser_layout_filter_linear_layout, "method 'filterAction'");
    view2131493678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterAction();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.purchaseRequest = res.getString(R.string.purchase_request);
    target.user = res.getString(R.string.user);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493678.setOnClickListener(null);
    view2131493678 = null;
  }
}
