/*
 * Binds a BTRequestDocumentFragment to its layout. The journey list and the submit-button row are
 * stored in fields. The submit button has no field of its own and calls the fragment's internal
 * submit handler through a debouncing click listener. unbind clears both fields and the listener,
 * and throws if called twice.
 */
package com.synodex.biztrip.screen.fragment.request.document;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTJourneyListLayout;

public final class BTRequestDocumentFragment_ViewBinding implements Unbinder {
  private BTRequestDocumentFragment target;

  /**
   * The only reference to the submit button. unbind needs it to detach the listener, which
   * otherwise keeps the fragment reachable.
   */
  private View submitButtonView;

  @UiThread
  public BTRequestDocumentFragment_ViewBinding(final BTRequestDocumentFragment target,
      View source) {
    this.target = target;

    View view;
    // The view under this id must be a BTJourneyListLayout; a view of another class makes the
    // lookup throw.
    target.journeyListLayouts = Utils.findRequiredViewAsType(source, R.id.biztravJourneyLayout, "field 'journeyListLayouts'", BTJourneyListLayout.class);
    target.buttonSubmitLinearLayout = Utils.findRequiredViewAsType(source, R.id.buttonActionLinearLayout, "field 'buttonSubmitLinearLayout'", LinearLayout.class);
    // The $JojoExpenseLib_release suffix is Kotlin's name for an internal member. Renaming the
    // method or the module means updating both this call and the description string.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitButtonClicked$JojoExpenseLib_release'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitButtonClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    BTRequestDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyListLayouts = null;
    target.buttonSubmitLinearLayout = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
