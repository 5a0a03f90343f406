/*
 * Uses ButterKnife to bind the cash advance preview screen's toolbar views to fields on its
 * activity and to send toolbar taps to the activity's handlers. The constructor finds each view
 * under a root view, stores it on the activity and attaches click listeners. unbind reverses this
 * and may run only once per instance.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJECashAdvancePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private JJECashAdvancePreviewActivity target;

  private View submitImageButtonView;

  /**
   * The activity has no field for the back button, so this reference is the only way unbind can
   * reach the button to detach its listener.
   */
  private View backImageButtonView;

  @UiThread
  public JJECashAdvancePreviewActivity_ViewBinding(JJECashAdvancePreviewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJECashAdvancePreviewActivity_ViewBinding(final JJECashAdvancePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", TextView.class);
    // A single lookup serves both the field and the click handler; the description names both, so
    // a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonView = view;
    // The debouncing listener collapses rapid repeated taps into one call, and it captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJECashAdvancePreviewActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.submitImageButton = null;

    // Removing the listeners stops the views from holding the activity through the captured target
    // after unbind.
    submitImageButtonView.setOnClickListener(null);
    submitImageButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
