/*
 * Builds on the purchase request binding for the purchaser detail screen. super wires the seven
 * click listeners and loads the shared strings and icons, and then this constructor adds two cart
 * drawables and a rejection message. Cleanup comes from the inherited unbind, which leaves all
 * target fields as they are.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaserDetailPurchaseRequestController_ViewBinding
    extends JJPPurchaseRequestController_ViewBinding {
  @UiThread
  public JJPPurchaserDetailPurchaseRequestController_ViewBinding(
      JJPPurchaserDetailPurchaseRequestController target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.icCart = ContextCompat.getDrawable(context, R.drawable.ic_cart);
    target.icCartRed = ContextCompat.getDrawable(context, R.drawable.ic_cart_circle_red);
    target.messageReject = res.getString(R.string.message_rejected_selected);
  }
}
