/*
 * Binds a preview order-list row: the number text view is stored in the holder and forwards
 * debounced taps to onClickView. unbind nulls the field and detaches the listener, throwing if
 * repeated.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPreviewPurchaseOrderListViewHolder_ViewBinding implements Unbinder {
  private JJPPreviewPurchaseOrderListViewHolder target;

  /**
   * Same view as the holder's numberTextView, kept separately so unbind can remove its listener
   * after clearing that field.
   */
  private View numberView;

  @UiThread
  public JJPPreviewPurchaseOrderListViewHolder_ViewBinding(
      final JJPPreviewPurchaseOrderListViewHolder target, View source) {
    this.target = target;

    View view;
    // Only this text view is clickable here; the row root gets no listener.
    view = Utils.findRequiredView(source, R.id.numberTextView, "field 'numberTextView' and method 'onClickView'");
    target.numberTextView = Utils.castView(view, R.id.numberTextView, "field 'numberTextView'", JJUTextView.class);
    numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    JJPPreviewPurchaseOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's field is cleared before the listener, but the binding's own numberView still
    // reaches the view to detach it.
    target.numberTextView = null;

    numberView.setOnClickListener(null);
    numberView = null;
  }
}
