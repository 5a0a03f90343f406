/*
 * Binds the attach document row: it sets four view fields and adds two click handlers that call
 * the holder's onContainerClicked and onDeleteClicked. The delete button is both a field and a
 * click target under the same id. Clicks go through ButterKnife's debouncing listener, which
 * ignores further clicks until the current one has been posted. unbind clears the fields, detaches
 * both listeners and forgets the views.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.ImageButton;
import com.synodex.jojoexpenselib.support.extension.view.JJEImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEAttachDocumentViewHolder by id and wires its click handlers.
 */
public final class JJEAttachDocumentViewHolder_ViewBinding implements Unbinder {
  private JJEAttachDocumentViewHolder target;

  /**
   * Kept so that unbind can remove the listener set on the row container.
   */
  private View view0;

  private View view1;

  @UiThread
  public JJEAttachDocumentViewHolder_ViewBinding(final JJEAttachDocumentViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_attach_imageview, "field 'imageView'", JJEImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_attach_name, "field 'nameTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.item_attach_date, "field 'dateTextView'", JJUTextView.class);
    target.deleteImageButton = Utils.findRequiredViewAsType(source, R.id.item_attach_delete, "field 'deleteImageButton'", ImageButton.class);
    view0 = Utils.findRequiredView(source, R.id.item_attach_container, "method 'onContainerClicked'");
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClicked();
      }
    });
    // The same view as deleteImageButton, looked up again so that its click handler can be set.
    view1 = Utils.findRequiredView(source, R.id.item_attach_delete, "method 'onDeleteClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEAttachDocumentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.deleteImageButton = null;
    // Listeners are removed before the references are dropped, so a click after unbind no longer
    // reaches the released holder.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
