/*
 * Uses ButterKnife to bind the cash card log screen's toolbar to its activity. The back button,
 * submit button and title text view are stored as fields. Only the back button is given a click
 * handler. unbind nulls the fields and detaches that one listener, and it can run once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECashCardLogActivity_ViewBinding implements Unbinder {
  private JJECashCardLogActivity target;

  private View backImageButtonView;

  @UiThread
  public JJECashCardLogActivity_ViewBinding(JJECashCardLogActivity target) {
    // Searches the whole window from its decor view, so this constructor must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJECashCardLogActivity_ViewBinding(final JJECashCardLogActivity target, View source) {
    this.target = target;

    View view;
    // Both the field and onBackClicked$JojoExpenseLib_release need this view, so it is looked up
    // once, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'backImageButton' and method 'onBackClicked$JojoExpenseLib_release'");
    target.backImageButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
    // Bound as a field only, with no listener, so unbind clears the field and has no listener to
    // remove.
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    // The title must be a JJUTextView; castView throws if the layout holds another view type under
    // this id.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJECashCardLogActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws here and does not
    // run the listener removal again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageButton = null;
    target.submitImageButton = null;
    target.titleTextView = null;

    // The back button is the only view with a listener, so it is the only one detached.
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
