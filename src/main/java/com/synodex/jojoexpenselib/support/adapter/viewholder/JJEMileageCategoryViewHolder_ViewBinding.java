/*
 * Binds the icon and name views of a mileage category row into the holder, and unbind sets both
 * back to null. Either id missing, or holding a view of the wrong type, throws while the binding
 * is built.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEMileageCategoryViewHolder_ViewBinding implements Unbinder {
  private JJEMileageCategoryViewHolder target;

  @UiThread
  public JJEMileageCategoryViewHolder_ViewBinding(JJEMileageCategoryViewHolder target, View source) {
    this.target = target;

    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.adapter_expense_category_picker_icon_image_view, "field 'categoryIcon'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.adapter_expense_category_picker_name_text_view, "field 'categoryName'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEMileageCategoryViewHolder target = this.target;
    // A second unbind throws here because the first one already left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIcon = null;
    target.categoryName = null;
  }
}
