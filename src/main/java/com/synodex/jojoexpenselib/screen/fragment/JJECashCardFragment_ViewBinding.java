/*
 * Binds the cash card fragment to its layout. Two date buttons are stored in fragment fields and
 * also clicked, and two more views fill the total and list fields. A search icon is bound only for
 * its click. The three clicked views are kept here so that unbind can remove their listeners after
 * clearing the four fragment fields; unbind may be called once.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJECashCardFragment_ViewBinding implements Unbinder {
  private JJECashCardFragment target;

  private View view2131493134;

  private View view2131493129;

  private View view2131493132;

  @UiThread
  public JJECashCardFragment_ViewBinding(final JJECashCardFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast to JJUButton, so the field and the listener share one
    // instance; a wrong type throws.
    view = Utils.findRequiredView(source, R.id.bank_usage_start_date_button, "field 'startDateButton' and method 'onStartDateClicked$JojoExpenseLib_release'");
    target.startDateButton = Utils.castView(view, R.id.bank_usage_start_date_button, "field 'startDateButton'", JJUButton.class);
    view2131493134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_usage_end_date_button, "field 'endDateButton' and method 'onEndDateClicked$JojoExpenseLib_release'");
    target.endDateButton = Utils.castView(view, R.id.bank_usage_end_date_button, "field 'endDateButton'", JJUButton.class);
    view2131493129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.bank_usage_total_amount_text_view, "field 'totalAmountTextView'", JJUTextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_usage_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    // Click-only binding: the search icon gets no fragment field, so this object holds its only
    // reference for cleanup.
    view = Utils.findRequiredView(source, R.id.bank_usage_search_button_image_view, "method 'onSearchButtonClicked$JojoExpenseLib_release'");
    view2131493132 = view;
    // Debounced, so a quick double tap on search calls onSearchButtonClicked once until the posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJECashCardFragment target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's hold on the bound views.
    target.startDateButton = null;
    target.endDateButton = null;
    target.totalAmountTextView = null;
    target.listRecyclerView = null;

    // Each clicked view loses its listener, which stops it from calling into the fragment after
    // unbinding.
    view2131493134.setOnClickListener(null);
    view2131493134 = null;
    view2131493129.setOnClickListener(null);
    view2131493129 = null;
    view2131493132.setOnClickListener(null);
    view2131493132 = null;
  }
}
