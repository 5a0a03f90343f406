/*
 * Binds the two views a JJPUserApproverFragment needs, the empty-state text view and the load-more
 * list layout, from the given root view into its fields. unbind clears both fields and throws if
 * called again on the same binding.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPUserApproverFragment_ViewBinding implements Unbinder {
  private JJPUserApproverFragment target;

  @UiThread
  public JJPUserApproverFragment_ViewBinding(JJPUserApproverFragment target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the layout lacks either id, so the fragment never sees a
    // null here after a successful bind.
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_list_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
    target.listUserLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.user_approver_list_load_more_layout, "field 'listUserLoadMoreLayout'", JJULoadMoreListLayout.class);
  }

  @Override
  public void unbind() {
    JJPUserApproverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataAvailableTextView = null;
    target.listUserLoadMoreLayout = null;
  }
}
