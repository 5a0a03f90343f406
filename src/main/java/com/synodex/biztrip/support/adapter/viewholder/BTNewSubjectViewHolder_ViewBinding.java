/*
 * Binds the subject request container and its autocomplete text view from a root view onto a
 * BTNewSubjectViewHolder. It attaches no listeners, so unbind only nulls those two fields and
 * refuses a second call.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.biztrip.support.extension.BTAutocompleteTextView;

public final class BTNewSubjectViewHolder_ViewBinding implements Unbinder {
  private BTNewSubjectViewHolder target;

  @UiThread
  public BTNewSubjectViewHolder_ViewBinding(BTNewSubjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // provide both.
    target.subjectRequestConstraint = Utils.findRequiredViewAsType(source, R.id.subjectRequestConstraint, "field 'subjectRequestConstraint'", ConstraintLayout.class);
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'subjectTextView'", BTAutocompleteTextView.class);
  }

  @Override
  public void unbind() {
    BTNewSubjectViewHolder target = this.target;
    // target is null only after a previous unbind, so this guard makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectRequestConstraint = null;
    target.subjectTextView = null;
  }
}
