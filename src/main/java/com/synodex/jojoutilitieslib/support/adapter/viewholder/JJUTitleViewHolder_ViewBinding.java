/*
 * Binds a tab title row. The title text view goes into the holder, and a debounced listener on the
 * row view passed in as source calls onBaseClicked with no arguments. unbind clears the field and
 * the listener on that same source view, and throws if called twice.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * The id-less @OnClick binds the row's root view itself.
 */
public final class JJUTitleViewHolder_ViewBinding implements Unbinder {
  private JJUTitleViewHolder target;

  private View sourceClickView;

  @UiThread
  public JJUTitleViewHolder_ViewBinding(final JJUTitleViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Stored because unbind must detach the same view the listener was set on.
    sourceClickView = source;
    // Setting a listener on the root replaces any click listener already on it.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJUTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    sourceClickView.setOnClickListener(null);
    sourceClickView = null;
  }
}
