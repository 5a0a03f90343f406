/*
 * Finds the project title and the autocomplete request field in a root view, stores both on a
 * BTNewProjectViewHolder, and makes a click on the request field call onClickVoucher. unbind
 * reverses this once, nulling both fields and detaching the listener.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTAutocompleteTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewProjectViewHolder_ViewBinding implements Unbinder {
  private BTNewProjectViewHolder target;

  private View view2131494333;

  @UiThread
  public BTNewProjectViewHolder_ViewBinding(final BTNewProjectViewHolder target, View source) {
    this.target = target;

    View view;
    target.projectRequestTitle = Utils.findRequiredViewAsType(source, R.id.projectRequestTitle, "field 'projectRequestTitle'", JJUTextView.class);
    // The request field is both stored and clickable, so one lookup serves both; castView throws
    // if it is not a BTAutocompleteTextView.
    view = Utils.findRequiredView(source, R.id.projectRequest, "field 'projectRequest' and method 'onClickVoucher'");
    target.projectRequest = Utils.castView(view, R.id.projectRequest, "field 'projectRequest'", BTAutocompleteTextView.class);
    view2131494333 = view;
    // Debounced, so rapid repeated taps on the request field reach onClickVoucher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVoucher();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewProjectViewHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectRequestTitle = null;
    target.projectRequest = null;

    // Detaching the listener drops its captured reference to the holder.
    view2131494333.setOnClickListener(null);
    view2131494333 = null;
  }
}
