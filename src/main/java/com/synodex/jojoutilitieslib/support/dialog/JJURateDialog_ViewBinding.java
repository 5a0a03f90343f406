/*
 * Binds the rate dialog's rating view and wires its OK, not-now and never buttons to the dialog's
 * handlers, each through a debouncing listener. Unbind clears the field and detaches the three
 * listeners. It implements Unbinder directly, with no parent binding to call.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJURateContainerView;

/**
 * The click handlers are Kotlin internal functions, so they carry the module-name suffix.
 */
public final class JJURateDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private JJURateDialog target;

  private View okClickView;

  private View notNowClickView;

  private View neverClickView;

  @UiThread
  public JJURateDialog_ViewBinding(JJURateDialog target) {
    // Searches the dialog window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJURateDialog_ViewBinding(final JJURateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rateContainerView is missing from the layout or is of another type.
    target.rateContainerView = Utils.findRequiredViewAsType(source, R.id.rateContainerView, "field 'rateContainerView'", JJURateContainerView.class);
    // The string names the bound method in the error raised when okButton is missing.
    view = Utils.findRequiredView(source, R.id.okButton, "method 'onOkButtonClicked'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.notNowButton, "method 'onNotNowButtonClicked'");
    notNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowButtonClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.neverButton, "method 'onNeverButtonClicked'");
    neverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeverButtonClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJURateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateContainerView = null;

    // Each button's listener holds the dialog, so it is removed along with the field.
    okClickView.setOnClickListener(null);
    okClickView = null;
    notNowClickView.setOnClickListener(null);
    notNowClickView = null;
    neverClickView.setOnClickListener(null);
    neverClickView = null;
  }
}
