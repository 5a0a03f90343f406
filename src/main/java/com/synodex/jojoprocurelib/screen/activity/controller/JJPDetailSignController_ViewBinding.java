/*
 * Attaches the sign-detail controller to its layout. The constructor gives debounced click
 * listeners to three views: the left and right bottom buttons, which call cancelAction and
 * signAction, and the toolbar back button, which calls onBackpress. It then copies four strings,
 * including the confirmation text and the use-existing-signature message, into the controller.
 * unbind removes the three listeners and works only once.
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

public final class JJPDetailSignController_ViewBinding implements Unbinder {
  private JJPDetailSignController target;

  private View view86c;

  private View view15d;

  private View view87e;

  @UiThread
  public JJPDetailSignController_ViewBinding(final JJPDetailSignController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if a listed id is absent, so binding fails on a layout without these
    // buttons.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'cancelAction'");
    view86c = view;
    // Clicks are debounced, so a second tap before the main thread re-enables clicks does not call
    // cancelAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'signAction'");
    view15d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackpress'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackpress();
      }
    });

    // The strings are read once from the context of source and are not reloaded later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirmation = res.getString(R.string.confirmation);
    target.signSelected = res.getString(R.string.message_sign_selected);
    target.cancelSelected = res.getString(R.string.message_cancel_selected);
    target.useExisitingSignature = res.getString(R.string.message_use_existing_signature);
  }

  @Override
  public void unbind() {
    JJPDetailSignController target = this.target;
    // After the first unbind target is null, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing listeners drops the views' references to anonymous classes that capture the
    // controller.
    view86c.setOnClickListener(null);
    view86c = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view87e.setOnClickListener(null);
    view87e = null;
  }
}
