/*
 * Binds eight views of a cash advance row into the holder and routes taps on the base layout to
 * the holder's onBaseClicked. The base layout fills no holder field; it is held only in this
 * object so unbind can detach its listener. unbind nulls the eight holder fields, then clears that
 * listener, and throws IllegalStateException if called a second time.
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

public final class JJEReportCashAdvanceViewHolder_ViewBinding implements Unbinder {
  private JJEReportCashAdvanceViewHolder target;

  /**
   * Not a holder field; the reference exists only so unbind can remove the click listener.
   */
  private View baseView;

  @UiThread
  public JJEReportCashAdvanceViewHolder_ViewBinding(final JJEReportCashAdvanceViewHolder target,
                                                    View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at that lookup, and fields assigned by earlier
    // lines stay set.
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.cash_advance_logo_image_view, "field 'logoImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.cash_advance_name_text_view, "field 'nameText'", JJUTextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.cash_advance_date_text_view, "field 'dateText'", JJUTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.cash_advance_amount_text_view, "field 'amountText'", JJUTextView.class);
    target.refIdText = Utils.findRequiredViewAsType(source, R.id.cash_advance_ref_id_text_view, "field 'refIdText'", JJUTextView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.cash_advance_circle_text_view, "field 'circleText'", JJUTextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.cash_advance_status_text_view, "field 'statusText'", JJUTextView.class);
    target.sendingStatusText = Utils.findRequiredViewAsType(source, R.id.cash_advance_sending_status_text_view, "field 'sendingStatusText'", JJUTextView.class);
    // The failure message names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.cash_advance_base_linear_layout, "method 'onBaseClicked'");
    baseView = view;
    // Debounced, so taps arriving before clicking is re-enabled on the main thread are dropped and
    // a fast double tap calls onBaseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEReportCashAdvanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImage = null;
    target.nameText = null;
    target.dateText = null;
    target.amountText = null;
    target.refIdText = null;
    target.circleText = null;
    target.statusText = null;
    target.sendingStatusText = null;

    // Removing the listener stops the row from calling onBaseClicked on an unbound holder and
    // drops the view's hold on it.
    baseView.setOnClickListener(null);
    baseView = null;
  }
}
