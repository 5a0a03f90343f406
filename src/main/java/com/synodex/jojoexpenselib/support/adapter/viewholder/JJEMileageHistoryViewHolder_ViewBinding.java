/*
 * Binds six text views of a mileage history row into the holder and sends taps on the row
 * container to the holder's onClickView. Only the container gets a listener, and its reference is
 * kept in this object rather than on the holder so unbind can remove it. unbind nulls the six
 * fields, detaches that listener and throws if it is called twice.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEMileageHistoryViewHolder_ViewBinding implements Unbinder {
  private JJEMileageHistoryViewHolder target;

  /**
   * Used only by unbind; no holder field points at the container.
   */
  private View containerView;

  @UiThread
  public JJEMileageHistoryViewHolder_ViewBinding(final JJEMileageHistoryViewHolder target,
                                                 View source) {
    this.target = target;

    View view;
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryTextView'", JJUTextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.rate_text_view, "field 'rateTextView'", JJUTextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'distanceTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.sendStatusTextView = Utils.findRequiredViewAsType(source, R.id.sending_status_text_view, "field 'sendStatusTextView'", JJUTextView.class);
    // Looked up as a plain View since only the listener needs it; a missing id throws with a
    // message naming onClickView.
    view = Utils.findRequiredView(source, R.id.container_linear_layout, "method 'onClickView'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers here, the tapped view is passed on, and that view is the
        // container itself.
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJEMileageHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.rateTextView = null;
    target.distanceTextView = null;
    target.dateTextView = null;
    target.amountTextView = null;
    target.sendStatusTextView = null;

    // Detaching the listener cuts the link from the view back to the holder captured by the
    // anonymous class.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
