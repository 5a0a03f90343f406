/*
 * Connects a JJETransactionListViewHolder to one transaction row. Eleven views are found by id in
 * source: one checkbox, one image view and nine JJUTextView instances. They are assigned straight
 * to the holder's fields, so those fields cannot be private. No listeners are attached, so unbind
 * only nulls the eleven fields after checking that it has not run before.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionListViewHolder_ViewBinding implements Unbinder {
  private JJETransactionListViewHolder target;

  @UiThread
  public JJETransactionListViewHolder_ViewBinding(JJETransactionListViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing or wrongly typed view, throwing
    // IllegalStateException with that field's description. Fields assigned before that point keep
    // their values.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.adapter_home_selected_check_box, "field 'checkBox'", CheckBox.class);
    target.receiptImage = Utils.findRequiredViewAsType(source, R.id.adapter_home_receipt_image_view, "field 'receiptImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.adapter_home_name_text_view, "field 'nameText'", JJUTextView.class);
    // statusCircle is bound as a JJUTextView, so the layout element for the circle status id must
    // be that text view class and not a plain view.
    target.statusCircle = Utils.findRequiredViewAsType(source, R.id.home_transaction_circle_status, "field 'statusCircle'", JJUTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.adapter_home_status_text_view, "field 'status'", JJUTextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.adapter_home_type_text_view, "field 'type'", JJUTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.adapter_home_date_text_view, "field 'date'", JJUTextView.class);
    target.reimbursed = Utils.findRequiredViewAsType(source, R.id.adapter_home_reimbursed_text_view, "field 'reimbursed'", JJUTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.adapter_home_amount_text_view, "field 'amount'", JJUTextView.class);
    target.sendStatus = Utils.findRequiredViewAsType(source, R.id.adapter_home_sending_status_text_view, "field 'sendStatus'", JJUTextView.class);
    target.refIdText = Utils.findRequiredViewAsType(source, R.id.adapter_home_ref_id_text_view, "field 'refIdText'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJETransactionListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.checkBox = null;
    target.receiptImage = null;
    target.nameText = null;
    target.statusCircle = null;
    target.status = null;
    target.type = null;
    target.date = null;
    target.reimbursed = null;
    target.amount = null;
    target.sendStatus = null;
    target.refIdText = null;
  }
}
