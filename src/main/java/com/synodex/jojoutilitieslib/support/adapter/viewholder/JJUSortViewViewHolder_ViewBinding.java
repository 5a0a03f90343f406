/*
 * Binds a sort option row's check image and sort type text to the holder's fields, with no click
 * listeners. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSortViewViewHolder_ViewBinding implements Unbinder {
  private JJUSortViewViewHolder target;

  @UiThread
  public JJUSortViewViewHolder_ViewBinding(JJUSortViewViewHolder target, View source) {
    this.target = target;

    // The ids are looked up in the row view passed in. They must exist in its layout, or the
    // constructor throws.
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.checkImageView, "field 'checkImageView'", ImageView.class);
    target.sortTypeTextView = Utils.findRequiredViewAsType(source, R.id.sortTypeTextView, "field 'sortTypeTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUSortViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImageView = null;
    target.sortTypeTextView = null;
  }
}
