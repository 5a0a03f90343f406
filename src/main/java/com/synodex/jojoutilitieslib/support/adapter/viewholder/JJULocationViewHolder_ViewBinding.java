/*
 * Binds a location row by assigning the name and address text views to the holder's fields. A
 * click on the container layout calls the holder's onClickView through a debounced listener.
 * unbind clears both fields and the listener, and throws if the binding was already cleared.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJULocationViewHolder_ViewBinding implements Unbinder {
  private JJULocationViewHolder target;

  /**
   * The container is clickable but is not a holder field, so this reference is what unbind uses to
   * detach it.
   */
  private View containerClickView;

  @UiThread
  public JJULocationViewHolder_ViewBinding(final JJULocationViewHolder target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the row or the view is not a JJUTextView.
    target.locationNameTextview = Utils.findRequiredViewAsType(source, R.id.adapter_location_name_text_view, "field 'locationNameTextview'", JJUTextView.class);
    target.locationAddressTextView = Utils.findRequiredViewAsType(source, R.id.adapter_location_address_text_view, "field 'locationAddressTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.adapter_location_container_linear_layout, "method 'onClickView'");
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJULocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationNameTextview = null;
    target.locationAddressTextView = null;

    // Removing the listener drops the container's reference to the holder.
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
