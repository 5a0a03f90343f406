/*
 * Copies three strings from resources into a JJPDetailPODocumentController's fields. No views are
 * looked up and no listeners are attached.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.synodex.jojoprocurelib.R;

public final class JJPDetailPODocumentController_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public JJPDetailPODocumentController_ViewBinding(JJPDetailPODocumentController target,
      View view) {
    // This form takes only the view's context and delegates to the other constructor, so both
    // constructors bind the same strings.
    this(target, view.getContext());
  }

  @UiThread
  public JJPDetailPODocumentController_ViewBinding(JJPDetailPODocumentController target,
      Context context) {
    Resources res = context.getResources();
    target.viewDocument = res.getString(R.string.view_document);
    target.otherDocument = res.getString(R.string.other_document);
    target.purchaseOrder = res.getString(R.string.purchase_order);
  }

  /**
   * Nothing is held to release, so unbind does nothing and, unlike the other bindings here, may be
   * called any number of times.
   */
  @Override
  public void unbind() {
  }
}
