/*
 * Binds the budget fragment's text, scroll view, graph view and card layout to views under a root
 * view. It also wires the minimize button both as a field and as a click target that calls
 * onClickMinimize. unbind clears the five fields, detaches the listener, and throws if the binding
 * was already cleared.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView;

public final class BTBudgetFragment_ViewBinding implements Unbinder {
  private BTBudgetFragment target;

  private View minimizeImageButton;

  @UiThread
  public BTBudgetFragment_ViewBinding(final BTBudgetFragment target, View source) {
    this.target = target;

    View view;
    target.budgetTextView = Utils.findRequiredViewAsType(source, R.id.budgetTextView, "field 'budgetTextView'", TextView.class);
    // The button is fetched once as a plain View and cast separately, so the same object serves as
    // both the field and the listener host. The message names both uses.
    view = Utils.findRequiredView(source, R.id.minimizeImageButton, "field 'minimizeImageButton' and method 'onClickMinimize'");
    target.minimizeImageButton = Utils.castView(view, R.id.minimizeImageButton, "field 'minimizeImageButton'", ImageButton.class);
    minimizeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMinimize();
      }
    });
    target.budgetGraphLayout = Utils.findRequiredViewAsType(source, R.id.budgetGraphLayout, "field 'budgetGraphLayout'", JJUGraphView.class);
    target.budgetScrollView = Utils.findRequiredViewAsType(source, R.id.budgetScrollView, "field 'budgetScrollView'", ScrollView.class);
    // The field name differs from the id: it is filled from the view with id
    // cardBudgetConstraintLayout.
    target.budgetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cardBudgetConstraintLayout, "field 'budgetConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BTBudgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.budgetTextView = null;
    target.minimizeImageButton = null;
    target.budgetGraphLayout = null;
    target.budgetScrollView = null;
    target.budgetConstraintLayout = null;

    // The private copy is used here because the fragment's own field was nulled just above.
    minimizeImageButton.setOnClickListener(null);
    minimizeImageButton = null;
  }
}
