/*
 * Binds a purchase-order header row: a title view and an arrow image are typed into holder fields,
 * and a debounced tap on the arrow calls arrowOnClick. Only the arrow listens for taps. unbind
 * nulls both fields, removes the arrow listener, and rejects a second call.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPHeaderDetailPOViewHolder_ViewBinding implements Unbinder {
  private JJPHeaderDetailPOViewHolder target;

  /**
   * The arrow is the single listened view, kept so unbind can detach its listener.
   */
  private View arrowView;

  @UiThread
  public JJPHeaderDetailPOViewHolder_ViewBinding(final JJPHeaderDetailPOViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_header_detail_po_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // The arrow is both a field and a click target, so it is found once, then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.adapter_header_detail_po_arrow_image_view, "field 'arrowImageView' and method 'arrowOnClick'");
    target.arrowImageView = Utils.castView(view, R.id.adapter_header_detail_po_arrow_image_view, "field 'arrowImageView'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps elsewhere on the header are not bound here; only the arrow triggers this call.
        target.arrowOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    JJPHeaderDetailPOViewHolder target = this.target;
    // Guard makes unbind callable once per binding; afterwards the holder's fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.arrowImageView = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
