/*
 * Looks up the number and name TextViews of a document list row, stores them in a
 * JJEDocumentListViewHolder, and clears both on unbind. No listeners are attached.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJEDocumentListViewHolder_ViewBinding implements Unbinder {
  private JJEDocumentListViewHolder target;

  @UiThread
  public JJEDocumentListViewHolder_ViewBinding(JJEDocumentListViewHolder target, View source) {
    this.target = target;

    // The required type here is a plain TextView, so any TextView subclass in the layout also
    // passes the cast.
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.doc_list_number_text_view, "field 'numberTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.doc_list_name_text_view, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JJEDocumentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTextView = null;
    target.nameTextView = null;
  }
}
