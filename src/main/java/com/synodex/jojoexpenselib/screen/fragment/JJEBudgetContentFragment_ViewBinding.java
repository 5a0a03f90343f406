/*
 * Fills the budget content fragment's button container and graph fields from a view hierarchy.
 * unbind clears them again. No click listeners are involved.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEButtonContainerLinearLayout;
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView;

public final class JJEBudgetContentFragment_ViewBinding implements Unbinder {
  private JJEBudgetContentFragment target;

  @UiThread
  public JJEBudgetContentFragment_ViewBinding(JJEBudgetContentFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the expected custom type.
    target.buttonContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.budget_content_container_button_linear_layout, "field 'buttonContainerLinearLayout'", JJEButtonContainerLinearLayout.class);
    target.graphView = Utils.findRequiredViewAsType(source, R.id.budget_content_graph_view, "field 'graphView'", JJEGraphView.class);
  }

  @Override
  public void unbind() {
    JJEBudgetContentFragment target = this.target;
    // unbind is one-shot: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContainerLinearLayout = null;
    target.graphView = null;
  }
}
