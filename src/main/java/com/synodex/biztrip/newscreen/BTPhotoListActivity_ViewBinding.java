/*
 * Binds the photo list activity's title text and photo list to its views and sends back-button
 * taps to onBackClick. unbind releases all of these.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTPhotoListActivity_ViewBinding implements Unbinder {
  private BTPhotoListActivity target;

  private View backImageButton;

  /**
   * This convenience entry uses the window's decor view as root, so it only finds views after the
   * activity has set its content view.
   */
  @UiThread
  public BTPhotoListActivity_ViewBinding(BTPhotoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTPhotoListActivity_ViewBinding(final BTPhotoListActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onBackClick'");
    backImageButton = view;
    // The listener captures target, which is why unbind must clear it as well as the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTPhotoListActivity target = this.target;
    // A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.photoRecyclerView = null;

    backImageButton.setOnClickListener(null);
    backImageButton = null;
  }
}
