/*
 * Binds a service monitor row's name, status and type text views to the holder's fields. The row
 * has no click targets, so there are no listeners to keep or remove. Each lookup throws if the id
 * is missing or the view is not a JJUTextView. unbind nulls the three fields and throws if called
 * again.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUServiceMonitorViewHolder_ViewBinding implements Unbinder {
  private JJUServiceMonitorViewHolder target;

  @UiThread
  public JJUServiceMonitorViewHolder_ViewBinding(JJUServiceMonitorViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_type_text_view, "field 'typeTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUServiceMonitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a second call fails at the check on the line before.
    this.target = null;

    target.nameTextView = null;
    target.statusTextView = null;
    target.typeTextView = null;
  }
}
