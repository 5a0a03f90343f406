/*
 * Wires a BTMenuApprovalFragment to its layout. The view pager, the title recycler and the
 * approve-button row are stored in fields, while the reject and approve buttons call the
 * fragment's onReject and onApprove through debouncing click listeners. The approve button gets no
 * field, so its listener is reached only through approveButtonView. unbind must be called at most
 * once, and it reverses both the fields and the listeners.
 */
package com.synodex.biztrip.screen.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class BTMenuApprovalFragment_ViewBinding implements Unbinder {
  private BTMenuApprovalFragment target;

  /**
   * Views whose listeners unbind removes. The listeners capture the constructor's target, so
   * leaving them set would keep the fragment reachable from the views.
   */
  private View rejectButtonView;

  private View approveButtonView;

  @UiThread
  public BTMenuApprovalFragment_ViewBinding(final BTMenuApprovalFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.approval_view_pager, "field 'viewPager'", ViewPager.class);
    target.titleViewPager = Utils.findRequiredViewAsType(source, R.id.titleviewpager, "field 'titleViewPager'", RecyclerView.class);
    target.approvalButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_approval_user_approve_layout, "field 'approvalButtonLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_approval_user_reject_button, "field 'rejectButton' and method 'onReject'");
    target.rejectButton = Utils.castView(view, R.id.fragment_approval_user_reject_button, "field 'rejectButton'", JJUButton.class);
    rejectButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before its re-enable step runs on
    // the main thread, so a double tap cannot reject twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_approval_user_approve_button, "method 'onApprove'");
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApprove();
      }
    });
  }

  @Override
  public void unbind() {
    BTMenuApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleViewPager = null;
    target.approvalButtonLinearLayout = null;
    target.rejectButton = null;

    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
  }
}
