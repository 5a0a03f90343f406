/*
 * Connects a JJETransactionCategoryPickerViewHolder by finding its category icon image view and
 * name text view by id in source and storing them on the holder. unbind clears both fields and
 * throws if the bindings were already cleared.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETransactionCategoryPickerViewHolder_ViewBinding implements Unbinder {
  private JJETransactionCategoryPickerViewHolder target;

  @UiThread
  public JJETransactionCategoryPickerViewHolder_ViewBinding(
      JJETransactionCategoryPickerViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, throws IllegalStateException instead of
    // leaving the field null.
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.adapter_expense_category_picker_icon_image_view, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.adapter_expense_category_picker_name_text_view, "field 'categoryTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJETransactionCategoryPickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImageView = null;
    target.categoryTextView = null;
  }
}
