/*
 * Binds eight views of a reimbursement report row, including a receipt image and several text
 * views, into the holder and routes taps on the base layout to onBaseClicked. The base layout is
 * referenced only from this object so unbind can detach its listener after nulling the holder's
 * fields. Each lookup throws if its id is absent or typed differently, and unbind throws on a
 * second call.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEReportReimbursementViewHolder_ViewBinding implements Unbinder {
  private JJEReportReimbursementViewHolder target;

  /**
   * Used only by unbind to reach the view whose listener must be removed.
   */
  private View baseView;

  @UiThread
  public JJEReportReimbursementViewHolder_ViewBinding(final JJEReportReimbursementViewHolder target,
                                                      View source) {
    this.target = target;

    View view;
    // The receipt view is only required to be an ImageView, so any ImageView subclass in the
    // layout passes the cast.
    target.receiptPhoto = Utils.findRequiredViewAsType(source, R.id.adapter_report_receipt_image_view, "field 'receiptPhoto'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.adapter_report_name_text_view, "field 'nameText'", JJUTextView.class);
    target.circleStatusText = Utils.findRequiredViewAsType(source, R.id.report_reimbusment_circle_status, "field 'circleStatusText'", JJUTextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.adapter_report_status_text_view, "field 'statusText'", JJUTextView.class);
    target.reportTypeText = Utils.findRequiredViewAsType(source, R.id.adapter_report_type_text_view, "field 'reportTypeText'", JJUTextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.adapter_report_date_text_view, "field 'dateText'", JJUTextView.class);
    target.refIdText = Utils.findRequiredViewAsType(source, R.id.adapter_report_ref_id_text_view, "field 'refIdText'", JJUTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.adapter_report_amount_text_view, "field 'amountText'", JJUTextView.class);
    // The failure message names only the method because this view fills no holder field.
    view = Utils.findRequiredView(source, R.id.adapter_report_base_linear_layout, "method 'onBaseClicked'");
    baseView = view;
    // Debounced, so repeated taps before clicking is re-enabled on the main thread give one
    // onBaseClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEReportReimbursementViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call throws before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptPhoto = null;
    target.nameText = null;
    target.circleStatusText = null;
    target.statusText = null;
    target.reportTypeText = null;
    target.dateText = null;
    target.refIdText = null;
    target.amountText = null;

    // Detaching the listener releases the holder captured by the anonymous class and stops taps
    // after unbinding.
    baseView.setOnClickListener(null);
    baseView = null;
  }
}
