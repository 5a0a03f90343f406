/*
 * Connects the hotel search fragment's view fields to views under a root view and routes sort-icon
 * taps to the fragment's onClickSort. Construction must follow layout inflation because every
 * lookup is required, and unbind undoes all of it exactly once.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView;

public final class BTNewSearchHotelFragment_ViewBinding implements Unbinder {
  private BTNewSearchHotelFragment target;

  private View sortImageView;

  @UiThread
  public BTNewSearchHotelFragment_ViewBinding(final BTNewSearchHotelFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if source lacks the id or the view there has another type, so a
    // layout mismatch fails at bind time rather than later.
    target.searchHotelEditText = Utils.findRequiredViewAsType(source, R.id.searchHotelEditText, "field 'searchHotelEditText'", EditText.class);
    target.searchHotelRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchHotelRecyclerView, "field 'searchHotelRecyclerView'", RecyclerView.class);
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", JJUCustomSortView.class);
    view = Utils.findRequiredView(source, R.id.sortImageView, "method 'onClickSort'");
    sortImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSort();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewSearchHotelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything makes a second unbind call hit the exception
    // above.
    this.target = null;

    target.searchHotelEditText = null;
    target.searchHotelRecyclerView = null;
    target.sortView = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    sortImageView.setOnClickListener(null);
    sortImageView = null;
  }
}
