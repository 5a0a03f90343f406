/*
 * Binds the load-more list layout and the empty-state text view of a
 * JJPUserPurchaserApprovedFragment from the root view into its fields. unbind clears them and
 * throws if it is repeated.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPUserPurchaserApprovedFragment_ViewBinding implements Unbinder {
  private JJPUserPurchaserApprovedFragment target;

  @UiThread
  public JJPUserPurchaserApprovedFragment_ViewBinding(JJPUserPurchaserApprovedFragment target,
      View source) {
    this.target = target;

    // Uses the same two ids as the approver fragment binding, so either fragment can be bound
    // against a layout that defines them. A missing id throws at bind time.
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.user_approver_list_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_list_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJPUserPurchaserApprovedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreListLayout = null;
    target.noDataAvailableTextView = null;
  }
}
