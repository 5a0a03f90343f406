/*
 * Wires a JJEBatchLogTransactionViewHolder to the child views of one row layout. The constructor
 * looks up eight views by id under the row's root view and stores them in the holder's fields, and
 * unbind later sets those same fields to null. The constructor must run before the holder reads
 * any of these fields. unbind may be called only once per binding, because a second call throws.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEBatchLogTransactionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets this reference to null, and that null is
   * how a repeated unbind is detected.
   */
  private JJEBatchLogTransactionViewHolder target;

  @UiThread
  public JJEBatchLogTransactionViewHolder_ViewBinding(JJEBatchLogTransactionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found is not of the given
    // class. The quoted string only names the field in that error message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.reimburseAmountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_reimbursed_text_view, "field 'reimburseAmountTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.transactionImageView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_batch_receipt_image_view, "field 'transactionImageView'", JJEImageView.class);
    target.rejectedNoteTextView = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_rejected_note_text_view, "field 'rejectedNoteTextView'", JJUTextView.class);
    target.rejectedContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_transaction_rejected_note_linear_layout, "field 'rejectedContainerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JJEBatchLogTransactionViewHolder target = this.target;
    // The target is checked and cleared before any field is touched, so a second unbind fails at
    // once instead of nulling a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.dateTextView = null;
    target.amountTextView = null;
    target.reimburseAmountTextView = null;
    target.statusTextView = null;
    target.transactionImageView = null;
    target.rejectedNoteTextView = null;
    target.rejectedContainerLinearLayout = null;
  }
}
