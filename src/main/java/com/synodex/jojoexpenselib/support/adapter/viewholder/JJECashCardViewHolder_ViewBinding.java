/*
 * Fills the seven view fields of a JJECashCardViewHolder from a bank usage row layout and clears
 * them again on unbind. No click handling is set up, so the binding holds nothing but the holder.
 * The constructor must run before the holder reads the fields, and unbind may run only once.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECashCardViewHolder_ViewBinding implements Unbinder {
  private JJECashCardViewHolder target;

  @UiThread
  public JJECashCardViewHolder_ViewBinding(JJECashCardViewHolder target, View source) {
    this.target = target;

    // The icon is typed as a plain ImageView, while the six text fields use JJUTextView. A view of
    // another class at any of these ids makes the lookup throw when the binding is built.
    target.bankIconImageView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_icon_image_view, "field 'bankIconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.remainingTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_remaining_text_view, "field 'remainingTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    // The circle status is a text view, not an image, as the cast here requires.
    target.circleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_circle_status, "field 'circleTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_bank_usage_status_text_view, "field 'statusTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJECashCardViewHolder target = this.target;
    // A null target means unbind already ran. The exception makes a double release visible instead
    // of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIconImageView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.remainingTextView = null;
    target.amountTextView = null;
    target.circleTextView = null;
    target.statusTextView = null;
  }
}
