/*
 * Binds a JJPDetailPOController to the same left and right button bar that the cart PO list uses.
 * The right button calls closeAction and the left calls cancelAction, and four message strings,
 * including the empty-quantity error, are copied from resources into the controller. unbind
 * detaches both listeners and throws on a second call.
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

public final class JJPDetailPOController_ViewBinding implements Unbinder {
  private JJPDetailPOController target;

  private View view2131493414;

  private View view2131493413;

  @UiThread
  public JJPDetailPOController_ViewBinding(final JJPDetailPOController target, View source) {
    this.target = target;

    View view;
    // Lookups run in order. A missing left id throws after the right button already has its
    // listener and before any string is set.
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'closeAction'");
    view2131493414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'cancelAction'");
    view2131493413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAction();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.closePOMessage = res.getString(R.string.message_close_generate_po);
    target.cancelSelected = res.getString(R.string.message_cancel_selected);
    target.emptyQuantity = res.getString(R.string.error_empty_quantity);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed in the order they were attached, and every view field is nulled, so
    // the binding holds no views afterwards.
    view2131493414.setOnClickListener(null);
    view2131493414 = null;
    view2131493413.setOnClickListener(null);
    view2131493413 = null;
  }
}
