/*
 * Binds the container screen's views and two click handlers from its layout, then undoes all of it
 * in unbind. The constructors look up each id under a root view and assign the activity's fields
 * directly, so those fields can't be private. unbind releases both the views and the listeners,
 * which hold the activity.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Not final: screens extending the container bind through this one.
 */
public class JJUAdditionalInputContainerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what makes a second unbind fail.
   */
  private JJUAdditionalInputContainerActivity target;

  private View btnSubmitView;

  private View btnBackView;

  /**
   * Searches the whole window, so the ids may sit anywhere in the content view.
   */
  @UiThread
  public JJUAdditionalInputContainerActivity_ViewBinding(JJUAdditionalInputContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUAdditionalInputContainerActivity_ViewBinding(final JJUAdditionalInputContainerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the layout lacks the id or the
    // view has another type.
    target.additionalInputLinearLayout = Utils.findRequiredViewAsType(source, R.id.additionalInputLinearLayout, "field 'additionalInputLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'noDataTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTextView'", JJUTextView.class);
    // Found once, then both cast into the field and given the submit handler.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'submitButton' and method 'onSubmitPressed'");
    target.submitButton = Utils.castView(view, R.id.btnSubmit, "field 'submitButton'", JJUButton.class);
    btnSubmitView = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread has run again, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Subclass bindings that override this must call it, or the container's fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJUAdditionalInputContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInputLinearLayout = null;
    target.noDataTextView = null;
    target.titleTextView = null;
    target.submitButton = null;

    // The anonymous listeners hold the activity, so they are detached from the views as well.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
