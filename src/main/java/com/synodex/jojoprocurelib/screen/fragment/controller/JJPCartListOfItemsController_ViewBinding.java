/*
 * Binds a JJPCartListOfItemsController. The generate-PO button gets a debounced click listener
 * that calls generatePOAction, and six message strings are read from resources into the
 * controller's fields. unbind detaches the listener only, so the strings stay set, and a second
 * unbind throws.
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

public final class JJPCartListOfItemsController_ViewBinding implements Unbinder {
  private JJPCartListOfItemsController target;

  private View view2131493478;

  @UiThread
  public JJPCartListOfItemsController_ViewBinding(final JJPCartListOfItemsController target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_of_items_generate_po_button, "method 'generatePOAction'");
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generatePOAction();
      }
    });
    // Strings are resolved once, using the configuration of the root view's context at bind time.
    // A later configuration change does not update them unless the controller is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.createAllCart = res.getString(R.string.message_create_all_po);
    target.createSelectedCart = res.getString(R.string.message_create_selected_po);
    target.confirmation = res.getString(R.string.confirmation);
    target.messageDeleteCart = res.getString(R.string.message_delete_data_cart);
    target.success = res.getString(R.string.success);
    target.successGeneratePo = res.getString(R.string.message_success_generate_po);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops the anonymous class, and with it the reference to the
    // controller that it captured from the constructor parameter.
    view2131493478.setOnClickListener(null);
    view2131493478 = null;
  }
}
