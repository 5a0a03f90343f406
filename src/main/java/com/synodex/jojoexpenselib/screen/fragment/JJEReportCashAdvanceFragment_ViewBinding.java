/*
 * Connects a JJEReportCashAdvanceFragment to its layout. The constructor fills three fragment
 * fields with required views and makes the report linear layout forward taps to onReportClicked.
 * unbind, allowed once, nulls those fields and detaches that listener.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEReportCashAdvanceFragment_ViewBinding implements Unbinder {
  private JJEReportCashAdvanceFragment target;

  /**
   * The only clicked view, kept so unbind can remove its listener.
   */
  private View reportReportLinearLayoutView;

  /**
   * The lookups throw if any of the four ids is missing under source or belongs to a view of
   * another class.
   */
  @UiThread
  public JJEReportCashAdvanceFragment_ViewBinding(final JJEReportCashAdvanceFragment target,
      View source) {
    this.target = target;

    View view;
    target.listReportCashAdvance = Utils.findRequiredViewAsType(source, R.id.report_list_recycler_view, "field 'listReportCashAdvance'", RecyclerView.class);
    target.menuReportLinearLayout = Utils.findRequiredViewAsType(source, R.id.report_menu_linear_layout, "field 'menuReportLinearLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.report_no_data_text_view, "field 'noDataText'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.report_report_linear_layout, "method 'onReportClicked$JojoExpenseLib_release'");
    reportReportLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEReportCashAdvanceFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listReportCashAdvance = null;
    target.menuReportLinearLayout = null;
    target.noDataText = null;

    // The listener captured the fragment, so it is removed before the view reference is dropped.
    reportReportLinearLayoutView.setOnClickListener(null);
    reportReportLinearLayoutView = null;
  }
}
