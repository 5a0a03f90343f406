/*
 * Binds the cash advance approval list screen: the title, the refresh image, the view pager and an
 * indicator view go into activity fields. Four views get debounced click listeners that call the
 * activity's submit, back, approve and verify handlers. Lookups fail with IllegalStateException if
 * an id is missing or mistyped. unbind nulls the fields and detaches the listeners, and it may run
 * only once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECashAdvanceApprovalListActivity_ViewBinding implements Unbinder {
  private JJECashAdvanceApprovalListActivity target;

  private View submitButton;

  private View backButton;

  private View approveButton;

  private View verifyButton;

  /**
   * Searches the activity's window decor view, so the content view must already be set.
   */
  @UiThread
  public JJECashAdvanceApprovalListActivity_ViewBinding(
      JJECashAdvanceApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJECashAdvanceApprovalListActivity_ViewBinding(
      final JJECashAdvanceApprovalListActivity target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    View view;
    // The toolbar submit id is stored as refreshButtonImage and cast to ImageView, yet it still
    // forwards to onSubmitClicked.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'refreshButtonImage' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.refreshButtonImage = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'refreshButtonImage'", ImageView.class);
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.approval_view_pager, "field 'viewPager'", ViewPager.class);
    // No type is given, so any View class with this id is accepted.
    target.indicatorView = Utils.findRequiredView(source, R.id.approval_indicator_view, "field 'indicatorView'");
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackButtonClicked$JojoExpenseLib_release'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked$JojoExpenseLib_release();
      }
    });
    // Approve and verify have no activity fields. Their only references are approveButton and
    // verifyButton, which unbind uses.
    view = Utils.findRequiredView(source, R.id.approval_button, "method 'onApproveClicked$JojoExpenseLib_release'");
    approveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_button, "method 'onVerifyClicked$JojoExpenseLib_release'");
    verifyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJECashAdvanceApprovalListActivity target = this.target;
    // Second calls throw, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.refreshButtonImage = null;
    target.viewPager = null;
    target.indicatorView = null;

    // Detaching the listeners drops their captured target reference before each view field is
    // cleared.
    submitButton.setOnClickListener(null);
    submitButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    approveButton.setOnClickListener(null);
    approveButton = null;
    verifyButton.setOnClickListener(null);
    verifyButton = null;
  }
}
