/*
 * Extends the item controller binding for the purchaser detail item screen, adding two cart
 * drawables and eight strings to the controller. The parent constructor runs first with the same
 * target and source, so any listeners it binds are attached before these fields are set. This
 * class does not override unbind, so cleanup is inherited as is.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaserDetailItemController_ViewBinding extends JJPItemController_ViewBinding {
  @UiThread
  public JJPPurchaserDetailItemController_ViewBinding(JJPPurchaserDetailItemController target,
      View source) {
    super(target, source);

    // Both the drawables and the strings come from the source view's context, so they match the
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icCart = ContextCompat.getDrawable(context, R.drawable.ic_cart);
    target.icCartRed = ContextCompat.getDrawable(context, R.drawable.ic_cart_circle_red);
    target.addToPurchaseCart = res.getString(R.string.add_to_purchase_cart);
    target.errorRequestedQuantity = res.getString(R.string.error_more_than_quantity);
    target.errorMoreThanOneVendor = res.getString(R.string.error_more_than_one_vendor);
    target.enterKeywordForSearchVendor = res.getString(R.string.enter_keyword_for_search_vendor);
    target.errorEmptyPrice = res.getString(R.string.error_empty_price);
    target.successAddToCart = res.getString(R.string.message_success_add_to_cart);
    target.confirmationAddToCart = res.getString(R.string.message_confirmation_add_to_cart);
    target.success = res.getString(R.string.success);
  }
}
