/*
 * Binds the budget detail fragment to its layout. It fills nine view fields and wires the minimize
 * button to the fragment's minimizeOnClick handler. The button view is also kept here so that
 * unbind can remove its listener after clearing the fragment's fields. unbind can succeed only
 * once per binding.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoexpenselib.support.extension.view.JJEGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEBudgetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this marks the binding as released.
   */
  private JJEBudgetDetailFragment target;

  /**
   * The minimize button, kept only to detach its listener during unbind.
   */
  private View view2131493188;

  @UiThread
  public JJEBudgetDetailFragment_ViewBinding(final JJEBudgetDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist under source with the named class; a missing or
    // mistyped view throws and stops the binding at that point.
    target.baseCardView = Utils.findRequiredViewAsType(source, R.id.budget_detail_base_card_view, "field 'baseCardView'", CardView.class);
    target.graphView = Utils.findRequiredViewAsType(source, R.id.budget_detail_graph_view, "field 'graphView'", JJEGraphView.class);
    target.approvedTextView = Utils.findRequiredViewAsType(source, R.id.budget_detail_approved_text_view, "field 'approvedTextView'", JJUTextView.class);
    target.requestedTextView = Utils.findRequiredViewAsType(source, R.id.budget_detail_requested_text_view, "field 'requestedTextView'", JJUTextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.budget_detail_total_text_view, "field 'totalTextView'", JJUTextView.class);
    target.remainingTextView = Utils.findRequiredViewAsType(source, R.id.budget_detail_remaining_text_view, "field 'remainingTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.budget_detail_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.budget_detail_content_linear_layout, "field 'contentLinearLayout'", LinearLayout.class);
    // The button is found once and cast, so the minimizeImageButton field and the click listener
    // share one instance.
    view = Utils.findRequiredView(source, R.id.budget_detail_minimize_image_button, "field 'minimizeImageButton' and method 'minimizeOnClick'");
    target.minimizeImageButton = Utils.castView(view, R.id.budget_detail_minimize_image_button, "field 'minimizeImageButton'", ImageButton.class);
    view2131493188 = view;
    // Debounced, so repeated taps before the click is handled produce one minimizeOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minimizeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    JJEBudgetDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a fragment that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's references to views that may already be
    // destroyed.
    target.baseCardView = null;
    target.graphView = null;
    target.approvedTextView = null;
    target.requestedTextView = null;
    target.totalTextView = null;
    target.remainingTextView = null;
    target.titleTextView = null;
    target.contentLinearLayout = null;
    target.minimizeImageButton = null;

    // Detaching the listener stops the view from calling back into the fragment after unbinding.
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
  }
}
