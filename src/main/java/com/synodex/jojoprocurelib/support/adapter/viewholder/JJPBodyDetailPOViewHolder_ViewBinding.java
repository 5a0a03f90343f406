/*
 * Binds a detail-row holder to its views: an icon and a name view go into the holder's fields, and
 * a debounced tap on the whole row calls onClick. unbind clears both fields and the row listener,
 * and throws if called twice.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPBodyDetailPOViewHolder_ViewBinding implements Unbinder {
  private JJPBodyDetailPOViewHolder target;

  private View viewSource;

  @UiThread
  public JJPBodyDetailPOViewHolder_ViewBinding(final JJPBodyDetailPOViewHolder target, View source) {
    this.target = target;

    View view;
    // The ids are the tag-picker row ids, which the category picker holder also uses, so this
    // holder expects that same row layout.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.adapter_tag_picker_icon_image_view, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_tag_picker_name_text_view, "field 'nameTextView'", JJUTextView.class);
    // The root view itself gets the listener, so any tap inside the row that no child consumes
    // reaches onClick.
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
    JJPBodyDetailPOViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder's view references so a recycled holder does not keep views after unbinding.
    target.imageView = null;
    target.nameTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
