/*
 * Uses ButterKnife to bind the create cash advance screen's toolbar title to its activity and to
 * send back button taps to onBackClick. unbind clears both the title field and the back button's
 * listener, and it may be called only once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECreateCashAdvanceActivity_ViewBinding implements Unbinder {
  private JJECreateCashAdvanceActivity target;

  private View backImageButtonView;

  @UiThread
  public JJECreateCashAdvanceActivity_ViewBinding(JJECreateCashAdvanceActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJECreateCashAdvanceActivity_ViewBinding(final JJECreateCashAdvanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // The back button is needed only for its click, so it gets no activity field, and this binding
    // keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClick'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBackClick takes no argument, so the clicked view passed to doClick is dropped.
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    JJECreateCashAdvanceActivity target = this.target;
    // Fails on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    // Detaching the listener releases the activity that the anonymous listener captured.
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
