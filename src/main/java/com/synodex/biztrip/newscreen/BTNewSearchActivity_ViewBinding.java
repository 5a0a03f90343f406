/*
 * Binds a search activity to its layout. A title and an image button go into the activity's
 * fields; the image button's taps call onClickPolicy and the back button's taps call onBackClick.
 * unbind clears both fields and both listeners, and throws if the bindings were already cleared.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewSearchActivity_ViewBinding implements Unbinder {
  private BTNewSearchActivity target;

  private View submitImageButtonClickView;

  private View backImageButtonClickView;

  @UiThread
  public BTNewSearchActivity_ViewBinding(BTNewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewSearchActivity_ViewBinding(final BTNewSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // One lookup serves two roles: the found view is cast into submitImageButton and is also kept
    // as submitImageButtonClickView, because unbind nulls the field before removing the listener.
    view = Utils.findRequiredView(source, R.id.submitImageButton, "field 'submitImageButton' and method 'onClickPolicy'");
    target.submitImageButton = Utils.castView(view, R.id.submitImageButton, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onBackClick'");
    backImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewSearchActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.submitImageButton = null;

    submitImageButtonClickView.setOnClickListener(null);
    submitImageButtonClickView = null;
    backImageButtonClickView.setOnClickListener(null);
    backImageButtonClickView = null;
  }
}
