/*
 * Binds a JJPReportController's date-range and action views. The start-date text and image both
 * call startDateAction, the end-date text and image both call endDateAction, the right bar button
 * calls searchAction and the left one calls exportAction. Six views each get a debounced listener
 * and a field, and two error strings are copied from resources into the controller. unbind
 * detaches all six listeners and throws on a second call; the strings stay set.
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

public final class JJPReportController_ViewBinding implements Unbinder {
  private JJPReportController target;

  private View view2131493692;

  private View view2131493691;

  private View view2131493686;

  private View view2131493685;

  private View view2131493414;

  private View view2131493413;

  @UiThread
  public JJPReportController_ViewBinding(final JJPReportController target, View source) {
    this.target = target;

    View view;
    // Text and image are bound to the same method, so a tap on either runs the same date action.
    // Because debouncing is shared across listeners, near-simultaneous taps on both run it once.
    view = Utils.findRequiredView(source, R.id.report_procurement_start_date_text_view, "method 'startDateAction'");
    view2131493692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_procurement_start_date_image_view, "method 'startDateAction'");
    view2131493691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_procurement_end_date_text_view, "method 'endDateAction'");
    view2131493686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDateAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_procurement_end_date_image_view, "method 'endDateAction'");
    view2131493685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDateAction();
      }
    });
    // Here the shared bar ids map to search and export, whereas the cart and detail PO bindings
    // map the same ids to close and cancel.
    view = Utils.findRequiredView(source, R.id.layout_button_right_linear_layout, "method 'searchAction'");
    view2131493414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_left_linear_layout, "method 'exportAction'");
    view2131493413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportAction();
      }
    });
    // These reads happen only after all six lookups succeed. Any missing id throws first and
    // leaves errorDate and noPrice unset.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorDate = res.getString(R.string.error_date);
    target.noPrice = res.getString(R.string.no_price);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each field is nulled as its listener is removed, so after unbind this binding holds no view
    // and no controller.
    view2131493692.setOnClickListener(null);
    view2131493692 = null;
    view2131493691.setOnClickListener(null);
    view2131493691 = null;
    view2131493686.setOnClickListener(null);
    view2131493686 = null;
    view2131493685.setOnClickListener(null);
    view2131493685 = null;
    view2131493414.setOnClickListener(null);
    view2131493414 = null;
    view2131493413.setOnClickListener(null);
    view2131493413 = null;
  }
}
