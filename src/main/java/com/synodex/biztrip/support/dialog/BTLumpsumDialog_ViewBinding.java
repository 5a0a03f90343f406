/*
 * Binds the lumpsum dialog's total text view and its child container to fields of the dialog.
 * unbind clears both fields and throws if run twice. No listeners are attached.
 */
package com.synodex.biztrip.support.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTLumpsumDialog_ViewBinding implements Unbinder {
  private BTLumpsumDialog target;

  @UiThread
  public BTLumpsumDialog_ViewBinding(BTLumpsumDialog target, View source) {
    this.target = target;

    // The layout id total fills the field totalLumpsum. A missing view or a wrong type throws
    // IllegalStateException here.
    target.totalLumpsum = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalLumpsum'", JJUTextView.class);
    target.lumpsumChildLinearLayout = Utils.findRequiredViewAsType(source, R.id.lumpsumChild, "field 'lumpsumChildLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BTLumpsumDialog target = this.target;
    // Once target is null, any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalLumpsum = null;
    target.lumpsumChildLinearLayout = null;
  }
}
