/*
 * Binds a source row's single name text view to the holder, and unbinds by nulling that field.
 * There are no listeners, and a second unbind throws IllegalStateException.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSourceViewHolder_ViewBinding implements Unbinder {
  private JJUSourceViewHolder target;

  @UiThread
  public JJUSourceViewHolder_ViewBinding(JJUSourceViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a JJUTextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
