/*
 * Binds a category picker row by typing its icon and name views into the holder's fields, with no
 * listeners. unbind simply nulls both fields and throws on a second call.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPCategoryPickerViewHolder_ViewBinding implements Unbinder {
  /**
   * Its only role after construction is letting unbind clear the fields and detect a repeat call.
   */
  private JJPCategoryPickerViewHolder target;

  @UiThread
  public JJPCategoryPickerViewHolder_ViewBinding(JJPCategoryPickerViewHolder target, View source) {
    this.target = target;

    // Same ids as the detail-row holder, so both expect the tag-picker row layout.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.adapter_tag_picker_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_tag_picker_name_text_view, "field 'nameTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJPCategoryPickerViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
  }
}
