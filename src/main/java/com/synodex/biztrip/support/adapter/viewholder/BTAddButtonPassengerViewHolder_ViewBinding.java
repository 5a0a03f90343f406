/*
 * Sends clicks on the add-passenger image to the holder's onAddClicked and removes that listener
 * on unbind. The holder has no field for this image, so the binding keeps its own reference to the
 * view to detach the listener later.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTAddButtonPassengerViewHolder_ViewBinding implements Unbinder {
  private BTAddButtonPassengerViewHolder target;

  private View addPassengerImageView;

  @UiThread
  public BTAddButtonPassengerViewHolder_ViewBinding(final BTAddButtonPassengerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addPassengerImage, "method 'onAddClicked'");
    addPassengerImageView = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a fast
    // double tap calls onAddClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addPassengerImageView.setOnClickListener(null);
    addPassengerImageView = null;
  }
}
