/*
 * Extends the item controller's binding for the approver detail item screen. The superclass
 * constructor runs first and binds all the item views, listeners and strings. This class then adds
 * four more message strings. It inherits unbind, so listener cleanup is unchanged and the added
 * strings stay on the controller.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.synodex.jojoprocurelib.R;

public final class JJPApproverDetailItemController_ViewBinding extends JJPItemController_ViewBinding {
  @UiThread
  public JJPApproverDetailItemController_ViewBinding(JJPApproverDetailItemController target,
      View source) {
    // This must be the first statement; afterwards target already has the listeners and strings
    // set by JJPItemController_ViewBinding.
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.approveItem = res.getString(R.string.message_approve_item);
    target.rejectItem = res.getString(R.string.message_reject_item);
    target.addToPurchaseCart = res.getString(R.string.add_to_purchase_cart);
    target.errorOverQuantity = res.getString(R.string.message_over_quantity);
  }
}
