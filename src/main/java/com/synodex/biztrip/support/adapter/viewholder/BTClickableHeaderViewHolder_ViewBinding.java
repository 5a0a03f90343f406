/*
 * Binds the header row's arrow image and title into the holder, and makes the whole item view call
 * onBaseClicked when tapped. The click listener sits on source itself, not on a child found by id,
 * so the entire row is the tap target. Unbind nulls both fields and removes the listener from the
 * row.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTClickableHeaderViewHolder_ViewBinding implements Unbinder {
  private BTClickableHeaderViewHolder target;

  private View viewSource;

  @UiThread
  public BTClickableHeaderViewHolder_ViewBinding(final BTClickableHeaderViewHolder target, View source) {
    this.target = target;

    target.toggleImageView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    // source is kept because unbind needs it to remove the listener. Setting a click listener also
    // marks the row as clickable.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTClickableHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleImageView = null;
    target.titleHeaderTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
