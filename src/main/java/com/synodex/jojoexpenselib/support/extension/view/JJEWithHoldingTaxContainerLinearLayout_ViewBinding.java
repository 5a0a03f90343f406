/*
 * Connects three text views of a withholding tax row to fields of the target. Each of them
 * forwards a click to the same onWithHoldingClicked handler, so tapping the name, percentage or
 * amount does the same thing. The constructor binds in order and fails on the first missing or
 * wrongly typed view. unbind clears the fields and listeners and throws if called again.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEWithHoldingTaxContainerLinearLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private JJEWithHoldingTaxContainerLinearLayout target;

  /**
   * These three fields mirror the views that got click listeners, so unbind can detach them.
   */
  private View taxNameView;

  private View taxPercentageView;

  private View taxCalculatedAmountView;

  /**
   * Searches within the layout's own view tree.
   */
  @UiThread
  public JJEWithHoldingTaxContainerLinearLayout_ViewBinding(JJEWithHoldingTaxContainerLinearLayout target) {
    this(target, target);
  }

  @UiThread
  public JJEWithHoldingTaxContainerLinearLayout_ViewBinding(
      final JJEWithHoldingTaxContainerLinearLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_layout_withholding_tax_name_text_view, "field 'taxNameTextView' and method 'onWithHoldingClicked$JojoExpenseLib_release'");
    target.taxNameTextView = Utils.castView(view, R.id.linear_layout_withholding_tax_name_text_view, "field 'taxNameTextView'", JJUTextView.class);
    taxNameView = view;
    // Debounced: a repeat click from this or any other debounced view is ignored if it arrives
    // before the previous click's handling finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWithHoldingClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_withholding_tax_percentage_text_view, "field 'taxPercentageTextView' and method 'onWithHoldingClicked$JojoExpenseLib_release'");
    target.taxPercentageTextView = Utils.castView(view, R.id.linear_layout_withholding_tax_percentage_text_view, "field 'taxPercentageTextView'", JJUTextView.class);
    taxPercentageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWithHoldingClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_withholding_tax_calculated_amount_text_view, "field 'taxCalculatedAmountTextView' and method 'onWithHoldingClicked$JojoExpenseLib_release'");
    target.taxCalculatedAmountTextView = Utils.castView(view, R.id.linear_layout_withholding_tax_calculated_amount_text_view, "field 'taxCalculatedAmountTextView'", JJUTextView.class);
    taxCalculatedAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWithHoldingClicked$JojoExpenseLib_release();
      }
    });
  }

  /**
   * Unlike the tax container binding, this class is final and its unbind carries no CallSuper
   * requirement.
   */
  @Override
  public void unbind() {
    JJEWithHoldingTaxContainerLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each listener is removed before its kept view reference is
    // dropped.
    target.taxNameTextView = null;
    target.taxPercentageTextView = null;
    target.taxCalculatedAmountTextView = null;

    taxNameView.setOnClickListener(null);
    taxNameView = null;
    taxPercentageView.setOnClickListener(null);
    taxPercentageView = null;
    taxCalculatedAmountView.setOnClickListener(null);
    taxCalculatedAmountView = null;
  }
}
