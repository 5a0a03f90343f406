/*
 * Binds one room search result onto BTSearchRoomViewHolder. This covers a photo RecyclerView with
 * its page indicator, seven text views, a Group, and two buttons. detailButton calls onClickDetail
 * and selectButton calls onClickSelect, each through a debounced listener. Neither button has a
 * holder field, so the binding keeps both references itself for unbind. A missing id or a wrong
 * view class stops construction with IllegalStateException.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class BTSearchRoomViewHolder_ViewBinding implements Unbinder {
  private BTSearchRoomViewHolder target;

  /**
   * Only holder of the detail button, used by unbind to remove its listener.
   */
  private View viewDetailButton;

  /**
   * Same for the select button.
   */
  private View viewSelectButton;

  @UiThread
  public BTSearchRoomViewHolder_ViewBinding(final BTSearchRoomViewHolder target, View source) {
    this.target = target;

    View view;
    // The photo RecyclerView and its indicator are bound as separate fields; any pairing between
    // them happens in the holder.
    target.roomPhotosRecycler = Utils.findRequiredViewAsType(source, R.id.roomPhotosRecycler, "field 'roomPhotosRecycler'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
    target.roomNameTextView = Utils.findRequiredViewAsType(source, R.id.roomNameTextView, "field 'roomNameTextView'", TextView.class);
    // guestPerRoomTextView is filled from the view with id roomSizeTextView, so the field name
    // does not match the id.
    target.guestPerRoomTextView = Utils.findRequiredViewAsType(source, R.id.roomSizeTextView, "field 'guestPerRoomTextView'", TextView.class);
    target.bedSizeTextView = Utils.findRequiredViewAsType(source, R.id.bedSizeTextView, "field 'bedSizeTextView'", TextView.class);
    target.breakfastTextView = Utils.findRequiredViewAsType(source, R.id.breakfastTextView, "field 'breakfastTextView'", TextView.class);
    target.wifiTextView = Utils.findRequiredViewAsType(source, R.id.wifiTextView, "field 'wifiTextView'", TextView.class);
    target.roomPrice = Utils.findRequiredViewAsType(source, R.id.roomPrice, "field 'roomPrice'", TextView.class);
    target.nonreFundableTextView = Utils.findRequiredViewAsType(source, R.id.nonreFundableTextView, "field 'nonreFundableTextView'", TextView.class);
    // groupRefund is a ConstraintLayout Group, so setting its visibility applies to all the views
    // it references.
    target.groupRefund = Utils.findRequiredViewAsType(source, R.id.groupRefund, "field 'groupRefund'", Group.class);
    // The description names only the method because this view is looked up just for its listener.
    view = Utils.findRequiredView(source, R.id.detailButton, "method 'onClickDetail'");
    viewDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
    // A tap before the debounce re-enables is ignored, so onClickSelect is not called twice by a
    // fast double tap.
    view = Utils.findRequiredView(source, R.id.selectButton, "method 'onClickSelect'");
    viewSelectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelect();
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and cleared first, so calling unbind again throws.
    BTSearchRoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomPhotosRecycler = null;
    target.indicator = null;
    target.roomNameTextView = null;
    target.guestPerRoomTextView = null;
    target.bedSizeTextView = null;
    target.breakfastTextView = null;
    target.wifiTextView = null;
    target.roomPrice = null;
    target.nonreFundableTextView = null;
    target.groupRefund = null;

    // Detaching the listeners removes their captured reference to target.
    viewDetailButton.setOnClickListener(null);
    viewDetailButton = null;
    viewSelectButton.setOnClickListener(null);
    viewSelectButton = null;
  }
}
