/*
 * Binds twelve child views of a BTLogChildViewLayout row: three plain Views, five JJUTextViews,
 * three LinearLayouts and one ImageView. Each is found by id under the source view and written
 * straight into a field of the target. Nothing here reacts to clicks, so unbind only has to null
 * those fields. The binding can be used once: after unbind clears the stored target, a second
 * unbind throws IllegalStateException.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTLogChildViewLayout_ViewBinding implements Unbinder {
  private BTLogChildViewLayout target;

  @UiThread
  public BTLogChildViewLayout_ViewBinding(BTLogChildViewLayout target) {
    // Passes the layout as both the target and the lookup root, so every id below must be found
    // among its own children.
    this(target, target);
  }

  @UiThread
  public BTLogChildViewLayout_ViewBinding(BTLogChildViewLayout target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when an id is absent, so a
    // layout that lacks any of these twelve ids fails during construction.
    target.logLineView = Utils.findRequiredView(source, R.id.adapter_child_log_line_view, "field 'logLineView'");
    target.childLineView = Utils.findRequiredView(source, R.id.adapter_child_log_child_line_view, "field 'childLineView'");
    target.topChildLineView = Utils.findRequiredView(source, R.id.adapter_child_log_top_child_line_view, "field 'topChildLineView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_batch_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_note_text_view, "field 'noteTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.notesLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_layout_notes, "field 'notesLinearLayout'", LinearLayout.class);
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_container_linear_layout, "field 'containerLinearLayout'", LinearLayout.class);
    target.childContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_linear_layout, "field 'childContainerLinearLayout'", LinearLayout.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.adapter_child_log_arrow, "field 'arrowImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BTLogChildViewLayout target = this.target;
    // target is copied to a local and the field is cleared first, so a repeat call sees null and
    // throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target holds no references to the row's views.
    target.logLineView = null;
    target.childLineView = null;
    target.topChildLineView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.amountTextView = null;
    target.noteTextView = null;
    target.statusTextView = null;
    target.notesLinearLayout = null;
    target.containerLinearLayout = null;
    target.childContainerLinearLayout = null;
    target.arrowImageView = null;
  }
}
