/*
 * Binds a BTRequestPlanFragment to its layout. The request form, the journey list and the draft
 * button are stored in fields, and the draft and submit buttons call onSaveToDraftClick and
 * onSubmitButtonClick through debouncing click listeners. unbind undoes the fields, then the
 * listeners, and fails if called a second time.
 */
package com.synodex.biztrip.screen.fragment.request.plan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTJourneyListLayout;
import com.synodex.biztrip.support.extension.BTRequestLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class BTRequestPlanFragment_ViewBinding implements Unbinder {
  private BTRequestPlanFragment target;

  private View archiveButtonView;

  private View submitButtonView;

  @UiThread
  public BTRequestPlanFragment_ViewBinding(final BTRequestPlanFragment target, View source) {
    this.target = target;

    View view;
    target.requestLayout = Utils.findRequiredViewAsType(source, R.id.biztravRequestLayout, "field 'requestLayout'", BTRequestLayout.class);
    target.biztravJourneyLayout = Utils.findRequiredViewAsType(source, R.id.biztravJourneyLayout, "field 'biztravJourneyLayout'", BTJourneyListLayout.class);
    // The view with id archiveButton fills the saveToDraftButton field and also drives the draft
    // handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.archiveButton, "field 'saveToDraftButton' and method 'onSaveToDraftClick'");
    target.saveToDraftButton = Utils.castView(view, R.id.archiveButton, "field 'saveToDraftButton'", JJUButton.class);
    archiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveToDraftClick();
      }
    });
    // The submitButton and biztravJourneyLayout ids also appear in the document fragment's
    // binding. Lookups are scoped to this source view, so the two do not clash.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitButtonClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTRequestPlanFragment target = this.target;
    // A second call throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestLayout = null;
    target.biztravJourneyLayout = null;
    target.saveToDraftButton = null;

    archiveButtonView.setOnClickListener(null);
    archiveButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
