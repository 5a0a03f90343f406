/*
 * Connects the intro slider activity's layout views to its fields and routes clicks on the five
 * navigation controls to its single onClick method. The constructor finds each view by id under
 * the given root, casts it to the field's type and installs a debouncing listener. unbind later
 * nulls those fields and detaches every listener, and it can run only once per binding.
 */
package com.synodex.welverix.screen.activity;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.welverix.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class JNSliderIntroActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private JNSliderIntroActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View leftButtonView;
  private View rightButtonView;
  private View skipButtonView;
  private View nextButtonView;
  private View doneButtonView;

  @UiThread
  public JNSliderIntroActivity_ViewBinding(JNSliderIntroActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JNSliderIntroActivity_ViewBinding(final JNSliderIntroActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slider_intro_view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.slider_intro_layout_dots, "field 'dotsLayout'", LinearLayout.class);
    // The lookup throws an exception naming the field and method if the id is missing from the
    // layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.slider_intro_left_image_view, "field 'leftButtonImageView' and method 'onClick'");
    target.leftButtonImageView = Utils.castView(view, R.id.slider_intro_left_image_view, "field 'leftButtonImageView'", ImageView.class);
    leftButtonView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks. All five controls call the same
    // target.onClick, so it gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.slider_intro_right_image_view, "field 'rightButtonImageView' and method 'onClick'");
    target.rightButtonImageView = Utils.castView(view, R.id.slider_intro_right_image_view, "field 'rightButtonImageView'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.slider_intro_skip_button, "field 'skipButton' and method 'onClick'");
    target.skipButton = Utils.castView(view, R.id.slider_intro_skip_button, "field 'skipButton'", JJUButton.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.slider_intro_next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.slider_intro_next_button, "field 'nextButton'", JJUButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.slider_intro_done_button, "field 'doneButton' and method 'onClick'");
    target.doneButton = Utils.castView(view, R.id.slider_intro_done_button, "field 'doneButton'", JJUButton.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JNSliderIntroActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references stops it from holding views it no longer uses.
    target.viewPager = null;
    target.dotsLayout = null;
    target.leftButtonImageView = null;
    target.rightButtonImageView = null;
    target.skipButton = null;
    target.nextButton = null;
    target.doneButton = null;

    // Removing each listener drops the anonymous class's hold on target, and then the view
    // reference itself is dropped.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
