/*
 * Connects a photo input row's layout to its holder with ButterKnife. The constructor finds the
 * delete button, name text and photo by id and stores them in the holder's fields. It routes
 * clicks on the button and the photo to the holder's onClickDelete and onClickPhoto. unbind
 * reverses all of this and works only once per binding, because it nulls target on the first call.
 * The constructor must run on the UI thread, before any of the holder's view fields are read.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * The delete button and the photo are both fields and click targets, so each is looked up once.
 */
public final class JJUAdditionalInputPhotoViewHolder_ViewBinding implements Unbinder {
  private JJUAdditionalInputPhotoViewHolder target;

  /**
   * Kept so unbind can detach the listener after the holder's own field has been cleared.
   */
  private View deleteClickView;

  private View photoClickView;

  @UiThread
  public JJUAdditionalInputPhotoViewHolder_ViewBinding(final JJUAdditionalInputPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the row layout. The description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.adapter_additional_input_photo_linear_delete_button, "field 'deleteButton' and method 'onClickDelete'");
    target.deleteButton = Utils.castView(view, R.id.adapter_additional_input_photo_linear_delete_button, "field 'deleteButton'", ImageButton.class);
    deleteClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // handling the previous one, so a quick double tap does not delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_additional_input_photo_text_view, "field 'nameTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.adapter_additional_input_photo_photo_image_view, "field 'photoImageView' and method 'onClickPhoto'");
    target.photoImageView = Utils.castView(view, R.id.adapter_additional_input_photo_photo_image_view, "field 'photoImageView'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJUAdditionalInputPhotoViewHolder target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteButton = null;
    target.nameTextView = null;
    target.photoImageView = null;

    // Removing the listeners breaks the views' references to the holder through the anonymous
    // listeners.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
  }
}
