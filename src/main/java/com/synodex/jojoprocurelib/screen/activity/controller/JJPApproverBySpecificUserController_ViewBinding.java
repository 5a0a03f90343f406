/*
 * Attaches the approver-by-specific-user controller to its layout. The constructor looks up three
 * required views under source and gives each a debounced click listener that calls rejectAction,
 * approveAction or onBackClicked on the controller. It then copies five string resources into the
 * controller's fields. unbind removes the listeners and may run only once; the copied strings stay
 * on the controller.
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

public final class JJPApproverBySpecificUserController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null means the bindings are already
   * released.
   */
  private JJPApproverBySpecificUserController target;

  private View view86c;

  private View view15d;

  private View view87e;

  @UiThread
  public JJPApproverBySpecificUserController_ViewBinding(final JJPApproverBySpecificUserController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so every id here must exist in the
    // layout before the controller can be bound.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'rejectAction'");
    view86c = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap runs rejectAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rejectAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'approveAction'");
    view15d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.approveAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });

    // The strings are read once, from the context of source, so they reflect the resources in
    // force at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.approveAll = res.getString(R.string.message_approve_all);
    target.approveSelected = res.getString(R.string.message_approve_selected);
    target.rejectSelected = res.getString(R.string.message_rejected_selected);
    target.rejectNone = res.getString(R.string.message_rejected_none);
  }

  @Override
  public void unbind() {
    JJPApproverBySpecificUserController target = this.target;
    // target is cleared before the views, so a second unbind call fails here rather than calling
    // methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view86c.setOnClickListener(null);
    view86c = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view87e.setOnClickListener(null);
    view87e = null;
  }
}
