/*
 * Binds one passenger row onto BTPassengerViewHolder: a profile image, a name text view and a
 * delete image. Taps on the profile image call onPassengerClicked and taps on the delete image
 * call onDeleteClicked. Both click targets are also holder fields, so each is looked up once and
 * reused for its listener. unbind clears the fields and both listeners and works only once.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.biztrip.R;

public final class BTPassengerViewHolder_ViewBinding implements Unbinder {
  private BTPassengerViewHolder target;

  /**
   * Kept so unbind can detach the profile image's listener.
   */
  private View viewProfilePersonImage;

  private View viewDeletePersonImage;

  @UiThread
  public BTPassengerViewHolder_ViewBinding(final BTPassengerViewHolder target, View source) {
    this.target = target;

    View view;
    // The view with id profilePersonImage must be a CircularImageView, or the cast throws
    // IllegalStateException during construction.
    view = Utils.findRequiredView(source, R.id.profilePersonImage, "field 'profileImageView' and method 'onPassengerClicked'");
    target.profileImageView = Utils.castView(view, R.id.profilePersonImage, "field 'profileImageView'", CircularImageView.class);
    viewProfilePersonImage = view;
    // Debounced, so a quick second tap before the listener re-enables does not repeat
    // onPassengerClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengerClicked();
      }
    });
    // namePerson is filled from the view with id namePersonTextView; the field name and the id
    // differ.
    target.namePerson = Utils.findRequiredViewAsType(source, R.id.namePersonTextView, "field 'namePerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deletePersonImage, "field 'deletePersonImage' and method 'onDeleteClicked'");
    target.deletePersonImage = Utils.castView(view, R.id.deletePersonImage, "field 'deletePersonImage'", ImageView.class);
    viewDeletePersonImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.namePerson = null;
    target.deletePersonImage = null;

    // Removing both listeners drops their captured reference to target, so the views no longer
    // keep the holder.
    viewProfilePersonImage.setOnClickListener(null);
    viewProfilePersonImage = null;
    viewDeletePersonImage.setOnClickListener(null);
    viewDeletePersonImage = null;
  }
}
