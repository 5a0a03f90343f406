/*
 * Binds a request-detail activity to its layout. Five views land in the activity's fields, and
 * four views get click listeners that call the activity's handlers; three of those four are also
 * fields. Each clickable view is kept in this binding's own field as well, so unbind can detach
 * listeners after the activity's fields are cleared. unbind may run once; a second call throws.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class BTNewDetailRequestActivity_ViewBinding implements Unbinder {
  private BTNewDetailRequestActivity target;

  private View submitButtonClickView;

  private View resubmitButtonClickView;

  private View submitImageButtonClickView;

  private View backImageButtonClickView;

  @UiThread
  public BTNewDetailRequestActivity_ViewBinding(BTNewDetailRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewDetailRequestActivity_ViewBinding(final BTNewDetailRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.tripRecyclerView = Utils.findRequiredViewAsType(source, R.id.tripRecyclerView, "field 'tripRecyclerView'", RecyclerView.class);
    // findRequiredView throws with this description when the id is missing; for example, a layout
    // without submitButton reports field 'submitButton' and method 'onSubmitClicked'. castView
    // then checks that the found view is a JJUButton.
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", JJUButton.class);
    submitButtonClickView = view;
    // The anonymous listener captures the final target, so while it stays attached the button
    // keeps the activity reachable; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resubmitButton, "field 'resubmitButton' and method 'onCLickResubmit'");
    target.resubmitButton = Utils.castView(view, R.id.resubmitButton, "field 'resubmitButton'", JJUButton.class);
    resubmitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickResubmit();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // The image button sends its taps to onClickLog, and the same view is also stored in
    // submitImageButton.
    view = Utils.findRequiredView(source, R.id.submitImageButton, "field 'submitImageButton' and method 'onClickLog'");
    target.submitImageButton = Utils.castView(view, R.id.submitImageButton, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewDetailRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the check above
    // instead of repeating the work.
    this.target = null;

    target.tripRecyclerView = null;
    target.submitButton = null;
    target.resubmitButton = null;
    target.titleTextView = null;
    target.submitImageButton = null;

    // Listener removal uses the binding's own view references because the matching activity fields
    // were nulled just above.
    submitButtonClickView.setOnClickListener(null);
    submitButtonClickView = null;
    resubmitButtonClickView.setOnClickListener(null);
    resubmitButtonClickView = null;
    submitImageButtonClickView.setOnClickListener(null);
    submitImageButtonClickView = null;
    backImageButtonClickView.setOnClickListener(null);
    backImageButtonClickView = null;
  }
}
