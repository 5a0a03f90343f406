/*
 * Binds the single LinearLayout found under id logLinearLayout to the BTLogListLayout field
 * listLogLinearLayout, and nulls that field on unbind. The field name and the id differ, so
 * renaming either one means updating this mapping.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTLogListLayout_ViewBinding implements Unbinder {
  private BTLogListLayout target;

  @UiThread
  public BTLogListLayout_ViewBinding(BTLogListLayout target) {
    this(target, target);
  }

  @UiThread
  public BTLogListLayout_ViewBinding(BTLogListLayout target, View source) {
    this.target = target;

    target.listLogLinearLayout = Utils.findRequiredViewAsType(source, R.id.logLinearLayout, "field 'listLogLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTLogListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLogLinearLayout = null;
  }
}
