/*
 * Connects a JJEReportListFragment to its report layout. The constructor fills seven fragment
 * fields and attaches six click listeners that forward to five handlers. The start date text and
 * its image both call onStartDateClicked, and the end date pair share onEndDateClicked. The search
 * and export layouts each have their own handler. unbind, allowed once after the constructor,
 * nulls the fields and detaches every listener.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEReportListFragment_ViewBinding implements Unbinder {
  private JJEReportListFragment target;

  /**
   * Holds the start date text view for unbind; the same instance is also the fragment's
   * startDateTextView field.
   */
  private View startDateView;

  private View endDateView;

  private View startDateImageView;

  private View endDateImageView;

  private View searchButtonLayoutView;

  private View exportButtonLayoutView;

  /**
   * All eleven ids must exist under source, and this must run on the UI thread. A missing id, or a
   * typed view of another class, makes the lookup throw with the quoted description.
   */
  @UiThread
  public JJEReportListFragment_ViewBinding(final JJEReportListFragment target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so that one view can be cast for the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.report_start_date_text_view, "field 'startDateTextView' and method 'onStartDateClicked$JojoExpenseLib_release'");
    target.startDateTextView = Utils.castView(view, R.id.report_start_date_text_view, "field 'startDateTextView'", JJUTextView.class);
    startDateView = view;
    // Debounced: a click arriving before the previous one is re-enabled on the main thread is
    // dropped instead of running the start date handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_end_date_text_view, "field 'endDateTextView' and method 'onEndDateClicked$JojoExpenseLib_release'");
    target.endDateTextView = Utils.castView(view, R.id.report_end_date_text_view, "field 'endDateTextView'", JJUTextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    // Display-only views: fields without listeners.
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.report_status_spinner, "field 'statusSpinner'", AppCompatSpinner.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.report_total_amount_title_text_view, "field 'totalAmountTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.report_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.reportListRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_content_recycler_view, "field 'reportListRecyclerView'", RecyclerView.class);
    target.noExpenseAvailableTextView = Utils.findRequiredViewAsType(source, R.id.report_no_expense_available_text_view, "field 'noExpenseAvailableTextView'", JJUTextView.class);
    // The start date image has no field; it only gives a second tap target for the same start date
    // handler.
    view = Utils.findRequiredView(source, R.id.report_start_date_image_view, "method 'onStartDateClicked$JojoExpenseLib_release'");
    startDateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_end_date_image_view, "method 'onEndDateClicked$JojoExpenseLib_release'");
    endDateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    // The search and export layouts have no fields and call separate handlers.
    view = Utils.findRequiredView(source, R.id.report_search_button_layout, "method 'onSearchClicked$JojoExpenseLib_release'");
    searchButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_export_button_layout, "method 'onExportReportClick$JojoExpenseLib_release'");
    exportButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportReportClick$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call.
   */
  @Override
  public void unbind() {
    JJEReportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.startDateTextView = null;
    target.endDateTextView = null;
    target.statusSpinner = null;
    target.totalAmountTextView = null;
    target.amountTextView = null;
    target.reportListRecyclerView = null;
    target.noExpenseAvailableTextView = null;

    // Removing each listener drops its captured reference to the fragment before the binding
    // forgets the view.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    startDateImageView.setOnClickListener(null);
    startDateImageView = null;
    endDateImageView.setOnClickListener(null);
    endDateImageView = null;
    searchButtonLayoutView.setOnClickListener(null);
    searchButtonLayoutView = null;
    exportButtonLayoutView.setOnClickListener(null);
    exportButtonLayoutView = null;
  }
}
