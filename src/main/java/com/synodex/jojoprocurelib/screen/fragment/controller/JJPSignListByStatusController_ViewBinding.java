/*
 * Connects a sign-list controller to its layout. The right button container in the source view
 * calls approveButtonAction and the left one calls rejectButtonAction, each through a debounced
 * click listener. Seven message strings are then read from the resources of the source view's
 * context into the controller's fields. The constructor runs on the UI thread before the
 * controller uses those strings, and unbind may be called only once.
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

public final class JJPSignListByStatusController_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can detect a second call; it is cleared first in unbind.
   */
  private JJPSignListByStatusController target;

  /**
   * Kept so unbind can remove the listener it set; the approve action is bound to the right-hand
   * container id, not the left.
   */
  private View approveButton;
  private View rejectButton;

  @UiThread
  public JJPSignListByStatusController_ViewBinding(final JJPSignListByStatusController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and uses the quoted method name
    // in its message.
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'approveButtonAction'");
    approveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveButtonAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'rejectButtonAction'");
    rejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectButtonAction();
      }
    });
    // Strings come from the source view's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.signAll = res.getString(R.string.message_sign_all);
    target.signSelected = res.getString(R.string.message_sign_selected);
    target.cancelNone = res.getString(R.string.message_cancel_none);
    target.cancelSelected = res.getString(R.string.message_cancel_selected);
    target.preview = res.getString(R.string.preview);
    target.useExisitingSignature = res.getString(R.string.message_use_existing_signature);
  }

  @Override
  public void unbind() {
    // A repeat unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that capture the controller; the
    // string fields stay set on it.
    approveButton.setOnClickListener(null);
    approveButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
