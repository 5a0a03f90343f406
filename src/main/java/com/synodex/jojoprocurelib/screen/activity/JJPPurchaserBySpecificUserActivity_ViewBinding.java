/*
 * Binds JJPPurchaserBySpecificUserActivity's toolbar buttons, title and content FrameLayout by id,
 * and loads a cart icon and a purchase string for it. unbind clears the four view fields, but the
 * drawable and the string stay set.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPurchaserBySpecificUserActivity_ViewBinding implements Unbinder {
  private JJPPurchaserBySpecificUserActivity target;

  @UiThread
  public JJPPurchaserBySpecificUserActivity_ViewBinding(JJPPurchaserBySpecificUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPPurchaserBySpecificUserActivity_ViewBinding(JJPPurchaserBySpecificUserActivity target,
                                                        View source) {
    this.target = target;

    target.backToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backToolbarImageButton'", ImageButton.class);
    // The purchase cart button uses the toolbar's submit-button id, the same id the purchase cart
    // screen binds for its own cart button.
    target.purchaseCartToolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'purchaseCartToolbarImageButton'", ImageButton.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    // Only the container is bound here; none of its child views are looked up.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.purchaser_by_specific_user_frame_layout, "field 'frameLayout'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable resolves the icon against the source view's context and its theme;
    // the result stays on the activity after unbind.
    target.icCart = ContextCompat.getDrawable(context, R.drawable.ic_cart);
    target.purchase = res.getString(R.string.purchase);
  }

  @Override
  public void unbind() {
    JJPPurchaserBySpecificUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backToolbarImageButton = null;
    target.purchaseCartToolbarImageButton = null;
    target.titleToolbarTextView = null;
    target.frameLayout = null;
  }
}
