/*
 * Attaches the purchase-order purchaser detail controller to its toolbar. The constructor finds
 * the back button and the submit button and gives them debounced listeners that call backAction
 * and onClickLog. It loads no resources. unbind detaches both listeners and may be called only
 * once.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPDetailPOPurchaserController_ViewBinding implements Unbinder {
  private JJPDetailPOPurchaserController target;

  private View view87e;

  private View view868;

  @UiThread
  public JJPDetailPOPurchaserController_ViewBinding(final JJPDetailPOPurchaserController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the toolbar back button id is not in source, naming backAction in
    // its message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'backAction'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backAction();
      }
    });
    // The toolbar submit button here opens the log through onClickLog, not a submit action.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'onClickLog'");
    view868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLog();
      }
    });
  }

  @Override
  public void unbind() {
    JJPDetailPOPurchaserController target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each listener drops the views' references to the anonymous classes that capture the
    // controller.
    view87e.setOnClickListener(null);
    view87e = null;
    view868.setOnClickListener(null);
    view868 = null;
  }
}
