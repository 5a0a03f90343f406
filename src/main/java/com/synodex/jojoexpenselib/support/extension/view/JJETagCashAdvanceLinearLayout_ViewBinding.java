/*
 * Binds a JJETagCashAdvanceLinearLayout. Name, budget and description labels are stored on the
 * target, and both the name and budget labels call onBudgetClicked when tapped, so either one
 * triggers the same action. The description label has no handler. Unbind clears the three fields,
 * then removes the two listeners from the views saved during construction.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETagCashAdvanceLinearLayout_ViewBinding implements Unbinder {
  private JJETagCashAdvanceLinearLayout target;

  private View view2131494081;

  private View view2131494068;

  @UiThread
  public JJETagCashAdvanceLinearLayout_ViewBinding(JJETagCashAdvanceLinearLayout target) {
    this(target, target);
  }

  @UiThread
  public JJETagCashAdvanceLinearLayout_ViewBinding(final JJETagCashAdvanceLinearLayout target,
      View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, so an error for a missing view
    // names everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_name_text_view, "field 'nameTextView' and method 'onBudgetClicked'");
    target.nameTextView = Utils.castView(view, R.id.tag_cash_advance_name_text_view, "field 'nameTextView'", JJUTextView.class);
    view2131494081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBudgetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_budget_text_view, "field 'budgetTextView' and method 'onBudgetClicked'");
    target.budgetTextView = Utils.castView(view, R.id.tag_cash_advance_budget_text_view, "field 'budgetTextView'", JJUTextView.class);
    view2131494068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBudgetClicked();
      }
    });
    // Bound last and without a listener; if it is missing, construction fails after the two
    // listeners above are already attached.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJETagCashAdvanceLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.budgetTextView = null;
    target.descriptionTextView = null;

    // Same order as construction; each saved view is nulled so this binding holds no view
    // afterwards.
    view2131494081.setOnClickListener(null);
    view2131494081 = null;
    view2131494068.setOnClickListener(null);
    view2131494068 = null;
  }
}
