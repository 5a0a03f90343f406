/*
 * Binds an activity row holder: activityRequest is stored on the holder as an autocomplete view
 * and made to call onClickVoucher when clicked, while the child container is stored without a
 * listener. unbind nulls both fields, detaches the click listener and throws if run a second time.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTAutocompleteTextView;

public final class BTNewActivityViewHolder_ViewBinding implements Unbinder {
  private BTNewActivityViewHolder target;

  private View activityRequestClickView;

  @UiThread
  public BTNewActivityViewHolder_ViewBinding(final BTNewActivityViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activityRequest, "field 'activityRequest' and method 'onClickVoucher'");
    // castView throws if the view with this id is not the autocomplete subclass, so the layout
    // must use that type here.
    target.activityRequest = Utils.castView(view, R.id.activityRequest, "field 'activityRequest'", BTAutocompleteTextView.class);
    activityRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoucher();
      }
    });
    target.childContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.childContainerLinearLayout, "field 'childContainerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTNewActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRequest = null;
    target.childContainerLinearLayout = null;

    activityRequestClickView.setOnClickListener(null);
    activityRequestClickView = null;
  }
}
