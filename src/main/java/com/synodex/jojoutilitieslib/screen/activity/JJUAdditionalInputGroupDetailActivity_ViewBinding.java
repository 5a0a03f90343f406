/*
 * Binds the group detail screen's title, action row, pager and indicator row, and routes three
 * buttons (toolbar back, add more data, submit) to one handler. onClickView receives the tapped
 * view, so the activity tells the buttons apart by that view, not by which method was called.
 * unbind clears the fields and the three listeners, and a second call throws.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUAdditionalInputGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a repeat unbind finds null and fails.
   */
  private JJUAdditionalInputGroupDetailActivity target;

  private View toolbarBackImageButtonView;

  private View addMoreDataButtonView;

  private View submitButtonView;

  @UiThread
  public JJUAdditionalInputGroupDetailActivity_ViewBinding(JJUAdditionalInputGroupDetailActivity target) {
    // Uses the decor view so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUAdditionalInputGroupDetailActivity_ViewBinding(final JJUAdditionalInputGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.actionLinearLayout = Utils.findRequiredViewAsType(source, R.id.action_linear_layout, "field 'actionLinearLayout'", LinearLayout.class);
    target.containerViewPager = Utils.findRequiredViewAsType(source, R.id.container_view_pager, "field 'containerViewPager'", ViewPager.class);
    target.indicatorLinearLayout = Utils.findRequiredViewAsType(source, R.id.indicator_linear_layout, "field 'indicatorLinearLayout'", LinearLayout.class);
    // One listener instance is shared by all three buttons. Because it debounces, a tap on one
    // button blocks taps on the others until the main thread runs again.
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    };
    // These views get no field, only the handler, so they are kept here just to be detached later.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickView'");
    toolbarBackImageButtonView = view;
    view.setOnClickListener(clickListener);
    view = Utils.findRequiredView(source, R.id.add_more_data_button, "method 'onClickView'");
    addMoreDataButtonView = view;
    view.setOnClickListener(clickListener);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClickView'");
    submitButtonView = view;
    view.setOnClickListener(clickListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUAdditionalInputGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.actionLinearLayout = null;
    target.containerViewPager = null;
    target.indicatorLinearLayout = null;

    // Detaching the shared listener from each view drops the references to the activity held
    // through it.
    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
    addMoreDataButtonView.setOnClickListener(null);
    addMoreDataButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
