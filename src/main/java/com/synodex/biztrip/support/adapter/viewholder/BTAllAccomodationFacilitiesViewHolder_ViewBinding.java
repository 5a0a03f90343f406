/*
 * Fills the facilities row holder with its icon and three text views, and routes clicks on the
 * show/hide image to onClickShowHide. Each lookup by id throws IllegalStateException naming the
 * field if the layout lacks that view or it has another type. A mismatched layout therefore fails
 * at construction rather than later. Unbind nulls the four fields, detaches the click listener and
 * refuses a second call.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTAllAccomodationFacilitiesViewHolder_ViewBinding implements Unbinder {
  private BTAllAccomodationFacilitiesViewHolder target;

  private View showHideImageView;

  @UiThread
  public BTAllAccomodationFacilitiesViewHolder_ViewBinding(final BTAllAccomodationFacilitiesViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.facilitiesIconImageView = Utils.findRequiredViewAsType(source, R.id.facilitiesIconImageView, "field 'facilitiesIconImageView'", ImageView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.categoryTitleTextView, "field 'categoryTitleTextView'", TextView.class);
    target.totalFacilitiesTextView = Utils.findRequiredViewAsType(source, R.id.totalFacilitiesTextView, "field 'totalFacilitiesTextView'", TextView.class);
    target.allFacilitiesTextView = Utils.findRequiredViewAsType(source, R.id.allFacilitiesTextView, "field 'allFacilitiesTextView'", TextView.class);
    // The show/hide image has no field on the holder, so the binding keeps it itself in order to
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.showHideImageView, "method 'onClickShowHide'");
    showHideImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowHide();
      }
    });
  }

  @Override
  public void unbind() {
    BTAllAccomodationFacilitiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a repeat unbind throw before any listener is touched.
    this.target = null;

    target.facilitiesIconImageView = null;
    target.categoryTitleTextView = null;
    target.totalFacilitiesTextView = null;
    target.allFacilitiesTextView = null;

    showHideImageView.setOnClickListener(null);
    showHideImageView = null;
  }
}
