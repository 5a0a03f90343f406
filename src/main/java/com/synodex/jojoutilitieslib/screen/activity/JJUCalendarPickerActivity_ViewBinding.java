/*
 * Binds the calendar picker's month pager, month-year title, left and right arrows, toolbar back
 * button and toolbar title into the activity, and wires four of them to its handlers. The title,
 * both arrows and the back button each get both a field and a debouncing click listener; the
 * toolbar title text is a field only. unbind nulls the six fields, detaches the four listeners and
 * throws when called a second time.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUViewPager;

public class JJUCalendarPickerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null to refuse a second call.
   */
  private JJUCalendarPickerActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view is also in target.leftImage, which
   * unbind nulls first.
   */
  private View leftImageView;

  private View rightImageView;

  private View toolbarBackImageButtonView;

  private View titleMonthYearView;

  @UiThread
  public JJUCalendarPickerActivity_ViewBinding(JJUCalendarPickerActivity target) {
    // Looks up under the window's decor view, so the ids may be anywhere in the screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUCalendarPickerActivity_ViewBinding(final JJUCalendarPickerActivity target, View source) {
    this.target = target;

    View view;
    target.calendarPager = Utils.findRequiredViewAsType(source, R.id.calendar_picker_view_pager, "field 'calendarPager'", JJUViewPager.class);
    // One lookup serves both the field and the handler; the quoted text names both in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.calendar_picker_title_month_year, "field 'titleMonthYear' and method 'onTitleMonthClicked'");
    target.titleMonthYear = Utils.castView(view, R.id.calendar_picker_title_month_year, "field 'titleMonthYear'", JJUTextView.class);
    titleMonthYearView = view;
    // The debounce state is shared by all debouncing listeners, so a tap on the title, an arrow or
    // back drops any other such tap until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_image_view, "field 'leftImage' and method 'onLeftImageClicked'");
    target.leftImage = Utils.castView(view, R.id.left_image_view, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // The left and right arrows call separate handlers, each through its own listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_view, "field 'rightImage' and method 'onRightImageClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image_view, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "field 'backImageButton' and method 'onBackClicked'");
    target.backImageButton = Utils.castView(view, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    toolbarBackImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Found last and given no listener.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUCalendarPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarPager = null;
    target.titleMonthYear = null;
    target.leftImage = null;
    target.rightImage = null;
    target.backImageButton = null;
    target.titleTextView = null;

    // The listeners capture the activity, so they are removed from the views to release it.
    titleMonthYearView.setOnClickListener(null);
    titleMonthYearView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
  }
}
