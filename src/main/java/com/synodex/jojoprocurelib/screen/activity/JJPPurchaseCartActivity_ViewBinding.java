/*
 * Binds JJPPurchaseCartActivity's toolbar widgets, tab layout and view pager by id from the
 * window's content, and reads the purchase cart title string. unbind nulls the five view fields.
 * The class is final, so unbind offers no subclass hook and needs no @CallSuper.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPurchaseCartActivity_ViewBinding implements Unbinder {
  private JJPPurchaseCartActivity target;

  @UiThread
  public JJPPurchaseCartActivity_ViewBinding(JJPPurchaseCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPPurchaseCartActivity_ViewBinding(JJPPurchaseCartActivity target, View source) {
    this.target = target;

    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    // The cart button is looked up under the toolbar's submit-button id, so the toolbar layout
    // must place it there.
    target.cartToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'cartToolbarImageButton'", ImageButton.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    // The tab layout and the pager are only bound here and are not linked to each other.
    target.cartTabLayout = Utils.findRequiredViewAsType(source, R.id.purchase_cart_tab_layout, "field 'cartTabLayout'", TabLayout.class);
    target.cartViewPager = Utils.findRequiredViewAsType(source, R.id.purchase_cart_view_pager, "field 'cartViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // purchaseCart is a String read once from the source view's resources; unbind does not clear
    // it.
    target.purchaseCart = res.getString(R.string.purchase_cart);
  }

  @Override
  public void unbind() {
    JJPPurchaseCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backToolbarImageButton = null;
    target.cartToolbarImageButton = null;
    target.titleToolbarTextView = null;
    target.cartTabLayout = null;
    target.cartViewPager = null;
  }
}
