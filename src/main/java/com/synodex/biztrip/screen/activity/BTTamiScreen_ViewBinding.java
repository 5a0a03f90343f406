/*
 * Wires the yes and no buttons to yesButtonClicked and noButtonClicked on the activity. No views
 * are stored on the activity, so unbind only detaches the two listeners and forgets them.
 */
package com.synodex.biztrip.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTTamiScreen_ViewBinding implements Unbinder {
  private BTTamiScreen target;

  /**
   * Held only for unbind, because the activity has no field for this button.
   */
  private View yesButtonView;

  private View noButtonView;

  @UiThread
  public BTTamiScreen_ViewBinding(BTTamiScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTTamiScreen_ViewBinding(final BTTamiScreen target, View source) {
    this.target = target;

    View view;
    // The description names the handler method, and that name appears in the error if yesButton is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.yesButton, "method 'yesButtonClicked'");
    yesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.noButton, "method 'noButtonClicked'");
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTTamiScreen target = this.target;
    // Any later call to unbind throws, since target is already null at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
  }
}
