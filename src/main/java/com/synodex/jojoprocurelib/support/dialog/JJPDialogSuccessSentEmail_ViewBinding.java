/*
 * Uses ButterKnife to bind a dialog's OK action to one view. The constructor finds that view under
 * source and sends debounced clicks to the dialog's okAction. unbind, which may run only once,
 * removes the listener and drops both references.
 */
package com.synodex.jojoprocurelib.support.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPDialogSuccessSentEmail_ViewBinding implements Unbinder {
  private JJPDialogSuccessSentEmail target;

  private View userTitleTextViewClickable;

  @UiThread
  public JJPDialogSuccessSentEmail_ViewBinding(final JJPDialogSuccessSentEmail target, View source) {
    this.target = target;

    // Throws IllegalStateException if the ID is not under source, and the quoted text names the
    // method in that error.
    userTitleTextViewClickable = Utils.findRequiredView(source, R.id.approved_purchase_request_user_title_text_view, "method 'okAction'");
    userTitleTextViewClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okAction();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    userTitleTextViewClickable.setOnClickListener(null);
    userTitleTextViewClickable = null;
  }
}
