/*
 * Binds the single image of a photo list row to BTPhotoListViewHolder.contentImageView and sends
 * debounced taps on it to onImageClicked. The view is looked up once and used both for the field
 * and for the listener. unbind clears both and throws if it is called a second time.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTPhotoListViewHolder_ViewBinding implements Unbinder {
  private BTPhotoListViewHolder target;

  /**
   * Held so unbind can remove the listener even after the holder field has been nulled.
   */
  private View viewContentImageView;

  @UiThread
  public BTPhotoListViewHolder_ViewBinding(final BTPhotoListViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contentImageView, "field 'contentImageView' and method 'onImageClicked'");
    target.contentImageView = Utils.castView(view, R.id.contentImageView, "field 'contentImageView'", ImageView.class);
    viewContentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTPhotoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImageView = null;

    // Runs after the holder field is cleared, so it relies on this separate reference.
    viewContentImageView.setOnClickListener(null);
    viewContentImageView = null;
  }
}
