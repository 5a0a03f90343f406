/*
 * Fills the eight view fields of an approval list row from its item view and clears them on
 * unbind. The constructor must get the row's root view, because every lookup is required and fails
 * on a missing id or a wrong class. unbind nulls the target first, so a repeated call throws
 * IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.CheckBox;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEApprovalListViewHolder by id.
 */
public final class JJEApprovalListViewHolder_ViewBinding implements Unbinder {
  private JJEApprovalListViewHolder target;

  @UiThread
  public JJEApprovalListViewHolder_ViewBinding(final JJEApprovalListViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_list, "field 'checkBox'", CheckBox.class);
    // nameText is looked up under the vehicle_name_text_view id, so the layout must keep that id
    // for the name view.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.vehicle_name_text_view, "field 'nameText'", JJUTextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailText'", JJUTextView.class);
    target.groupText = Utils.findRequiredViewAsType(source, R.id.group_text_view, "field 'groupText'", JJUTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountText'", JJUTextView.class);
    target.recordText = Utils.findRequiredViewAsType(source, R.id.transactions_text_view, "field 'recordText'", JJUTextView.class);
    target.totalActiveCashAdvance = Utils.findRequiredViewAsType(source, R.id.total_active_text_view, "field 'totalActiveCashAdvance'", JJUTextView.class);
    // The id is spelled outstanding_text_View with a capital V, and the layout must use exactly
    // that spelling.
    target.outstandingTextView = Utils.findRequiredViewAsType(source, R.id.outstanding_text_View, "field 'outstandingTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEApprovalListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.checkBox = null;
    target.nameText = null;
    target.emailText = null;
    target.groupText = null;
    target.amountText = null;
    target.recordText = null;
    target.totalActiveCashAdvance = null;
    target.outstandingTextView = null;
  }
}
