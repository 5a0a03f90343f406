/*
 * Binds a JJPCartListOfPoController to a two-button bar. The left button calls cancelAction and
 * the right button calls closeAction, each through a debounced listener, and eleven dialog and
 * message strings are copied from resources into the controller. unbind removes both listeners and
 * throws if called a second time; the strings remain set.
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

public final class JJPCartListOfPoController_ViewBinding implements Unbinder {
  private JJPCartListOfPoController target;

  private View view2131493413;

  private View view2131493414;

  @UiThread
  public JJPCartListOfPoController_ViewBinding(final JJPCartListOfPoController target,
      View source) {
    this.target = target;

    // One local is reused for each lookup. The per-view fields are what keep each reference for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'cancelAction'");
    view2131493413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAction();
      }
    });
    // Other controller bindings use the same left and right bar ids with different actions, so
    // which method a button runs depends on which binding is attached to the layout.
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'closeAction'");
    view2131493414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAction();
      }
    });
    // If either button id is missing, the lookup above throws before any string is read, leaving
    // the controller's message fields unset.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.purchaseOrder = res.getString(R.string.purchase_order);
    target.cancelNone = res.getString(R.string.message_cancel_none);
    target.cancelSelected = res.getString(R.string.message_cancel_selected);
    target.closeAll = res.getString(R.string.message_close_all_generate_po);
    target.closeSelected = res.getString(R.string.message_close_selected_generate_po);
    target.onlySignedStatusCanClosed = res.getString(R.string.message_only_signed_status_can_closed);
    target.signedStatusCannotCancel = res.getString(R.string.message_signed_status_cant_cancel);
    target.closeItemPO = res.getString(R.string.message_success_close_item_po);
    target.cannotCancel = res.getString(R.string.message_cannot_cancel);
    target.success = res.getString(R.string.success);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493413.setOnClickListener(null);
    view2131493413 = null;
    view2131493414.setOnClickListener(null);
    view2131493414 = null;
  }
}
