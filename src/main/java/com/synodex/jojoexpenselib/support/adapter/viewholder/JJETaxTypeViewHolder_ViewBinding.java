/*
 * Connects a JJETaxTypeViewHolder to its row. The constructor finds the name text view by id and
 * stores it on the holder. It then puts a click listener on the whole row that calls
 * onItemClicked$JojoExpenseLib_release. unbind undoes both steps.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETaxTypeViewHolder_ViewBinding implements Unbinder {
  private JJETaxTypeViewHolder target;

  private View viewSource;

  @UiThread
  public JJETaxTypeViewHolder_ViewBinding(final JJETaxTypeViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_tax_type_name_text_view, "field 'nameTextView'", JJUTextView.class);
    // The listener goes on source itself rather than on a child view, so a tap anywhere in the row
    // runs the holder's handler.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETaxTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
