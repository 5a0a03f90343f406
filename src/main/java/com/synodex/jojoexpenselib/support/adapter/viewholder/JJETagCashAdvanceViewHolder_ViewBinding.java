/*
 * Binds fourteen views of a tag entry in a cash advance form into the holder and routes clicks on
 * three of them (the delete button, the tag name button and the currency row) to holder methods.
 * Those three views are both stored in holder fields and kept in this object, so unbind can null
 * the fields and still reach the views to remove their listeners. The edit texts and the switch
 * get no listeners from this binding. Every lookup throws if its id is missing or of the wrong
 * type, and unbind throws if called twice.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETagCashAdvanceViewHolder_ViewBinding implements Unbinder {
  private JJETagCashAdvanceViewHolder target;

  /**
   * These three references exist only so unbind can clear the listeners after the holder fields
   * are nulled.
   */
  private View deleteButtonView;
  private View tagNameButtonView;
  private View currencyLinearLayoutView;

  @UiThread
  public JJETagCashAdvanceViewHolder_ViewBinding(final JJETagCashAdvanceViewHolder target,
                                                 View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_delete_image_button, "field 'deleteButton' and method 'onDeleteClicked'");
    // castView throws if the view at this id is not an ImageButton, after the lookup has already
    // succeeded.
    target.deleteButton = Utils.castView(view, R.id.tag_cash_advance_delete_image_button, "field 'deleteButton'", ImageButton.class);
    deleteButtonView = view;
    // Debounced, so a quick double tap on delete reaches onDeleteClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_name_button, "field 'tagNameButton' and method 'onClickChangeTag'");
    // Cast to JJUButton; the same instance gets the onClickChangeTag listener below.
    target.tagNameButton = Utils.castView(view, R.id.tag_cash_advance_name_button, "field 'tagNameButton'", JJUButton.class);
    tagNameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeTag();
      }
    });
    // Both edit texts are bound without any text watcher, so this binding only gives the holder
    // access to them.
    target.tagBudgetEditText = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_budget_edit_text, "field 'tagBudgetEditText'", JJUEditText.class);
    target.tagDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_description_edit_text, "field 'tagDescriptionEditText'", JJUEditText.class);
    target.titleTagTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_title_text_View, "field 'titleTagTextView'", JJUTextView.class);
    target.currencyImageView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_currency_image_view, "field 'currencyImageView'", ImageView.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_currency_name_text_view, "field 'currencyTextView'", JJUTextView.class);
    // The whole currency row is clickable, not just its image or text, because the listener goes
    // on the layout itself.
    view = Utils.findRequiredView(source, R.id.tag_cash_advance_currency_linear_layout, "field 'currencyLinearLayout' and method 'onCurrencyClicked'");
    target.currencyLinearLayout = Utils.castView(view, R.id.tag_cash_advance_currency_linear_layout, "field 'currencyLinearLayout'", LinearLayout.class);
    currencyLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrencyClicked();
      }
    });
    // The exchange summary layout and its rate and converted amount text views are bound only as
    // fields, with no click handling.
    target.summaryCurrencyLinearLayout = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_exchange_summary_linear_layout, "field 'summaryCurrencyLinearLayout'", LinearLayout.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_rate_text_view, "field 'rateTextView'", JJUTextView.class);
    target.convertedAmountTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_converted_amount_text_view, "field 'convertedAmountTextView'", JJUTextView.class);
    target.optionalDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_description_optional_text_view, "field 'optionalDescriptionTextView'", JJUTextView.class);
    target.calculateAmountTextView = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_calculate_amount_text_view, "field 'calculateAmountTextView'", JJUTextView.class);
    // The switch is bound without a checked-change listener; toggling it calls no holder method
    // through this binding.
    target.calculateAmountSwitch = Utils.findRequiredViewAsType(source, R.id.tag_cash_advance_calculate_amount_switch, "field 'calculateAmountSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    JJETagCashAdvanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws before any field or listener is touched.
    this.target = null;

    target.deleteButton = null;
    target.tagNameButton = null;
    target.tagBudgetEditText = null;
    target.tagDescriptionEditText = null;
    target.titleTagTextView = null;
    target.currencyImageView = null;
    target.currencyTextView = null;
    target.currencyLinearLayout = null;
    target.summaryCurrencyLinearLayout = null;
    target.rateTextView = null;
    target.convertedAmountTextView = null;
    target.optionalDescriptionTextView = null;
    target.calculateAmountTextView = null;
    target.calculateAmountSwitch = null;

    // Each listener is removed before its reference is dropped; once the reference is null, this
    // object could no longer reach that view to detach it.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    tagNameButtonView.setOnClickListener(null);
    tagNameButtonView = null;
    currencyLinearLayoutView.setOnClickListener(null);
    currencyLinearLayoutView = null;
  }
}
