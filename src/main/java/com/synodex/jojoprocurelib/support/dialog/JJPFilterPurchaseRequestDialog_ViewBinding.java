/*
 * Uses ButterKnife to bind a purchase-request filter dialog's title, message and two tappable
 * rows. The constructor resolves each view under source and makes a debounced click on each row
 * call purchaseRequestAction or userButtonAction on the dialog. unbind, which may run only once,
 * clears those fields and listeners.
 */
package com.synodex.jojoprocurelib.support.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPFilterPurchaseRequestDialog_ViewBinding implements Unbinder {
  private JJPFilterPurchaseRequestDialog target;

  /**
   * These views are held separately so unbind can detach their listeners after the dialog's own
   * button fields are set to null.
   */
  private View purchaseRequestButtonClickableView;
  private View userButtonClickableView;

  @UiThread
  public JJPFilterPurchaseRequestDialog_ViewBinding(final JJPFilterPurchaseRequestDialog target,
      View source) {
    this.target = target;

    View view;
    target.purchaseRequestTitleTextView = Utils.findRequiredViewAsType(source, R.id.approved_purchase_request_title_text_view, "field 'purchaseRequestTitleTextView'", JJUTextView.class);
    target.purchaseRequestMessageTextView = Utils.findRequiredViewAsType(source, R.id.approved_purchase_request_message_text_view, "field 'purchaseRequestMessageTextView'", JJUTextView.class);
    // A LinearLayout serves as the button here. findRequiredView throws IllegalStateException if
    // the ID is absent, and castView throws it if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.approved_purchase_request_purchase_request_linear_layout, "field 'purchaseRequestButton' and method 'purchaseRequestAction'");
    target.purchaseRequestButton = Utils.castView(view, R.id.approved_purchase_request_purchase_request_linear_layout, "field 'purchaseRequestButton'", LinearLayout.class);
    purchaseRequestButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.purchaseRequestAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.approved_purchase_request_user_linear_layout, "field 'userButton' and method 'userButtonAction'");
    target.userButton = Utils.castView(view, R.id.approved_purchase_request_user_linear_layout, "field 'userButton'", LinearLayout.class);
    userButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.userButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which is what
    // makes a repeated unbind throw.
    JJPFilterPurchaseRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseRequestTitleTextView = null;
    target.purchaseRequestMessageTextView = null;
    target.purchaseRequestButton = null;
    target.userButton = null;

    // Setting the listener to null releases the anonymous listener, and with it the dialog it
    // captured.
    purchaseRequestButtonClickableView.setOnClickListener(null);
    purchaseRequestButtonClickableView = null;
    userButtonClickableView.setOnClickListener(null);
    userButtonClickableView = null;
  }
}
