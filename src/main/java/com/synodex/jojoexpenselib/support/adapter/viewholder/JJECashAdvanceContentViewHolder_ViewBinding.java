/*
 * Connects a JJECashAdvanceContentViewHolder to its row layout. Eight child views are looked up by
 * id and stored in the holder, and a click on the whole row is routed to the holder's
 * onBaseClicked$JojoExpenseLib_release method. The row's root view is kept in viewSource so that
 * unbind can detach that listener after nulling the holder's fields.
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

public final class JJECashAdvanceContentViewHolder_ViewBinding implements Unbinder {
  private JJECashAdvanceContentViewHolder target;

  /**
   * Root view that carries the click listener. It is kept only so unbind can remove the listener,
   * and is then set to null.
   */
  private View viewSource;

  @UiThread
  public JJECashAdvanceContentViewHolder_ViewBinding(final JJECashAdvanceContentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.cash_advance_logo_image_view, "field 'logoImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.cash_advance_name_text_view, "field 'nameText'", JJUTextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.cash_advance_date_text_view, "field 'dateText'", JJUTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.cash_advance_amount_text_view, "field 'amountText'", JJUTextView.class);
    target.circleStatus = Utils.findRequiredViewAsType(source, R.id.cash_advance_circle_text_view, "field 'circleStatus'", JJUTextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.cash_advance_status_text_view, "field 'statusText'", JJUTextView.class);
    target.sendingStatusText = Utils.findRequiredViewAsType(source, R.id.cash_advance_sending_status_text_view, "field 'sendingStatusText'", JJUTextView.class);
    target.refIdText = Utils.findRequiredViewAsType(source, R.id.cash_advance_ref_id_text_view, "field 'refIdText'", JJUTextView.class);
    // The listener goes on source itself rather than on a child, so a tap anywhere in the row
    // counts.
    view = source;
    viewSource = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled on the main thread, so a fast double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is declared final so this anonymous listener can capture it. Once unbind removes
        // the listener, clicks no longer reach the holder.
        target.onBaseClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJECashAdvanceContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImage = null;
    target.nameText = null;
    target.dateText = null;
    target.amountText = null;
    target.circleStatus = null;
    target.statusText = null;
    target.sendingStatusText = null;
    target.refIdText = null;

    // Removing the listener drops the row view's reference to this listener and to the holder it
    // captured.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
