/*
 * Connects a JJETransactionApprovalViewHolder to its row. Seven views are found by id in source
 * and stored on the holder: a checkbox, three image views and three text views. No click listeners
 * are attached here, so clicks on this row are not wired by this class. unbind nulls the same
 * seven fields and can run only once.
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

public final class JJETransactionApprovalViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private JJETransactionApprovalViewHolder target;

  @UiThread
  public JJETransactionApprovalViewHolder_ViewBinding(JJETransactionApprovalViewHolder target,
      View source) {
    this.target = target;

    // Views are looked up under source, the row's root view, so they must be its descendants. Each
    // missing id throws with the quoted field name.
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.batch_layout_transaction_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.descriptionImageView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_description_image_view, "field 'descriptionImageView'", ImageView.class);
    target.receiptImageView = Utils.findRequiredViewAsType(source, R.id.transaction_approval_receipt_image_view, "field 'receiptImageView'", ImageView.class);
    target.selectedCheckBox = Utils.findRequiredViewAsType(source, R.id.transaction_approval_checkbox, "field 'selectedCheckBox'", CheckBox.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id._batch_layout_transaction_approval_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id._batch_layout_transaction_approval_date_text_view, "field 'dateTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled, so no reference to
    // the holder stays in this class after unbind.
    JJETransactionApprovalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.iconImageView = null;
    target.descriptionImageView = null;
    target.receiptImageView = null;
    target.selectedCheckBox = null;
    target.nameTextView = null;
    target.dateTextView = null;
  }
}
