/*
 * Connects a JJEWithHoldingViewHolder to a withholding tax row. Nine views are found by id in
 * source and stored on the holder. Two views get click listeners: the tax picker text view calls
 * onTaxPickerClicked, and the delete image button calls onDeleteTaxClicked. The delete button is
 * looked up only to attach its listener and is never stored on the holder. unbind clears the nine
 * fields, removes both listeners, and throws if the bindings were already cleared.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEWithHoldingViewHolder_ViewBinding implements Unbinder {
  private JJEWithHoldingViewHolder target;

  /**
   * Holds the picker view apart from target.taxPickerTextView so unbind can detach its listener
   * after the holder's fields are nulled.
   */
  private View taxPickerView;

  /**
   * The only reference to the delete button kept in this binding. Without it, unbind could not
   * remove the listener that calls onDeleteTaxClicked.
   */
  private View deleteTaxView;

  @UiThread
  public JJEWithHoldingViewHolder_ViewBinding(final JJEWithHoldingViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.withholding_tax_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Lookup and cast are split here because the same view is both assigned to a field and given a
    // listener. castView throws if the view is not a JJUTextView.
    view = Utils.findRequiredView(source, R.id.withholding_tax_picker_text_view, "field 'taxPickerTextView' and method 'onTaxPickerClicked'");
    target.taxPickerTextView = Utils.castView(view, R.id.withholding_tax_picker_text_view, "field 'taxPickerTextView'", JJUTextView.class);
    taxPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTaxPickerClicked();
      }
    });
    target.taxWrapperLinearLayout = Utils.findRequiredViewAsType(source, R.id.withholding_tax_additional_tax_wrapper_linear_layout, "field 'taxWrapperLinearLayout'", LinearLayout.class);
    target.taxPercentageEditText = Utils.findRequiredViewAsType(source, R.id.withholding_tax_percentage_edit_text, "field 'taxPercentageEditText'", JJUEditText.class);
    target.taxNameEditText = Utils.findRequiredViewAsType(source, R.id.withholding_tax_name_edit_text, "field 'taxNameEditText'", JJUEditText.class);
    target.incomePercentageWrapperLinearLayout = Utils.findRequiredViewAsType(source, R.id.withholding_tax_income_percentage_wrapper_linear_layout, "field 'incomePercentageWrapperLinearLayout'", LinearLayout.class);
    target.incomeTaxPercentageTextView = Utils.findRequiredViewAsType(source, R.id.withholding_tax_income_tax_percentage_text_view, "field 'incomeTaxPercentageTextView'", JJUTextView.class);
    target.taxAmountEditText = Utils.findRequiredViewAsType(source, R.id.withholding_tax_income_tax_amount_edit_text, "field 'taxAmountEditText'", JJUEditText.class);
    target.taxCalculationTextView = Utils.findRequiredViewAsType(source, R.id.withholding_tax_income_tax_calculation_text_view, "field 'taxCalculationTextView'", JJUTextView.class);
    // The description names only the method, because this id has no matching field. A missing
    // delete button still throws.
    view = Utils.findRequiredView(source, R.id.withholding_tax_delete_image_button, "method 'onDeleteTaxClicked'");
    deleteTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteTaxClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEWithHoldingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.taxPickerTextView = null;
    target.taxWrapperLinearLayout = null;
    target.taxPercentageEditText = null;
    target.taxNameEditText = null;
    target.incomePercentageWrapperLinearLayout = null;
    target.incomeTaxPercentageTextView = null;
    target.taxAmountEditText = null;
    target.taxCalculationTextView = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so removing them stops the views from keeping the holder reachable.
    taxPickerView.setOnClickListener(null);
    taxPickerView = null;
    deleteTaxView.setOnClickListener(null);
    deleteTaxView = null;
  }
}
