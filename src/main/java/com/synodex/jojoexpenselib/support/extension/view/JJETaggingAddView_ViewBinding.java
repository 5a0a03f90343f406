/*
 * Makes a whole JJETaggingAddView clickable: taps on the source view call
 * onViewClicked$JojoExpenseLib_release on the target. No child views are looked up, so no ids are
 * involved.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class JJETaggingAddView_ViewBinding implements Unbinder {
  private JJETaggingAddView target;

  private View viewSource;

  @UiThread
  public JJETaggingAddView_ViewBinding(JJETaggingAddView target) {
    this(target, target);
  }

  @UiThread
  public JJETaggingAddView_ViewBinding(final JJETaggingAddView target, View source) {
    this.target = target;

    // Kept so unbind can remove the listener from the same view it was set on.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETaggingAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
