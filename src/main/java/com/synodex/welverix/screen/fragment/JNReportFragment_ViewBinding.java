/*
 * Binds JNReportFragment's ViewPager and JNCustomHorizontalScrollView from the report layout's ids
 * into its fields. unbind reverses this once and throws if called again.
 */
package com.synodex.welverix.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.welverix.R;
import com.synodex.welverix.support.extensions.view.JNCustomHorizontalScrollView;

public final class JNReportFragment_ViewBinding implements Unbinder {
  private JNReportFragment target;

  @UiThread
  public JNReportFragment_ViewBinding(JNReportFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.report_view_pager, "field 'viewPager'", ViewPager.class);
    // The scroll view id here differs from the one the approval screens use, so the report layout
    // must define this one.
    target.centerLockHorizontalScrollview = Utils.findRequiredViewAsType(source, R.id.report_scrool_view, "field 'centerLockHorizontalScrollview'", JNCustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    JNReportFragment target = this.target;
    // Clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.centerLockHorizontalScrollview = null;
  }
}
