/*
 * Binds the bottom menu of a JJPPurchaseRequestListController. The right icon and right text both
 * call submitDialog, the center icon and center text both call createPurchaseRequestAction, and
 * five strings for errors, empty data and submit confirmation are copied from resources into the
 * controller. Each of the four views gets its own debounced listener and its own field, so unbind
 * can detach all four; a second unbind throws.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPPurchaseRequestListController_ViewBinding implements Unbinder {
  private JJPPurchaseRequestListController target;

  private View view2131493089;

  private View view2131493092;

  private View view2131493087;

  private View view2131493090;

  @UiThread
  public JJPPurchaseRequestListController_ViewBinding(final JJPPurchaseRequestListController target,
      View source) {
    this.target = target;

    View view;
    // Binding icon and label separately makes a tap on either part of a menu item run the same
    // action. A missing id for any of the four throws before the strings are read.
    view = Utils.findRequiredView(source, R.id.buttom_menu_icon_right, "method 'submitDialog'");
    view2131493089 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. Tapping the icon
    // and then the text of the same item in quick succession therefore still runs submitDialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_menu_text_right, "method 'submitDialog'");
    view2131493092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_menu_icon_center, "method 'createPurchaseRequestAction'");
    view2131493087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPurchaseRequestAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_menu_text_center, "method 'createPurchaseRequestAction'");
    view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPurchaseRequestAction();
      }
    });
    // Strings are taken once, from the root view's context at bind time, and are not refreshed by
    // unbind or by later configuration changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.error = res.getString(R.string.error);
    target.noDataAvailable = res.getString(R.string.no_data_available);
    target.messageSubmitAll = res.getString(R.string.message_submit_all);
    target.messageSubmitSelected = res.getString(R.string.message_submit_selected);
    target.confirmation = res.getString(R.string.confirmation);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493089.setOnClickListener(null);
    view2131493089 = null;
    view2131493092.setOnClickListener(null);
    view2131493092 = null;
    view2131493087.setOnClickListener(null);
    view2131493087 = null;
    view2131493090.setOnClickListener(null);
    view2131493090 = null;
  }
}
