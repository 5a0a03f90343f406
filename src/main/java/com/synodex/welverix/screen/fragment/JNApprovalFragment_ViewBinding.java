/*
 * Binds JNApprovalFragment's views from the inflated layout, wires two click handlers, and undoes
 * all of it in unbind. The constructor looks up each view by id and stores four of them in the
 * fragment's fields. It attaches debounced listeners that call onRejectButtonClicked and
 * onApproveButtonClicked. The two clickable views are kept here so unbind can detach their
 * listeners.
 */
package com.synodex.welverix.screen.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.welverix.R;
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView;

public final class JNApprovalFragment_ViewBinding implements Unbinder {
  private JNApprovalFragment target;

  private View view7f0901ba;

  private View view7f0901b8;

  @UiThread
  public JNApprovalFragment_ViewBinding(final JNApprovalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.approval_view_pager, "field 'viewPager'", ViewPager.class);
    target.centerLockHorizontalScrollview = Utils.findRequiredViewAsType(source, R.id.approval_scrool_view, "field 'centerLockHorizontalScrollview'", JNCustomHorizontalScrollView.class);
    target.approveRejectLinearLayout = Utils.findRequiredViewAsType(source, R.id.approval_list_menu_linear_layout, "field 'approveRejectLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.approve_verify_reject_relative_layout, "field 'rejectRelativeLayout' and method 'onRejectButtonClicked'");
    target.rejectRelativeLayout = Utils.castView(view, R.id.approve_verify_reject_relative_layout, "field 'rejectRelativeLayout'", RelativeLayout.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRejectButtonClicked();
      }
    });
    // This view only triggers a method, so it is stored on this binding but not on the fragment.
    view = Utils.findRequiredView(source, R.id.approve_verify_approve_relative_layout, "method 'onApproveButtonClicked'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApproveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JNApprovalFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.centerLockHorizontalScrollview = null;
    target.approveRejectLinearLayout = null;
    target.rejectRelativeLayout = null;

    // Detaching the listeners stops the views from holding anonymous classes that reference the
    // fragment.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
