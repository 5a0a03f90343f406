/*
 * Binds the cash advance list fragment to its layout. It fills four view fields and sets five
 * click listeners. The start and end date handlers can each be reached from two views, a button
 * and an icon, and a search icon calls the search handler. Each clicked view is also kept here so
 * that unbind can remove its listener. unbind clears the fragment fields first, then detaches all
 * five listeners, and may run once.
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

public final class JJECashAdvanceListFragment_ViewBinding implements Unbinder {
  private JJECashAdvanceListFragment target;

  /**
   * Five clickable views are held in these fields: the two date buttons, the two date icons and
   * the search icon. Only the two buttons are also fragment fields.
   */
  private View view2131493351;

  private View view2131493313;

  private View view2131493350;

  private View view2131493314;

  private View view2131493345;

  @UiThread
  public JJECashAdvanceListFragment_ViewBinding(final JJECashAdvanceListFragment target,
      View source) {
    this.target = target;

    View view;
    target.cashAdvanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.cash_advance_list_recycler_view, "field 'cashAdvanceRecyclerView'", RecyclerView.class);
    // Found once, then cast, so the startDateButton field and its listener use the same view.
    view = Utils.findRequiredView(source, R.id.cash_advance_start_date_button, "field 'startDateButton' and method 'onStartDateClicked$JojoExpenseLib_release'");
    target.startDateButton = Utils.castView(view, R.id.cash_advance_start_date_button, "field 'startDateButton'", JJUButton.class);
    view2131493351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_end_date_button, "field 'endDateButton' and method 'onEndDateClicked$JojoExpenseLib_release'");
    target.endDateButton = Utils.castView(view, R.id.cash_advance_end_date_button, "field 'endDateButton'", JJUButton.class);
    view2131493313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    target.noCashAdvanceAvailableText = Utils.findRequiredViewAsType(source, R.id.no_cash_advance_text_view, "field 'noCashAdvanceAvailableText'", JJUTextView.class);
    // The start date icon calls the same handler as the start date button; both views open the
    // same action.
    view = Utils.findRequiredView(source, R.id.cash_advance_star_date_icon_picker_image_view, "method 'onStartDateClicked$JojoExpenseLib_release'");
    view2131493350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked$JojoExpenseLib_release();
      }
    });
    // Likewise, the end date icon shares onEndDateClicked with the end date button.
    view = Utils.findRequiredView(source, R.id.cash_advance_end_date_icon_picker_image_view, "method 'onEndDateClicked$JojoExpenseLib_release'");
    view2131493314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked$JojoExpenseLib_release();
      }
    });
    // The search icon is bound for its click only and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.cash_advance_search_icon_image_view, "method 'onSearchClicked$JojoExpenseLib_release'");
    view2131493345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing spans all these listeners, so tapping a date button and its icon at the same
      // moment calls the handler only once.
      @Override
      public void doClick(View p0) {
        target.onSearchClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a repeated unbind, since target was nulled by the first call.
    JJECashAdvanceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four fields are cleared here; the three icon views were never assigned to the fragment.
    target.cashAdvanceRecyclerView = null;
    target.startDateButton = null;
    target.endDateButton = null;
    target.noCashAdvanceAvailableText = null;

    // All five listeners are removed, including the two on the buttons just cleared from the
    // fragment, because this object still holds those views.
    view2131493351.setOnClickListener(null);
    view2131493351 = null;
    view2131493313.setOnClickListener(null);
    view2131493313 = null;
    view2131493350.setOnClickListener(null);
    view2131493350 = null;
    view2131493314.setOnClickListener(null);
    view2131493314 = null;
    view2131493345.setOnClickListener(null);
    view2131493345 = null;
  }
}
