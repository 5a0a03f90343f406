/*
 * Binds the approve-and-verify fragment to a view hierarchy passed in by the caller. Three views
 * go into fragment fields. Two layout containers get click listeners that call the reject and
 * approve handlers. Those two containers are not stored in the fragment; they are kept here only
 * so unbind can detach their listeners, and unbind may be called only once.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEApproveAndVerifyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private JJEApproveAndVerifyFragment target;

  private View view2131493110;

  private View view2131493108;

  @UiThread
  public JJEApproveAndVerifyFragment_ViewBinding(final JJEApproveAndVerifyFragment target,
      View source) {
    this.target = target;

    View view;
    target.listDataRecycleView = Utils.findRequiredViewAsType(source, R.id.list_data_recycler_view, "field 'listDataRecycleView'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.approval_list_no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
    target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.approve_verify_approve_text_view, "field 'verifyTextView'", JJUTextView.class);
    // This container is bound for its click only; no fragment field receives it, so this object
    // holds the only reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.approve_verify_reject_relative_layout, "method 'onVerifyRejectClicked$JojoExpenseLib_release'");
    view2131493110 = view;
    // Debouncing keeps a rapid double tap from calling reject twice before the first click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyRejectClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_verify_approve_relative_layout, "method 'onVerifyApproveClicked$JojoExpenseLib_release'");
    view2131493108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyApproveClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEApproveAndVerifyFragment target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDataRecycleView = null;
    target.noDataTextView = null;
    target.verifyTextView = null;

    // Both click-only containers are released here, since the fragment has no field of its own to
    // clear for them.
    view2131493110.setOnClickListener(null);
    view2131493110 = null;
    view2131493108.setOnClickListener(null);
    view2131493108 = null;
  }
}
