/*
 * Finds the header row's name text view under tv_name and stores it in the holder. unbind clears
 * it and the target, so a repeated unbind throws IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEBatchLogHeaderViewHolder by id.
 */
public final class JJEBatchLogHeaderViewHolder_ViewBinding implements Unbinder {
  private JJEBatchLogHeaderViewHolder target;

  @UiThread
  public JJEBatchLogHeaderViewHolder_ViewBinding(final JJEBatchLogHeaderViewHolder target, View source) {
    this.target = target;

    // Fails when binding if tv_name is missing or is not a JJUTextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEBatchLogHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
