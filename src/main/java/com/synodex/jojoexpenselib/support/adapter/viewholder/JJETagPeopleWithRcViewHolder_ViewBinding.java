/*
 * Connects one row's views to a JJETagPeopleWithRcViewHolder through Butter Knife. The constructor
 * finds four views by id in source, stores them on the holder's fields, and adds click listeners
 * to the rc code text view and the delete button. These listeners call openRcPicker and deleteItem
 * on the holder. unbind undoes both steps and may run only once.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJETagPeopleWithRcViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It becomes null once the bindings are cleared, which
   * is how a second unbind is caught.
   */
  private JJETagPeopleWithRcViewHolder target;

  private View rcCodeView;

  private View deleteTagPeopleView;

  @UiThread
  public JJETagPeopleWithRcViewHolder_ViewBinding(final JJETagPeopleWithRcViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.namePersonTextView = Utils.findRequiredViewAsType(source, R.id.namePersonTextView, "field 'namePersonTextView'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from source, so the row layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.rcCodeTextView, "field 'rcCodeTextView' and method 'openRcPicker'");
    target.rcCodeTextView = Utils.castView(view, R.id.rcCodeTextView, "field 'rcCodeTextView'", TextView.class);
    // Kept as a plain View so unbind can still remove the listener after the holder's field has
    // been nulled.
    rcCodeView = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so fast
    // repeat taps do not each open the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openRcPicker();
      }
    });
    target.amountTagPersonEditText = Utils.findRequiredViewAsType(source, R.id.amountTagPersonEditText, "field 'amountTagPersonEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.deleteTagPeopleButton, "field 'deleteTagPeopleButton' and method 'deleteItem'");
    target.deleteTagPeopleButton = Utils.castView(view, R.id.deleteTagPeopleButton, "field 'deleteTagPeopleButton'", ImageView.class);
    deleteTagPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteItem();
      }
    });
  }

  @Override
  public void unbind() {
    JJETagPeopleWithRcViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namePersonTextView = null;
    target.rcCodeTextView = null;
    target.amountTagPersonEditText = null;
    target.deleteTagPeopleButton = null;

    rcCodeView.setOnClickListener(null);
    rcCodeView = null;
    deleteTagPeopleView.setOnClickListener(null);
    deleteTagPeopleView = null;
  }
}
