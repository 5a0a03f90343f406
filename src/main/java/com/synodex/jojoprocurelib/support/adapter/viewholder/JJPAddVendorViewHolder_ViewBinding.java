/*
 * Binds an add-vendor row: the click-here view forwards debounced taps to the holder's onCLick,
 * and unbind detaches that listener once, throwing if called again.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPAddVendorViewHolder_ViewBinding implements Unbinder {
  private JJPAddVendorViewHolder target;

  private View clickHereView;

  @UiThread
  public JJPAddVendorViewHolder_ViewBinding(final JJPAddVendorViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted method name, spelled as the holder spells it, appears in the exception if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.adapter_add_vendor_click_here, "method 'onCLick'");
    clickHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is checked before the listener is removed, so a second call fails fast instead of
    // touching a view that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickHereView.setOnClickListener(null);
    clickHereView = null;
  }
}
