/*
 * Extends the purchase-request controller's binding for the approver detail screen. It first calls
 * the superclass constructor with the same target and source. It then copies four approve and
 * reject message strings from the resources of source into the controller. There is no unbind
 * override, so the superclass's unbind handles any cleanup.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.synodex.jojoprocurelib.R;

public final class JJPApproverDetailPurchaseRequestController_ViewBinding extends JJPPurchaseRequestController_ViewBinding {
  @UiThread
  public JJPApproverDetailPurchaseRequestController_ViewBinding(JJPApproverDetailPurchaseRequestController target,
      View source) {
    super(target, source);

    // The superclass has already run by this point, so these four assignments come after anything
    // it sets on target.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.approveAllItem = res.getString(R.string.message_approve_all_item);
    target.approveSelectedItem = res.getString(R.string.message_approve_selected_item);
    target.rejectSelectedItem = res.getString(R.string.message_reject_selected_item);
    target.rejectNoneItem = res.getString(R.string.message_reject_none_item);
  }
}
