/*
 * Binds the approval detail screen. The request and journey list layouts, the title and employee
 * name labels, and a log image button become fields of the activity. Four buttons send clicks to
 * the log, back, reject and approve handlers. The submit image button plays two roles, serving as
 * both the logImageButton field and the source of log clicks. unbind nulls the five fields and
 * detaches the four listeners in the order they were attached.
 */
package com.synodex.biztrip.screen.activity.approval.detail;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTJourneyListLayout;
import com.synodex.biztrip.support.extension.BTRequestLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTApprovalDetailActivity_ViewBinding implements Unbinder {
  private BTApprovalDetailActivity target;

  /**
   * This is the same view object as target.logImageButton, kept as a plain View so its listener
   * can be removed.
   */
  private View logButtonView;

  private View backImageButtonView;

  private View rejectButtonView;

  private View approveButtonView;

  @UiThread
  public BTApprovalDetailActivity_ViewBinding(BTApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTApprovalDetailActivity_ViewBinding(final BTApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.requestLayout = Utils.findRequiredViewAsType(source, R.id.requestLayout, "field 'requestLayout'", BTRequestLayout.class);
    target.journeyListLayout = Utils.findRequiredViewAsType(source, R.id.journeyListLayout, "field 'journeyListLayout'", BTJourneyListLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", JJUTextView.class);
    // The field employeeNameTextView comes from the id titleUserNameTextView, not from an id of
    // the same name.
    target.employeeNameTextView = Utils.findRequiredViewAsType(source, R.id.titleUserNameTextView, "field 'employeeNameTextView'", JJUTextView.class);
    // Found once as a plain View so it can back both the field and the listener, and the
    // description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.submitImageButton, "field 'logImageButton' and method 'onClickLogButton'");
    // castView checks that the found view is an ImageButton and throws otherwise, naming the
    // field.
    target.logImageButton = Utils.castView(view, R.id.submitImageButton, "field 'logImageButton'", ImageButton.class);
    logButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Butterknife's debounce state is shared across its click listeners, so tapping reject and
    // then approve within the same instant delivers only the first click.
    view = Utils.findRequiredView(source, R.id.rejectButton, "method 'onClickReject'");
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveButton, "method 'onClickApprove'");
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApprove();
      }
    });
  }

  @Override
  public void unbind() {
    BTApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestLayout = null;
    target.journeyListLayout = null;
    target.titleTextView = null;
    target.employeeNameTextView = null;
    // This clears only the field; the same view's listener is removed below through logButtonView.
    target.logImageButton = null;

    logButtonView.setOnClickListener(null);
    logButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
  }
}
