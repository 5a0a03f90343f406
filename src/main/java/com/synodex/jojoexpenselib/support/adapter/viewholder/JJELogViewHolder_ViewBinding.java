/*
 * Looks up nine child views of a log row inside the given root view and stores them in the
 * holder's fields, and unbind later clears those fields. Each lookup fails fast with an
 * IllegalStateException naming the field if the layout lacks that id or the view has another type,
 * so the layout and the holder must stay in step. No click listeners are attached, so unbinding
 * only has to clear fields.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJELogViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private JJELogViewHolder target;

  @UiThread
  public JJELogViewHolder_ViewBinding(JJELogViewHolder target, View source) {
    this.target = target;

    // topLineView and bottomLineView are fetched as plain View, so any view type at those ids
    // satisfies them without a cast.
    target.topLineView = Utils.findRequiredView(source, R.id.log_top_line_view, "field 'topLineView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.log_image_view, "field 'imageView'", CircularImageView.class);
    target.filterImageView = Utils.findRequiredViewAsType(source, R.id.log_filter_image_view, "field 'filterImageView'", CircularImageView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.log_bottom_line_view, "field 'bottomLineView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.log_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.log_action_text_view, "field 'actionTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.log_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.logContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.log_layout_notes, "field 'logContainerLinearLayout'", LinearLayout.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.log_note_text_view, "field 'noteTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJELogViewHolder target = this.target;
    // A repeated call throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLineView = null;
    target.imageView = null;
    target.filterImageView = null;
    target.bottomLineView = null;
    target.nameTextView = null;
    target.actionTextView = null;
    target.dateTextView = null;
    target.logContainerLinearLayout = null;
    target.noteTextView = null;
  }
}
