/*
 * Connects a BTLogParentViewLayout to eleven child views found by id under the source view: three
 * plain line Views, two CircularImageViews, four JJUTextViews and two LinearLayouts. Only field
 * assignments happen here; no listeners are attached. unbind therefore nulls each field after
 * marking the binding as cleared.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTLogParentViewLayout_ViewBinding implements Unbinder {
  private BTLogParentViewLayout target;

  @UiThread
  public BTLogParentViewLayout_ViewBinding(BTLogParentViewLayout target) {
    this(target, target);
  }

  @UiThread
  public BTLogParentViewLayout_ViewBinding(BTLogParentViewLayout target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent from source. The typed lookups
    // also throw when the view found is not of the requested class, for example a plain ImageView
    // under adapter_log_transaction_image_view.
    target.topLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_top_line_view, "field 'topLineView'");
    target.bottomLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_bottom_line_view, "field 'bottomLineView'");
    // bottomChildLineView is bound to the id ending in child_line_view, which does not contain
    // "bottom"; keep that pairing if either side is renamed.
    target.bottomChildLineView = Utils.findRequiredView(source, R.id.adapter_log_transaction_child_line_view, "field 'bottomChildLineView'");
    target.logImageView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_image_view, "field 'logImageView'", CircularImageView.class);
    target.logFilterImageView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_filter_image_view, "field 'logFilterImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_action_text_view, "field 'actionTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_note_text_view, "field 'noteTextView'", JJUTextView.class);
    target.notesLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_log_transaction_layout_notes, "field 'notesLinearLayout'", LinearLayout.class);
    // containerLinearLayout maps to layout_parent_log, the only id here without the
    // adapter_log_transaction prefix.
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent_log, "field 'containerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTLogParentViewLayout target = this.target;
    // Throws on a second call, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLineView = null;
    target.bottomLineView = null;
    target.bottomChildLineView = null;
    target.logImageView = null;
    target.logFilterImageView = null;
    target.nameTextView = null;
    target.actionTextView = null;
    target.dateTextView = null;
    target.noteTextView = null;
    target.notesLinearLayout = null;
    target.containerLinearLayout = null;
  }
}
