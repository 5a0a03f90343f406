/*
 * Wires a menu row by finding its views, storing four of them in the holder and routing taps on
 * three views to three holder methods. The delete button is looked up only to receive a listener
 * and fills no holder field. The three clickable views are also kept in this object, so unbind can
 * clear the holder's fields and still reach those views to detach their listeners.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJEMenuExpensePickerViewHolder_ViewBinding implements Unbinder {
  private JJEMenuExpensePickerViewHolder target;

  /**
   * Kept here rather than on the holder so unbind can remove the click listeners from exactly the
   * views they were set on.
   */
  private View addLinearLayoutView;
  private View menuRelativeLayoutView;
  private View deleteButtonView;

  @UiThread
  public JJEMenuExpensePickerViewHolder_ViewBinding(final JJEMenuExpensePickerViewHolder target,
                                                    View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so the same instance both fills the field and
    // receives the listener; the description names the field and the method so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.menu_expense_picker_add_linear_layout, "field 'addLinearLayout' and method 'expensePickerClicked'");
    target.addLinearLayout = Utils.castView(view, R.id.menu_expense_picker_add_linear_layout, "field 'addLinearLayout'", LinearLayout.class);
    addLinearLayoutView = view;
    // The debouncing listener ignores clicks on any debounced view that arrive before the main
    // thread re-enables clicking after the previous one, so a quick double tap gives a single
    // expensePickerClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expensePickerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_expense_picker_menu_relative_layout, "field 'menuRelativeLayout' and method 'onMenuExpenseClicked'");
    target.menuRelativeLayout = Utils.castView(view, R.id.menu_expense_picker_menu_relative_layout, "field 'menuRelativeLayout'", RelativeLayout.class);
    menuRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuExpenseClicked();
      }
    });
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.menu_expense_picker_logo_image_view, "field 'logoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.menu_expense_picker_name_text_view, "field 'nameTextView'", TextView.class);
    // Looked up without a type because only its listener is needed, so any view at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.menu_expense_picker_delete_image_button, "method 'onDeleteMenuClicked'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEMenuExpensePickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLinearLayout = null;
    target.menuRelativeLayout = null;
    target.logoImageView = null;
    target.nameTextView = null;

    // The anonymous listeners capture target, so each is detached before its view reference is
    // dropped; otherwise a retained view would keep the unbound holder reachable and could still
    // call into it.
    addLinearLayoutView.setOnClickListener(null);
    addLinearLayoutView = null;
    menuRelativeLayoutView.setOnClickListener(null);
    menuRelativeLayoutView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
