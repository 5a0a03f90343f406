/*
 * Binds a JJEMultipleExpensePickerLinearLayout. An icon image, a name label and an amount label
 * are read into its fields. Two further views get click handlers: a delete button that calls
 * onDeleteImageClicked and the container layout that calls onOpenExpenseClicked. The clickable
 * views are stored only in this class, not on the target, so unbind is the one place that can
 * detach them.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJEMultipleExpensePickerLinearLayout_ViewBinding implements Unbinder {
  private JJEMultipleExpensePickerLinearLayout target;

  /**
   * Delete button, kept only to clear its listener on unbind.
   */
  private View view2131493763;

  /**
   * Container layout, kept for the same reason.
   */
  private View view2131493762;

  @UiThread
  public JJEMultipleExpensePickerLinearLayout_ViewBinding(JJEMultipleExpensePickerLinearLayout target) {
    this(target, target);
  }

  @UiThread
  public JJEMultipleExpensePickerLinearLayout_ViewBinding(final JJEMultipleExpensePickerLinearLayout target,
      View source) {
    this.target = target;

    View view;
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.multiple_expense_picker_icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.multiple_expense_picker_name_text_view, "field 'nameTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.multiple_expense_picker_amount_text_view, "field 'amountTextView'", TextView.class);
    // Looked up without a cast because only its click is used; it must still exist, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.multiple_expense_picker_delete_image_button, "method 'onDeleteImageClicked'");
    view2131493763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_expense_picker_container_linear_layout, "method 'onOpenExpenseClicked'");
    view2131493762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap on the container goes to the target's open handler, debounced like the delete
        // button.
        target.onOpenExpenseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEMultipleExpensePickerLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
    target.amountTextView = null;

    // Listeners are removed after the fields are nulled; the saved views are still set at this
    // point because only target fields were cleared.
    view2131493763.setOnClickListener(null);
    view2131493763 = null;
    view2131493762.setOnClickListener(null);
    view2131493762 = null;
  }
}
