/*
 * Attaches the purchase-order generation controller to its layout. The constructor gives debounced
 * click listeners to seven views. Two of them, the toolbar back button and the left bottom button,
 * both call onBackPressed. Two more, the add-photo image button and its title text, both call
 * cameraAction. The numbering-format text calls numberingFormatClickAction, the right bottom
 * button calls createAction, and the toolbar submit button calls onClickPreview. Six strings, from
 * the no-data message to the VAT title, are then copied into the controller. unbind clears all
 * seven listeners once.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPGeneratePurchaseOrderController_ViewBinding implements Unbinder {
  private JJPGeneratePurchaseOrderController target;

  /**
   * Each of the seven view fields keeps the view it was bound to, so unbind can remove that view's
   * listener.
   */
  private View view605;

  private View view87e;

  private View view86c;

  private View view15d;

  private View view868;

  private View view30b;

  private View view160;

  @UiThread
  public JJPGeneratePurchaseOrderController_ViewBinding(final JJPGeneratePurchaseOrderController target,
      View source) {
    this.target = target;

    View view;
    // Tapping the numbering-format text view acts as a button here, through
    // numberingFormatClickAction.
    view = Utils.findRequiredView(source, R.id.generate_po_numbering_format_text_view, "method 'numberingFormatClickAction'");
    view605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.numberingFormatClickAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view87e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    // The left bottom button goes back in the same way as the toolbar back button: both call
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'onBackPressed'");
    view86c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'createAction'");
    view15d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createAction();
      }
    });
    // The toolbar submit button opens a preview instead of creating the order; creating is done by
    // the right bottom button through createAction.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'onClickPreview'");
    view868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPreview();
      }
    });
    // The image button and the title text bound next both start cameraAction, so a tap on either
    // opens the camera.
    view = Utils.findRequiredView(source, R.id.add_photo_image_image_button, "method 'cameraAction'");
    view30b = view;
    // Every listener is a separate debounced instance, but all of them call the same target
    // captured from the constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cameraAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_image_title_text_view, "method 'cameraAction'");
    view160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cameraAction();
      }
    });

    // The strings are read once from the context of source and stay on the controller after
    // unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.noDataAvailable = res.getString(R.string.no_data_available);
    target.emptyNumberingFormat = res.getString(R.string.error_empty_numbering_format);
    target.titleAuthorizeSignature = res.getString(R.string.authorize_signature);
    target.titleAuthorizeVerify = res.getString(R.string.authorize_verify);
    target.noVerifier = res.getString(R.string.error_no_verifier);
    target.vatTitle = res.getString(R.string.vat);
  }

  @Override
  public void unbind() {
    JJPGeneratePurchaseOrderController target = this.target;
    // A second unbind throws here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven listeners are set to null, including both pairs that share a handler, so no view
    // still refers to the controller.
    view605.setOnClickListener(null);
    view605 = null;
    view87e.setOnClickListener(null);
    view87e = null;
    view86c.setOnClickListener(null);
    view86c = null;
    view15d.setOnClickListener(null);
    view15d = null;
    view868.setOnClickListener(null);
    view868 = null;
    view30b.setOnClickListener(null);
    view30b = null;
    view160.setOnClickListener(null);
    view160 = null;
  }
}
