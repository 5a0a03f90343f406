/*
 * Attaches the purchase-order detail controller to its layout. The constructor finds four required
 * views and gives each a debounced listener. The bottom-left and bottom-right buttons call
 * cancelAction and closeAction, the email image button calls sendEmailAction, and the toolbar back
 * button calls onBackPressed. It then copies five strings, such as the confirmation text and the
 * empty-email error, into the controller. unbind clears the listeners in the order they were set
 * and throws if called twice.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPDetailPurchaseOrderController_ViewBinding implements Unbinder {
  /**
   * Holds the controller between binding and unbind; once null, any later unbind throws.
   */
  private JJPDetailPurchaseOrderController target;

  private View view86c;

  private View view15d;

  private View view161;

  private View view87e;

  @UiThread
  public JJPDetailPurchaseOrderController_ViewBinding(final JJPDetailPurchaseOrderController target,
      View source) {
    this.target = target;

    View view;
    // The left bottom button cancels the order; the right one, bound next, closes it.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'cancelAction'");
    view86c = view;
    // Each listener captures the final constructor parameter target, so it calls the controller
    // directly rather than through the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'closeAction'");
    view15d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeAction();
      }
    });
    // If this id is missing from the layout, findRequiredView throws and binding stops before the
    // later views are attached.
    view = Utils.findRequiredView(source, R.id.purchase_order_webview_send_email_image_button, "method 'sendEmailAction'");
    view161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendEmailAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });

    // Resources come from the context of source, so the strings match the configuration in force
    // when the binding is created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.success = res.getString(R.string.success);
    target.messageClosePo = res.getString(R.string.message_close_generate_po);
    target.messageCancelPo = res.getString(R.string.message_cancel_generate_po);
    target.emptyEmail = res.getString(R.string.error_empty_email);
  }

  @Override
  public void unbind() {
    JJPDetailPurchaseOrderController target = this.target;
    // target is nulled before the views, so an extra unbind fails here instead of reaching view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each setOnClickListener(null) releases the listener, and with it the reference the listener
    // holds to the controller.
    view86c.setOnClickListener(null);
    view86c = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view161.setOnClickListener(null);
    view161 = null;
    view87e.setOnClickListener(null);
    view87e = null;
  }
}
