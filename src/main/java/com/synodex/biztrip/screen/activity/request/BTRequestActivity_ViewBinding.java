/*
 * Binds BTRequestActivity's views. The constructor fills the activity's title, content layout,
 * plan, transport and document text views, the two arrow images and the submit button from the
 * given root view. It also routes clicks on the submit and back buttons to infoButtonCLicked and
 * onClickBack. unbind may be called once; it nulls those fields and removes both click listeners,
 * which this object keeps for that purpose.
 */
package com.synodex.biztrip.screen.activity.request;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTRequestActivity_ViewBinding implements Unbinder {
  private BTRequestActivity target;

  private View submitImageButtonView;

  private View backImageButtonView;

  @UiThread
  public BTRequestActivity_ViewBinding(BTRequestActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTRequestActivity_ViewBinding(final BTRequestActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view class throws IllegalStateException
    // naming the quoted field.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", JJUTextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.planTextView = Utils.findRequiredViewAsType(source, R.id.planTextView, "field 'planTextView'", JJUTextView.class);
    target.transportTextView = Utils.findRequiredViewAsType(source, R.id.transportTextView, "field 'transportTextView'", JJUTextView.class);
    target.documentTextView = Utils.findRequiredViewAsType(source, R.id.documentTextView, "field 'documentTextView'", JJUTextView.class);
    target.firstArrowImageView = Utils.findRequiredViewAsType(source, R.id.firstArrowImageView, "field 'firstArrowImageView'", ImageView.class);
    target.secondArrowImageView = Utils.findRequiredViewAsType(source, R.id.secondArrowImageView, "field 'secondArrowImageView'", ImageView.class);
    // The submit button is both a field and a click source, so one lookup feeds both the cast
    // field and submitImageButtonView.
    view = Utils.findRequiredView(source, R.id.submitImageButton, "field 'submitImageButton' and method 'infoButtonCLicked'");
    target.submitImageButton = Utils.castView(view, R.id.submitImageButton, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonView = view;
    // Debounced, so rapid repeated taps result in a single infoButtonCLicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.infoButtonCLicked();
      }
    });
    // The back button is referenced only here, since the activity has no field for it; unbind
    // needs this reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTRequestActivity target = this.target;
    // Because target is nulled just below, any later unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentLayout = null;
    target.planTextView = null;
    target.transportTextView = null;
    target.documentTextView = null;
    target.firstArrowImageView = null;
    target.secondArrowImageView = null;
    target.submitImageButton = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    submitImageButtonView.setOnClickListener(null);
    submitImageButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
