/*
 * Binds the photo view holder's one image field from its item view and clears it on unbind. The
 * constructor must run first, and unbind may run only once.
 */
package com.synodex.biztrip.support.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class PhotosViewHolder_ViewBinding implements Unbinder {
  private PhotosViewHolder target;

  @UiThread
  public PhotosViewHolder_ViewBinding(PhotosViewHolder target, View source) {
    this.target = target;

    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.contentImageView, "field 'contentImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotosViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the field is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImageView = null;
  }
}
