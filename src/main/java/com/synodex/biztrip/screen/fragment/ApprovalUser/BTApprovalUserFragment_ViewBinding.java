/*
 * Connects a BTApprovalUserFragment to its inflated layout. The constructor finds the recycler,
 * the select-all check box and the count text inside the given source view, stores them in the
 * fragment's fields, and forwards check changes on the box to the fragment's onCheckedChanged.
 * unbind reverses this once, clearing the fields and the listener.
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTApprovalUserFragment_ViewBinding implements Unbinder {
  private BTApprovalUserFragment target;

  /**
   * Kept only so unbind can detach the check-change listener, since the fragment's own field is
   * nulled first.
   */
  private View selectAllCheckBoxView;

  @UiThread
  public BTApprovalUserFragment_ViewBinding(final BTApprovalUserFragment target, View source) {
    this.target = target;

    View view;
    target.listApprovalUserRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_approval_user_list_biztrip, "field 'listApprovalUserRecycler'", RecyclerView.class);
    // If this view is missing, the lookup throws, and the recycler field set just above stays
    // assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.selectAllCheckBox, "field 'selectAllCheckBox' and method 'onCheckedChanged'");
    target.selectAllCheckBox = Utils.castView(view, R.id.selectAllCheckBox, "field 'selectAllCheckBox'", CheckBox.class);
    selectAllCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.selectedCountTextView = Utils.findRequiredViewAsType(source, R.id.selectedCountTextView, "field 'selectedCountTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    BTApprovalUserFragment target = this.target;
    // Without this guard, a second call would fail on the already-null check-box reference instead
    // of failing with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listApprovalUserRecycler = null;
    target.selectAllCheckBox = null;
    target.selectedCountTextView = null;

    ((CompoundButton) selectAllCheckBoxView).setOnCheckedChangeListener(null);
    selectAllCheckBoxView = null;
  }
}
