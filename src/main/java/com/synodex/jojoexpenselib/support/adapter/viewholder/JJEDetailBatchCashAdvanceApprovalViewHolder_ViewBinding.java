/*
 * Binds a JJEDetailBatchCashAdvanceApprovalViewHolder to a batch approval form. It stores a dozen
 * views in the holder's fields and hooks up three inputs: a click on the name button, text changes
 * in the notes edit text, and a click on the withdrawal date container. Each hooked view is kept
 * in a private field of this binding, along with the TextWatcher instance, because unbind needs
 * those exact objects to detach the listeners. Clicks are debounced, and each text change is
 * forwarded with its raw CharSequence and offsets. unbind clears the holder's fields first, then
 * removes each listener, and throws if called twice.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEDetailBatchCashAdvanceApprovalViewHolder_ViewBinding implements Unbinder {
  private JJEDetailBatchCashAdvanceApprovalViewHolder target;

  private View batchCashAdvanceNameView;

  /**
   * Kept as a field because removeTextChangedListener needs the same instance that was added. A
   * new watcher would not match, and the old one would stay attached.
   */
  private TextWatcher batchNotesVerificationTextWatcher;

  private View batchNotesVerificationView;

  /**
   * This container is only a click target and is not stored in the holder, so the binding keeps
   * the sole reference used to remove its listener.
   */
  private View withdrawalDateContainerView;

  @UiThread
  public JJEDetailBatchCashAdvanceApprovalViewHolder_ViewBinding(
      final JJEDetailBatchCashAdvanceApprovalViewHolder target, View source) {
    this.target = target;

    View view;
    target.batchIdTextView = Utils.findRequiredViewAsType(source, R.id.batch_id_text_view, "field 'batchIdTextView'", JJUTextView.class);
    // findRequiredView is used without a type because the same view serves both as the holder's
    // field and as the click target. The description names both the field and the method, so an
    // error for a missing id shows what depended on it.
    view = Utils.findRequiredView(source, R.id.batch_cash_advance_name_button, "field 'batchCashAdvanceNameButton' and method 'onCashAdvanceNameClicked'");
    // castView checks that the found view is a JJUButton and throws with this id and description
    // if it is not.
    target.batchCashAdvanceNameButton = Utils.castView(view, R.id.batch_cash_advance_name_button, "field 'batchCashAdvanceNameButton'", JJUButton.class);
    batchCashAdvanceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCashAdvanceNameClicked();
      }
    });
    target.batchReportedAmountTextView = Utils.findRequiredViewAsType(source, R.id.batch_reported_amount_text_view, "field 'batchReportedAmountTextView'", JJUTextView.class);
    target.batchDateTextView = Utils.findRequiredViewAsType(source, R.id.batch_date_text_view, "field 'batchDateTextView'", JJUTextView.class);
    target.batchNotesTextView = Utils.findRequiredViewAsType(source, R.id.batch_hint_notes_text_view, "field 'batchNotesTextView'", JJUTextView.class);
    // Same two-step pattern as the name button: the raw View is kept for the watcher, and the
    // typed JJUEditText goes to the holder.
    view = Utils.findRequiredView(source, R.id.batch_notes_verification_edit_text, "field 'batchNotesVerificationEditText' and method 'onTextChanged'");
    target.batchNotesVerificationEditText = Utils.castView(view, R.id.batch_notes_verification_edit_text, "field 'batchNotesVerificationEditText'", JJUEditText.class);
    batchNotesVerificationView = view;
    // Only onTextChanged forwards anything. beforeTextChanged and afterTextChanged are empty, so
    // the holder receives the changed text and offsets but never the Editable.
    batchNotesVerificationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // By the TextWatcher contract, typing 'a' after 'ok' passes text 'oka' with start 2,
        // before 0 and count 1.
        target.onTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(batchNotesVerificationTextWatcher);
    target.withdrawalDateTextView = Utils.findRequiredViewAsType(source, R.id.batch_withdrawal_date_text_view, "field 'withdrawalDateTextView'", JJUTextView.class);
    target.withdrawalTextView = Utils.findRequiredViewAsType(source, R.id.batch_withdrawal_text_view, "field 'withdrawalTextView'", JJUTextView.class);
    target.plafondTextView = Utils.findRequiredViewAsType(source, R.id.batch_plafond_text_view, "field 'plafondTextView'", JJUTextView.class);
    target.pphTextView = Utils.findRequiredViewAsType(source, R.id.batch_pph_text_view, "field 'pphTextView'", JJUTextView.class);
    target.remainingTextView = Utils.findRequiredViewAsType(source, R.id.batch_remaining_text_view, "field 'remainingTextView'", JJUTextView.class);
    target.withdrawalContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.batch_withdrawal_container_linear_layout, "field 'withdrawalContainerLinearLayout'", LinearLayout.class);
    // The description names only a method, since no holder field refers to this container.
    view = Utils.findRequiredView(source, R.id.batch_withdrawal_date_container_linear_layout, "method 'onDateContainerClicked'");
    withdrawalDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEDetailBatchCashAdvanceApprovalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchIdTextView = null;
    target.batchCashAdvanceNameButton = null;
    target.batchReportedAmountTextView = null;
    target.batchDateTextView = null;
    target.batchNotesTextView = null;
    target.batchNotesVerificationEditText = null;
    target.withdrawalDateTextView = null;
    target.withdrawalTextView = null;
    target.plafondTextView = null;
    target.pphTextView = null;
    target.remainingTextView = null;
    target.withdrawalContainerLinearLayout = null;

    // Listeners are removed after the holder's fields are nulled. The removals use this binding's
    // own view references, so that order does not affect them.
    batchCashAdvanceNameView.setOnClickListener(null);
    batchCashAdvanceNameView = null;
    ((TextView) batchNotesVerificationView).removeTextChangedListener(batchNotesVerificationTextWatcher);
    // The watcher reference is dropped only after removeTextChangedListener has used it on the
    // line above.
    batchNotesVerificationTextWatcher = null;
    batchNotesVerificationView = null;
    // Last of the three detachments. Without it, the date container would keep routing clicks to
    // the unbound holder.
    withdrawalDateContainerView.setOnClickListener(null);
    withdrawalDateContainerView = null;
  }
}
