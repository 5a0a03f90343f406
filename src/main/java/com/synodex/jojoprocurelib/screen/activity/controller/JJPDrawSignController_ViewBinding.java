/*
 * Attaches the signature-drawing controller to its layout. The constructor gives debounced click
 * listeners to four views: the toolbar back button calls onBackPressed, the toolbar submit button
 * calls clearCanvas, the right bottom button calls signAction and the left bottom button calls
 * undoAction. It then copies four strings into the controller, among them the storage-permission
 * error and the empty-signature error. unbind detaches the four listeners once; a second call
 * throws.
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

public final class JJPDrawSignController_ViewBinding implements Unbinder {
  private JJPDrawSignController target;

  private View view87e;

  private View view868;

  private View view15d;

  private View view86c;

  @UiThread
  public JJPDrawSignController_ViewBinding(final JJPDrawSignController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    // On this screen the toolbar submit button clears the drawing canvas rather than submitting
    // anything.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'clearCanvas'");
    view868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearCanvas();
      }
    });
    // The right bottom button saves the signature through signAction, and the left one, bound
    // next, undoes through undoAction.
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'signAction'");
    view15d = view;
    // The debouncing listener ignores a repeat tap that comes before the main thread re-enables
    // clicks, so one double tap calls signAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'undoAction'");
    view86c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.undoAction();
      }
    });

    // The strings come from the context of source at bind time and do not follow later resource
    // changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorPermissionStorage = res.getString(R.string.error_permission_storage);
    target.confirmation = res.getString(R.string.confirmation);
    target.messageSaveSign = res.getString(R.string.message_confirmation_save_sign);
    target.errorEmptySignature = res.getString(R.string.error_empty_signature);
  }

  @Override
  public void unbind() {
    JJPDrawSignController target = this.target;
    // Because target is nulled first, a repeated unbind throws here before it touches any view
    // field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are cleared in the order they were attached, and each view field is then
    // nulled.
    view87e.setOnClickListener(null);
    view87e = null;
    view868.setOnClickListener(null);
    view868 = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view86c.setOnClickListener(null);
    view86c = null;
  }
}
