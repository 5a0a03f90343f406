/*
 * Fills a BTLumpSumChildView's title and amount fields with the JJUTextViews found under ids
 * titleLumpsum and amountLumpsum, and nulls both fields on unbind.
 */
package com.synodex.biztrip.support.extension;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTLumpSumChildView_ViewBinding implements Unbinder {
  private BTLumpSumChildView target;

  @UiThread
  public BTLumpSumChildView_ViewBinding(BTLumpSumChildView target) {
    // The view acts as its own lookup root, so both ids must be inside it.
    this(target, target);
  }

  @UiThread
  public BTLumpSumChildView_ViewBinding(BTLumpSumChildView target, View source) {
    this.target = target;

    target.lumpsumTitle = Utils.findRequiredViewAsType(source, R.id.titleLumpsum, "field 'lumpsumTitle'", JJUTextView.class);
    target.lumpsumAmount = Utils.findRequiredViewAsType(source, R.id.amountLumpsum, "field 'lumpsumAmount'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    BTLumpSumChildView target = this.target;
    // A second unbind throws here, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lumpsumTitle = null;
    target.lumpsumAmount = null;
  }
}
