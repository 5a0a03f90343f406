/*
 * Binds the banner holder's one image field to the bannerImage view in the given item view, and
 * unbind clears that field again.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTImageBannerViewHolder_ViewBinding implements Unbinder {
  private BTImageBannerViewHolder target;

  @UiThread
  public BTImageBannerViewHolder_ViewBinding(BTImageBannerViewHolder target, View source) {
    this.target = target;

    // Throws if bannerImage is missing from source or is not an ImageView.
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'bannerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BTImageBannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImage = null;
  }
}
