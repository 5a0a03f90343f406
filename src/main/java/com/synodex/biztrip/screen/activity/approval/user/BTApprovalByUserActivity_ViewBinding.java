/*
 * Wires BTApprovalByUserActivity's layout to its fields and handlers. The constructor looks up
 * each required view by id, assigns it to the activity's fields, and attaches listeners that
 * forward check changes and clicks to the activity's methods. Views that carry listeners are also
 * kept in this object's own fields, because the reject, approve and back buttons have no activity
 * field to reach them through later. unbind reverses all of this once, nulling the activity's view
 * fields and detaching every listener, so it must come after the constructor and must not be
 * repeated.
 */
package com.synodex.biztrip.screen.activity.approval.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTApprovalByUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private BTApprovalByUserActivity target;

  private View selectAllCheckBoxView;

  private View rejectButtonView;

  private View approveButtonView;

  private View backImageButtonView;

  @UiThread
  public BTApprovalByUserActivity_ViewBinding(BTApprovalByUserActivity target) {
    // Searches from the whole window's decor view, so the activity's content view must already be
    // set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTApprovalByUserActivity_ViewBinding(final BTApprovalByUserActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing under source or the view is not of the given class.
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataRecyclerView, "field 'dataRecyclerView'", RecyclerView.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.noDataTextView, "field 'noDataTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", JJUTextView.class);
    // The layout id differs from the field name: this field is filled from the
    // titleUserNameTextView view.
    target.userNameEmployeeTextView = Utils.findRequiredViewAsType(source, R.id.titleUserNameTextView, "field 'userNameEmployeeTextView'", JJUTextView.class);
    // The check box is both a field and a listener host, so it is looked up once, cast for the
    // field, and kept as a plain View for unbind.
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
    // The approval buttons' container is bound from the linearLayout3 id.
    target.approvalButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'approvalButtonLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rejectButton, "method 'onClickReject'");
    rejectButtonView = view;
    // The debouncing listener drops a click that arrives before it resets, so a quick double tap
    // calls onClickReject only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveButton, "method 'onClickApprove'");
    approveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickApprove();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTApprovalByUserActivity target = this.target;
    // Fails fast on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
    target.noDataTextView = null;
    target.titleTextView = null;
    target.userNameEmployeeTextView = null;
    target.selectAllCheckBox = null;
    target.selectedCountTextView = null;
    target.approvalButtonLinearLayout = null;

    ((CompoundButton) selectAllCheckBoxView).setOnCheckedChangeListener(null);
    selectAllCheckBoxView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    approveButtonView.setOnClickListener(null);
    approveButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
