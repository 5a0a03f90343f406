/*
 * Binds the email, name and division text views of a person picker row into the holder, and unbind
 * nulls all three. No listeners are set, so clearing the fields is all the unbinding needed.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEMultiplePersonPickerViewHolder_ViewBinding implements Unbinder {
  private JJEMultiplePersonPickerViewHolder target;

  @UiThread
  public JJEMultiplePersonPickerViewHolder_ViewBinding(JJEMultiplePersonPickerViewHolder target,
                                                       View source) {
    this.target = target;

    // If a later lookup throws, the fields assigned by earlier lines stay set, since nothing rolls
    // them back.
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.multiplePersonPickerEmailTextView, "field 'emailTextView'", JJUTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.multiplePersonPickerNameTextView, "field 'nameTextView'", JJUTextView.class);
    target.divisionTextView = Utils.findRequiredViewAsType(source, R.id.multiplePersonPickerDivisionTextView, "field 'divisionTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEMultiplePersonPickerViewHolder target = this.target;
    // A repeated unbind throws because the first one already left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextView = null;
    target.nameTextView = null;
    target.divisionTextView = null;
  }
}
