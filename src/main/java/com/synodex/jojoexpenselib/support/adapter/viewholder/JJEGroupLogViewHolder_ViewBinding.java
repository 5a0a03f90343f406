/*
 * Binds a JJEGroupLogViewHolder to a log entry row made of a top line, a child log container,
 * three texts, a bottom line and an outer ConstraintLayout. The constructor resolves all seven
 * views by id and assigns them to the holder, and unbind nulls the same seven fields. No listeners
 * are registered, so the binding keeps no views of its own.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEChildLogContainerView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEGroupLogViewHolder_ViewBinding implements Unbinder {
  private JJEGroupLogViewHolder target;

  @UiThread
  public JJEGroupLogViewHolder_ViewBinding(JJEGroupLogViewHolder target, View source) {
    this.target = target;

    // The top and bottom lines use findRequiredView with no type, so any View at these ids is
    // accepted and only the view's presence is checked.
    target.topLineView = Utils.findRequiredView(source, R.id.group_log_top_line_view, "field 'topLineView'");
    // The child container must be a JJEChildLogContainerView, or the cast throws while the binding
    // is built.
    target.logChildContainerView = Utils.findRequiredViewAsType(source, R.id.group_log_child_container_view, "field 'logChildContainerView'", JJEChildLogContainerView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.group_log_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.group_log_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.group_log_duration_text_view, "field 'durationTextView'", JJUTextView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.group_log_bottom_line_view, "field 'bottomLineView'");
    // The outer container is cast to ConstraintLayout, so the row's root layout type must stay a
    // ConstraintLayout or a subclass of it.
    target.logContainerView = Utils.findRequiredViewAsType(source, R.id.group_log_container_view, "field 'logContainerView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JJEGroupLogViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLineView = null;
    target.logChildContainerView = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.durationTextView = null;
    target.bottomLineView = null;
    target.logContainerView = null;
  }
}
