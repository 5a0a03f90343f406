/*
 * Binds BTVoucherActivity's view pager, toolbar title and toolbar back button, and forwards
 * back-button clicks to backPressed through a debounced listener. unbind clears those fields and
 * that listener exactly once.
 */
package com.synodex.biztrip.screen.activity.voucher;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTVoucherActivity_ViewBinding implements Unbinder {
  private BTVoucherActivity target;

  private View toolbarBackButtonView;

  @UiThread
  public BTVoucherActivity_ViewBinding(BTVoucherActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated into the
    // activity before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTVoucherActivity_ViewBinding(final BTVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitle'", JJUTextView.class);
    // The back button is needed both as a field and as a click source, so it is looked up once,
    // cast for toolbarBackButton, and kept as toolbarBackButtonView.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'toolbarBackButton' and method 'backPressed'");
    target.toolbarBackButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'toolbarBackButton'", ImageButton.class);
    toolbarBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BTVoucherActivity target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbarTitle = null;
    target.toolbarBackButton = null;

    // Removing the listener drops its captured reference to the activity.
    toolbarBackButtonView.setOnClickListener(null);
    toolbarBackButtonView = null;
  }
}
