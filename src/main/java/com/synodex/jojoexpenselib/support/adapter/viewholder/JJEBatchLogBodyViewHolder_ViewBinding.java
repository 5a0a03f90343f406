/*
 * Binds a batch log body row: three plain line views, four text views, the notes layout and two
 * circular images. The line views are taken as View only, so any view class fits those ids, while
 * the others must match their declared classes. unbind nulls all ten fields and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.LinearLayout;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEBatchLogBodyViewHolder by id.
 */
public final class JJEBatchLogBodyViewHolder_ViewBinding implements Unbinder {
  private JJEBatchLogBodyViewHolder target;

  @UiThread
  public JJEBatchLogBodyViewHolder_ViewBinding(final JJEBatchLogBodyViewHolder target, View source) {
    this.target = target;

    // findRequiredView does no cast, so it throws only when the id is absent.
    target.bottomLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_bottom_line_view, "field 'bottomLineView'");
    target.bottomChildLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_child_line_view, "field 'bottomChildLineView'");
    target.topLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_top_line_view, "field 'topLineView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_action_text_view, "field 'actionTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_note_text_view, "field 'noteTextView'", JJUTextView.class);
    target.notesLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_layout_notes, "field 'notesLinearLayout'", LinearLayout.class);
    // Both images use the CircularImageView class from the shapeimageview library, so the layout
    // must declare that class or a subclass for these ids.
    target.logImageView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_image_view, "field 'logImageView'", CircularImageView.class);
    target.logFilterImageView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_filter_image_view, "field 'logFilterImageView'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    JJEBatchLogBodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches a second unbind.
    this.target = null;

    target.bottomLineView = null;
    target.bottomChildLineView = null;
    target.topLineView = null;
    target.nameTextView = null;
    target.actionTextView = null;
    target.dateTextView = null;
    target.noteTextView = null;
    target.notesLinearLayout = null;
    target.logImageView = null;
    target.logFilterImageView = null;
  }
}
