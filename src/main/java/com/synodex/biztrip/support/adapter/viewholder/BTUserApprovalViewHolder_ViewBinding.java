/*
 * Binds an approval list row's text views and checkbox to fields of its view holder. It forwards
 * checkbox state changes to onCheckedChanged and taps on the content layout to onClickContent.
 * Both listener views are kept in private fields so unbind can detach them after clearing the
 * holder's fields.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTUserApprovalViewHolder_ViewBinding implements Unbinder {
  private BTUserApprovalViewHolder target;

  /**
   * Typed as View and cast back to CompoundButton in unbind, where the checked-change listener is
   * removed.
   */
  private View approvalUserCheckBoxView;

  private View contentLayoutClickView;

  @UiThread
  public BTUserApprovalViewHolder_ViewBinding(BTUserApprovalViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", JJUTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", JJUTextView.class);
    target.groupTextView = Utils.findRequiredViewAsType(source, R.id.groupTextView, "field 'groupTextView'", JJUTextView.class);
    target.numberRequestTextView = Utils.findRequiredViewAsType(source, R.id.numberRequestTextView, "field 'numberRequestTextView'", JJUTextView.class);
    // The checked-change listener is not debounced and passes both the button and its new state.
    // It fires for every state change, including changes made by code through setChecked.
    view = Utils.findRequiredView(source, R.id.approvalUserCheckBox, "field 'approvalUserCheckBox' and method 'onCheckedChanged'");
    target.approvalUserCheckBox = Utils.castView(view, R.id.approvalUserCheckBox, "field 'approvalUserCheckBox'", CheckBox.class);
    approvalUserCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // contentLayout only gets a click route here; the holder has no field for it, so unbind clears
    // no field for it either.
    view = Utils.findRequiredView(source, R.id.contentLayout, "method 'onClickContent'");
    contentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
  }

  @Override
  public void unbind() {
    BTUserApprovalViewHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.emailTextView = null;
    target.groupTextView = null;
    target.numberRequestTextView = null;
    target.approvalUserCheckBox = null;

    ((CompoundButton) approvalUserCheckBoxView).setOnCheckedChangeListener(null);
    approvalUserCheckBoxView = null;
    contentLayoutClickView.setOnClickListener(null);
    contentLayoutClickView = null;
  }
}
