/*
 * Connects a signing list row to its JJPSignListViewHolder: a checkbox, three text views and the
 * row itself. Checkbox state changes go to onCheckChanged with the new checked value, and taps on
 * the row go to onClick. unbind detaches both listeners and nulls the fields, and it works only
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

public final class JJPSignListViewHolder_ViewBinding implements Unbinder {
  private JJPSignListViewHolder target;

  /**
   * Kept as a plain View so unbind can remove the checked-change listener without the holder
   * field, which unbind nulls first.
   */
  private View checkBoxView;

  private View viewSource;

  @UiThread
  public JJPSignListViewHolder_ViewBinding(
      final JJPSignListViewHolder target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps so the raw view can be kept in checkBoxView. A missing id or a
    // view that is not a CheckBox throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.sign_list_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.sign_list_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state. This callback also runs when code calls setChecked with a
        // different value, not only when the user taps.
        target.onCheckChanged(p1);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.sign_list_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.requestedByTextView = Utils.findRequiredViewAsType(source, R.id.sign_list_name_text_view, "field 'requestedByTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.sign_list_date_text_view, "field 'dateTextView'", JJUTextView.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    JJPSignListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.titleTextView = null;
    target.requestedByTextView = null;
    target.dateTextView = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    // Both listeners are removed through the saved views, not the holder's fields, so nulling
    // those fields first is harmless.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
