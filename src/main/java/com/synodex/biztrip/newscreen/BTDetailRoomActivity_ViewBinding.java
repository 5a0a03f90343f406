/*
 * Binds the room detail screen's photo list, ten text views and three clickable views into the
 * activity's fields. Clicks on select room, see more facilities and see more refund, plus the
 * toolbar back button, go through debounced listeners to the activity's methods. The four View
 * fields keep the clicked views so unbind can detach their listeners after nulling every bound
 * field. Any required view that is absent or of the wrong class stops construction with an
 * IllegalStateException.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTDetailRoomActivity_ViewBinding implements Unbinder {
  private BTDetailRoomActivity target;

  /**
   * This field and the next three hold the views that got listeners; they stay non-null until
   * unbind.
   */
  private View view2131494463;

  private View view2131494456;

  private View view2131494457;

  private View view2131494730;

  @UiThread
  public BTDetailRoomActivity_ViewBinding(BTDetailRoomActivity target) {
    // Uses the window decor view as the root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTDetailRoomActivity_ViewBinding(final BTDetailRoomActivity target, View source) {
    this.target = target;

    View view;
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.roomNameTextView = Utils.findRequiredViewAsType(source, R.id.roomNameTextView, "field 'roomNameTextView'", TextView.class);
    target.priceRoomTextView = Utils.findRequiredViewAsType(source, R.id.priceRoomTextView, "field 'priceRoomTextView'", TextView.class);
    target.guestTextView = Utils.findRequiredViewAsType(source, R.id.guestTextView, "field 'guestTextView'", TextView.class);
    target.bedSizeTextView = Utils.findRequiredViewAsType(source, R.id.bedSizeTextView, "field 'bedSizeTextView'", TextView.class);
    target.roomSizeTextView = Utils.findRequiredViewAsType(source, R.id.roomSizeTextView, "field 'roomSizeTextView'", TextView.class);
    target.breakFastTextView = Utils.findRequiredViewAsType(source, R.id.breakFastTextView, "field 'breakFastTextView'", TextView.class);
    target.refundStatusTextView = Utils.findRequiredViewAsType(source, R.id.refundStatusTextView, "field 'refundStatusTextView'", TextView.class);
    // listFacilitiesTextView is bound to the id listFacilities, which differs from the field name,
    // so a rename on either side must keep this pair matched.
    target.listFacilitiesTextView = Utils.findRequiredViewAsType(source, R.id.listFacilities, "field 'listFacilitiesTextView'", TextView.class);
    target.rescheduleDescTextView = Utils.findRequiredViewAsType(source, R.id.rescheduleDescTextView, "field 'rescheduleDescTextView'", TextView.class);
    // Found once as a View and then cast, so the select button field and its listener refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.selectRoomButton, "field 'selectRoomButton' and method 'selectRoom'");
    target.selectRoomButton = Utils.castView(view, R.id.selectRoomButton, "field 'selectRoomButton'", Button.class);
    view2131494463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.seeMoreFacilitiesTextView, "field 'seeMoreFacilitiesTextView' and method 'seeMoreFacilities'");
    target.seeMoreFacilitiesTextView = Utils.castView(view, R.id.seeMoreFacilitiesTextView, "field 'seeMoreFacilitiesTextView'", TextView.class);
    view2131494456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreFacilities();
      }
    });
    // The field and the handler are both named seeMoreRefund; the description string names both,
    // so an error message points at either.
    view = Utils.findRequiredView(source, R.id.seeMoreRefund, "field 'seeMoreRefund' and method 'seeMoreRefund'");
    target.seeMoreRefund = Utils.castView(view, R.id.seeMoreRefund, "field 'seeMoreRefund'", TextView.class);
    view2131494457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreRefund();
      }
    });
    // The toolbar back button has no field and its click calls back().
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'back'");
    view2131494730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BTDetailRoomActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRecyclerView = null;
    target.roomNameTextView = null;
    target.priceRoomTextView = null;
    target.guestTextView = null;
    target.bedSizeTextView = null;
    target.roomSizeTextView = null;
    target.breakFastTextView = null;
    target.refundStatusTextView = null;
    target.listFacilitiesTextView = null;
    target.rescheduleDescTextView = null;
    target.selectRoomButton = null;
    target.seeMoreFacilitiesTextView = null;
    target.seeMoreRefund = null;

    // Detaches all four listeners, which capture the activity, then drops the view references.
    view2131494463.setOnClickListener(null);
    view2131494463 = null;
    view2131494456.setOnClickListener(null);
    view2131494456 = null;
    view2131494457.setOnClickListener(null);
    view2131494457 = null;
    view2131494730.setOnClickListener(null);
    view2131494730 = null;
  }
}
