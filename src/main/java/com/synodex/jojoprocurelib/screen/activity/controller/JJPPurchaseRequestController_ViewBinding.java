/*
 * Connects a purchase request controller to its layout. Seven views under source get debounced
 * click listeners that call controller methods, and a set of drawables and strings is copied into
 * the controller's fields. All of this happens once in the constructor on the UI thread, listeners
 * first and resources after; unbind reverses only the listener part. The class is open for
 * extension, and subclasses reuse this constructor through super before adding fields of their
 * own.
 */
package com.synodex.jojoprocurelib.screen.activity.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public class JJPPurchaseRequestController_ViewBinding implements Unbinder {
  /**
   * The controller that receives the click calls and resource fields; unbind sets it to null, and
   * that is how a second unbind is detected.
   */
  private JJPPurchaseRequestController target;

  /**
   * Each view field keeps a found view only so unbind can remove its listener later; the resource
   * fields on the target are not tracked here.
   */
  private View view2131493888;

  private View view2131493227;

  private View view2131493230;

  private View view2131493890;

  private View view2131493413;

  private View view2131493414;

  private View view2131493889;

  @UiThread
  public JJPPurchaseRequestController_ViewBinding(final JJPPurchaseRequestController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source and puts the quoted method text in
    // its message, so a missing view stops the constructor before any later listener or resource
    // field is set.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackPressed'");
    view2131493888 = view;
    // The debouncing listener ignores a rapid second tap, so a fast double tap triggers
    // onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_purchase_request_category_input_text_view, "method 'validationCategoryAction'");
    view2131493227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validationCategoryAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_purchase_request_gl_account_input_text_view, "method 'glAccountIntentAction'");
    view2131493230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.glAccountIntentAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'toolbarSubmitAction'");
    view2131493890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarSubmitAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'saveToDraftAction'");
    view2131493413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveToDraftAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'submitAction'");
    view2131493414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAction();
      }
    });
    // The help button in the toolbar is routed to cartAction, not to a help method.
    view = Utils.findRequiredView(source, R.id.toolbar_help_image_button, "method 'cartAction'");
    view2131493889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cartAction();
      }
    });
    // Resources are read from the source view's context after all listeners are attached, so the
    // strings reflect the configuration active at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.iconAccept = ContextCompat.getDrawable(context, R.drawable.ic_accept);
    target.iconReject = ContextCompat.getDrawable(context, R.drawable.ic_reject);
    target.iconDelete = ContextCompat.getDrawable(context, R.drawable.ic_trash);
    target.iconLog = ContextCompat.getDrawable(context, R.drawable.ic_clock);
    target.approve = res.getString(R.string.approve);
    target.reject = res.getString(R.string.reject);
    target.purchaseRequest = res.getString(R.string.purchase_request);
    target.confirmation = res.getString(R.string.confirmation);
    target.messageDeleteData = res.getString(R.string.message_delete_data);
    target.listOfItem = res.getString(R.string.list_of_items);
    target.addItem = res.getString(R.string.add_item);
    target.errorSelectCategoryFirst = res.getString(R.string.error_select_category_first);
    target.errorProcurementTitle = res.getString(R.string.error_empty_procurement_title);
    target.errorSelectCategory = res.getString(R.string.error_select_category);
    target.errorEmptyItem = res.getString(R.string.error_empty_item);
    target.errorGlAccount = res.getString(R.string.error_select_gl_account);
    target.selectGlAcount = res.getString(R.string.select_gl_account);
    target.emptyCategory = res.getString(R.string.message_empty_category);
    target.emptyNotes = res.getString(R.string.error_empty_notes);
    target.requesterName = res.getString(R.string.requester_name);
    target.exampleName = res.getString(R.string.example_name);
    target.emptyRequesterName = res.getString(R.string.error_empty_requester_name);
    target.messageOverBudget = res.getString(R.string.message_over_budget);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so unbind is meant to pair one-to-one
    // with construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493888.setOnClickListener(null);
    view2131493888 = null;
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493230.setOnClickListener(null);
    view2131493230 = null;
    view2131493890.setOnClickListener(null);
    view2131493890 = null;
    view2131493413.setOnClickListener(null);
    view2131493413 = null;
    view2131493414.setOnClickListener(null);
    view2131493414 = null;
    view2131493889.setOnClickListener(null);
    view2131493889 = null;
  }
}
