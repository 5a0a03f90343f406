/*
 * Finds the single text view of a status spinner row and stores it in the adapter's
 * categoryTextView field. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEStatusSpinnerAdapter by id.
 */
public final class JJEStatusSpinnerAdapter_ViewBinding implements Unbinder {
  private JJEStatusSpinnerAdapter target;

  @UiThread
  public JJEStatusSpinnerAdapter_ViewBinding(final JJEStatusSpinnerAdapter target, View source) {
    this.target = target;

    // Throws when the row lacks this id or the view found is not a JJUTextView.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.adapter_status_spinner_report_text_view, "field 'categoryTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEStatusSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
  }
}
