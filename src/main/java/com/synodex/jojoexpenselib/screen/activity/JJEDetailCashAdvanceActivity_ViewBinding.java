/*
 * Uses ButterKnife to bind the cash advance detail screen to its activity. That screen has a view
 * pager with an indicator, three buttons (detail, report, cash card) and a toolbar with submit,
 * title and back. The constructor looks up each view in order, stores it on the activity and
 * attaches debounced click listeners to five views. Every one of these lookups is required, so a
 * missing id or a wrong view type throws while the binding is built. unbind clears the eight
 * activity fields, detaches the five listeners and may run only once.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEDetailCashAdvanceActivity_ViewBinding implements Unbinder {
  private JJEDetailCashAdvanceActivity target;

  /**
   * Five of the views get listeners, and each is kept in a field of its own here so unbind can
   * detach it after the activity's fields are nulled.
   */
  private View detailButtonView;

  private View reportButtonView;

  private View cashCardButtonView;

  private View submitImageButtonView;

  /**
   * The back button has no activity field, so this is the only reference to it.
   */
  private View backImageButtonView;

  @UiThread
  public JJEDetailCashAdvanceActivity_ViewBinding(JJEDetailCashAdvanceActivity target) {
    // Resolves views from the window's decor view, so the layout must be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJEDetailCashAdvanceActivity_ViewBinding(final JJEDetailCashAdvanceActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view with this id is not a ViewPager, castView throws, and the message names
    // 'viewPager'.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cash_advance_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.cash_advance_indicator_container_relative_layout, "field 'indicatorContainerRelativeLayout'", RelativeLayout.class);
    // The indicator field is a plain View, so it is found without a type check or cast.
    target.indicatorView = Utils.findRequiredView(source, R.id.cash_advance_indicator_view, "field 'indicatorView'");
    // The view is looked up once, cast for the detailButton field and then reused for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.cash_advance_detail_button, "field 'detailButton' and method 'onDetailClicked$JojoExpenseLib_release'");
    target.detailButton = Utils.castView(view, R.id.cash_advance_detail_button, "field 'detailButton'", JJUButton.class);
    detailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked$JojoExpenseLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_advance_report_button, "field 'reportButton' and method 'onReportClicked$JojoExpenseLib_release'");
    target.reportButton = Utils.castView(view, R.id.cash_advance_report_button, "field 'reportButton'", JJUButton.class);
    reportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClicked$JojoExpenseLib_release();
      }
    });
    // A tap on the cash card button calls onBankUsageClicked$JojoExpenseLib_release; the handler
    // name differs from the button's name, so look here to trace the tap.
    view = Utils.findRequiredView(source, R.id.cash_advance_cash_card_button, "field 'cashCardButton' and method 'onBankUsageClicked$JojoExpenseLib_release'");
    target.cashCardButton = Utils.castView(view, R.id.cash_advance_cash_card_button, "field 'cashCardButton'", JJUButton.class);
    cashCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankUsageClicked$JojoExpenseLib_release();
      }
    });
    // The submit button in the toolbar has both a field and a handler, so it follows the same
    // single-lookup pattern as the three buttons above.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'onSubmitClicked$JojoExpenseLib_release'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    submitImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$JojoExpenseLib_release();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // The back button is bound only for its click, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoExpenseLib_release'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJEDetailCashAdvanceActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws before it touches any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These eight fields must be nulled one by one; the five below are the views that also carry
    // listeners.
    target.viewPager = null;
    target.indicatorContainerRelativeLayout = null;
    target.indicatorView = null;
    target.detailButton = null;
    target.reportButton = null;
    target.cashCardButton = null;
    target.submitImageButton = null;
    target.titleTextView = null;

    // Each listener captures the activity, so it is detached before its reference is dropped,
    // releasing the activity from the views.
    detailButtonView.setOnClickListener(null);
    detailButtonView = null;
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
    cashCardButtonView.setOnClickListener(null);
    cashCardButtonView = null;
    submitImageButtonView.setOnClickListener(null);
    submitImageButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
