/*
 * Binds the date dialog's amount, date and container fields from a view tree and wires its start
 * and end date buttons, after the parent binding has bound the action dialog's own views. Unbind
 * runs the other way round: it clears this class's fields and detaches its listeners, then hands
 * over to the parent. Both run on the UI thread, and unbind may run only once per binding.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the action dialog's views through the parent binding, then the date and amount rows.
 */
public class JJUActionWithDateAlertDialog_ViewBinding extends JJUActionAlertDialog_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private JJUActionWithDateAlertDialog target;

  /**
   * Kept so unbind can detach the listener set on the start date button.
   */
  private View startDateClickView;

  /**
   * Kept so unbind can detach the end date button's listener.
   */
  private View endDateClickView;

  @UiThread
  public JJUActionWithDateAlertDialog_ViewBinding(JJUActionWithDateAlertDialog target) {
    // The dialog window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUActionWithDateAlertDialog_ViewBinding(final JJUActionWithDateAlertDialog target, View source) {
    // The parent binds the shared action dialog views first, so its fields are set before this
    // class's.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.amountTitleLeftTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_title_left_text_view, "field 'amountTitleLeftTextView'", JJUTextView.class);
    target.amountTitleRightTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_title_right_text_view, "field 'amountTitleRightTextView'", JJUTextView.class);
    target.amountLeftTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_left_text_view, "field 'amountLeftTextView'", JJUTextView.class);
    target.amountRightTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_right_text_view, "field 'amountRightTextView'", JJUTextView.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.action_start_date_text_view, "field 'startDateTextView'", JJUTextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.action_end_date_text_view, "field 'endDateTextView'", JJUTextView.class);
    target.compareAmountContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_container_linear_layout, "field 'compareAmountContainerLinearLayout'", LinearLayout.class);
    target.datePickerContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.action_date_picker_container_linear_layout, "field 'datePickerContainerLinearLayout'", LinearLayout.class);
    // The start date button calls the dialog's startDateTextView method; the debouncing listener
    // ignores taps that come too close together.
    view = Utils.findRequiredView(source, R.id.buttonStartDate, "method 'startDateTextView'");
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEndDate, "method 'endDateTextView'");
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDateTextView();
      }
    });
  }

  @Override
  public void unbind() {
    JJUActionWithDateAlertDialog target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTitleLeftTextView = null;
    target.amountTitleRightTextView = null;
    target.amountLeftTextView = null;
    target.amountRightTextView = null;
    target.startDateTextView = null;
    target.endDateTextView = null;
    target.compareAmountContainerLinearLayout = null;
    target.datePickerContainerLinearLayout = null;

    // Each listener holds the dialog, so removing it keeps the buttons from referencing the dialog
    // after unbind.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;

    // The parent clears its own fields last, after this class's.
    super.unbind();
  }
}
