/*
 * Looks up JNApprovalHistoryFragment's ViewPager and custom horizontal scroll view by id and
 * stores them in its fields, with no click handlers. unbind clears both fields and the target.
 */
package com.synodex.welverix.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.welverix.R;
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView;

public final class JNApprovalHistoryFragment_ViewBinding implements Unbinder {
  private JNApprovalHistoryFragment target;

  @UiThread
  public JNApprovalHistoryFragment_ViewBinding(JNApprovalHistoryFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws during construction, so the layout must contain both
    // ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.history_view_pager, "field 'viewPager'", ViewPager.class);
    target.centerLockHorizontalScrollview = Utils.findRequiredViewAsType(source, R.id.approval_scrool_view, "field 'centerLockHorizontalScrollview'", JNCustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    JNApprovalHistoryFragment target = this.target;
    // unbind works once; after the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.centerLockHorizontalScrollview = null;
  }
}
