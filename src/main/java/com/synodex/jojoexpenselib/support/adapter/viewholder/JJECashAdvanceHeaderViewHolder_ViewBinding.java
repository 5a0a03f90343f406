/*
 * Binds a JJECashAdvanceHeaderViewHolder to a header row. The picker arrow image and the title
 * text are looked up by id, and tapping anywhere on the header's root view calls the holder's
 * onItemViewClicked. unbind clears both fields and takes the listener off the root view.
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

public final class JJECashAdvanceHeaderViewHolder_ViewBinding implements Unbinder {
  private JJECashAdvanceHeaderViewHolder target;

  private View viewSource;

  @UiThread
  public JJECashAdvanceHeaderViewHolder_ViewBinding(final JJECashAdvanceHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.pickerArrow = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'pickerArrow'", ImageView.class);
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'pickerTitle'", JJUTextView.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Debounced, so rapid repeated taps on the header reach onItemViewClicked once.
        target.onItemViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJECashAdvanceHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerArrow = null;
    target.pickerTitle = null;

    // Detaching the listener stops the header view from routing taps to a holder that has been
    // unbound.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
