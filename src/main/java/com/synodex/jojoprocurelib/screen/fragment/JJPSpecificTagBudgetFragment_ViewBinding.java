/*
 * Wires a JJPSpecificTagBudgetFragment to its layout. The constructor looks up eight required
 * views under the given root view and writes each one into a field of the fragment, and unbind
 * clears those fields again. The constructor must run after the root view is inflated, because
 * each lookup throws if its id is absent. unbind must follow the constructor and may run only once
 * per instance.
 */
package com.synodex.jojoprocurelib.screen.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoprocurelib.support.extensions.view.JJPProcurementBudgetGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPSpecificTagBudgetFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind. Null afterwards marks the binding as cleared,
   * and that is what the repeated-unbind check tests.
   */
  private JJPSpecificTagBudgetFragment target;

  @UiThread
  public JJPSpecificTagBudgetFragment_ViewBinding(JJPSpecificTagBudgetFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is not
    // found under source. It also throws if the found view is not of the given class, so a layout
    // change fails here at bind time instead of surfacing later as a null.
    target.graphView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_grap_view, "field 'graphView'", JJPProcurementBudgetGraphView.class);
    target.approvedTextView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_approved_text_view, "field 'approvedTextView'", JJUTextView.class);
    target.requestedTextView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_requested_text_view, "field 'requestedTextView'", JJUTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_total_text_view, "field 'totalTextView'", JJUTextView.class);
    target.remainingTextView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_remaining_text_view, "field 'remainingTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_text_view, "field 'titleTextView'", JJUTextView.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_content_linear_layout, "field 'contentLinearLayout'", LinearLayout.class);
    target.minimizeImageButton = Utils.findRequiredViewAsType(source, R.id.procurement_budget_specific_minimize_image_button, "field 'minimizeImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so a second call
    // hits the null check and throws instead of clearing twice.
    JJPSpecificTagBudgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding the
    // views. After unbind, each of these eight fields reads null.
    target.graphView = null;
    target.approvedTextView = null;
    target.requestedTextView = null;
    target.totalTextView = null;
    target.remainingTextView = null;
    target.titleTextView = null;
    target.contentLinearLayout = null;
    target.minimizeImageButton = null;
  }
}
