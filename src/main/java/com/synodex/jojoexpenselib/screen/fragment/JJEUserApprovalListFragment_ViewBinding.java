/*
 * Looks up the four views of the approval list fragment in the inflated layout and stores them in
 * the fragment's fields, then clears them again on unbind. The constructor fills the fields from
 * the root view passed in. unbind nulls them and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEUserApprovalListFragment by id.
 */
public final class JJEUserApprovalListFragment_ViewBinding implements Unbinder {
  private JJEUserApprovalListFragment target;

  @UiThread
  public JJEUserApprovalListFragment_ViewBinding(final JJEUserApprovalListFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.approvalRecyclerView = Utils.findRequiredViewAsType(source, R.id.approvalRecyclerView, "field 'approvalRecyclerView'", RecyclerView.class);
    target.totalRequestTextView = Utils.findRequiredViewAsType(source, R.id.totalRequestTextView, "field 'totalRequestTextView'", JJUTextView.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.selectAllCheckBox, "field 'selectAllCheckBox'", CheckBox.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEUserApprovalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvalRecyclerView = null;
    target.totalRequestTextView = null;
    target.selectAllCheckBox = null;
    target.noDataText = null;
  }
}
