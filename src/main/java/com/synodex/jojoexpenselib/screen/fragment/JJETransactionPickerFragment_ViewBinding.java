/*
 * Connects a JJETransactionPickerFragment to its inflated views and releases that connection
 * again. The constructor assigns nine view fields on the target by resource id, then attaches
 * click listeners to nine views that route to three target methods, for currency, category and
 * tag, each reached from three views. unbind clears the fields and listeners and works only once;
 * a later call throws.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.Button;
import android.widget.ImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJETransactionPickerFragment by id and wires its click handlers.
 */
public final class JJETransactionPickerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private JJETransactionPickerFragment target;

  /**
   * view0 to view8 keep the clicked views only so unbind can remove their listeners.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  @UiThread
  public JJETransactionPickerFragment_ViewBinding(final JJETransactionPickerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // its view has another type, so a layout change shows up as soon as the fragment binds.
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.additionalInputContainerLinearLayout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", JJUEditText.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.categoryImageView, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", JJUTextView.class);
    target.currencyPickerFlagImageView = Utils.findRequiredViewAsType(source, R.id.currencyPickerFlagImageView, "field 'currencyPickerFlagImageView'", ImageView.class);
    target.currencyPickerTextView = Utils.findRequiredViewAsType(source, R.id.currencyPickerTextView, "field 'currencyPickerTextView'", JJUTextView.class);
    target.tagButton = Utils.findRequiredViewAsType(source, R.id.tagButton, "field 'tagButton'", Button.class);
    target.tagPickerTagTextView = Utils.findRequiredViewAsType(source, R.id.tagPickerTagTextView, "field 'tagPickerTagTextView'", JJUTextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", JJUTextView.class);
    // The currency text, its flag image and currencyPickerImageView all call the same handler, so
    // any of the three opens the currency change.
    view0 = Utils.findRequiredView(source, R.id.currencyPickerTextView, "method 'onCurrencyChanged$JojoExpenseLib_release'");
    // DebouncingOnClickListener ignores a further click on any such bound view until the current
    // one has been handled, so a fast double tap runs the handler once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrencyChanged$JojoExpenseLib_release();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.currencyPickerFlagImageView, "method 'onCurrencyChanged$JojoExpenseLib_release'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrencyChanged$JojoExpenseLib_release();
      }
    });
    view2 = Utils.findRequiredView(source, R.id.currencyPickerImageView, "method 'onCurrencyChanged$JojoExpenseLib_release'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrencyChanged$JojoExpenseLib_release();
      }
    });
    // Category: the image, the text and categoryPickerImageView share one handler.
    view3 = Utils.findRequiredView(source, R.id.categoryImageView, "method 'onCategoryChanged$JojoExpenseLib_release'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryChanged$JojoExpenseLib_release();
      }
    });
    view4 = Utils.findRequiredView(source, R.id.categoryTextView, "method 'onCategoryChanged$JojoExpenseLib_release'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryChanged$JojoExpenseLib_release();
      }
    });
    view5 = Utils.findRequiredView(source, R.id.categoryPickerImageView, "method 'onCategoryChanged$JojoExpenseLib_release'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryChanged$JojoExpenseLib_release();
      }
    });
    // Tag: the button, the picked tag text and the expand image share one handler; tagTextView is
    // bound as a field only and takes no click.
    view6 = Utils.findRequiredView(source, R.id.tagButton, "method 'onTagChanged$JojoExpenseLib_release'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagChanged$JojoExpenseLib_release();
      }
    });
    view7 = Utils.findRequiredView(source, R.id.tagPickerTagTextView, "method 'onTagChanged$JojoExpenseLib_release'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagChanged$JojoExpenseLib_release();
      }
    });
    view8 = Utils.findRequiredView(source, R.id.tagPickerExpandImageView, "method 'onTagChanged$JojoExpenseLib_release'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagChanged$JojoExpenseLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJETransactionPickerFragment target = this.target;
    // A second unbind throws, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so the fragment must not use them until it
    // binds again.
    target.additionalInputContainerLinearLayout = null;
    target.amountEditText = null;
    target.categoryImageView = null;
    target.categoryTextView = null;
    target.currencyPickerFlagImageView = null;
    target.currencyPickerTextView = null;
    target.tagButton = null;
    target.tagPickerTagTextView = null;
    target.tagTextView = null;
    // Each listener holds the target, so it is removed before the reference is dropped; left in
    // place it would keep the fragment reachable from these views.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    // The last of the nine views; after it the binding holds no reference to the fragment or its
    // views.
    view8.setOnClickListener(null);
    view8 = null;
  }
}
