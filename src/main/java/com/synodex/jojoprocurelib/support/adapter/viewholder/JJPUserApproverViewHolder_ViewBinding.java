/*
 * Connects an approver row to its JJPUserApproverViewHolder. It binds five text views, a checkbox
 * whose state changes reach onCheckedChanged, and a row click that reaches onClick. All lookups
 * happen in the constructor and throw IllegalStateException if the layout lacks a view or has one
 * of the wrong class. unbind clears every field and both listeners, and it may be called only
 * once.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPUserApproverViewHolder_ViewBinding implements Unbinder {
  private JJPUserApproverViewHolder target;

  /**
   * Saved apart from target.checkBox because unbind nulls that field before it removes the
   * listener.
   */
  private View checkBoxView;

  private View viewSource;

  @UiThread
  public JJPUserApproverViewHolder_ViewBinding(
      final JJPUserApproverViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_email_text_view, "field 'emailTextView'", JJUTextView.class);
    target.departmentTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_department_text_view, "field 'departmentTextView'", JJUTextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_amount_text_view, "field 'totalAmountTextView'", JJUTextView.class);
    target.totalRecordsTextView = Utils.findRequiredViewAsType(source, R.id.user_approver_total_records_text_view, "field 'totalRecordsTextView'", JJUTextView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.user_approver_checkbox, "field 'checkBox' and method 'onCheckedChanged'");
    target.checkBox = Utils.castView(view, R.id.user_approver_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Receives the new checked state. Changing the box's state from code also triggers this
        // call, not only a user tap.
        target.onCheckedChanged(p1);
      }
    });
    view = source;
    viewSource = view;
    // Row clicks are debounced. The checkbox is clickable itself, so it receives its own taps and
    // does not pass them to this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    JJPUserApproverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws even though the fields below are already null.
    this.target = null;

    target.nameTextView = null;
    target.emailTextView = null;
    target.departmentTextView = null;
    target.totalAmountTextView = null;
    target.totalRecordsTextView = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
