/*
 * Looks up the page's three views by id in the inflated source view, checks their classes and
 * writes them into the fragment's fields. unbind clears those fields and the stored target, so the
 * fragment no longer holds the views. A binding can be unbound only once.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the title, picture and description of one boarding page.
 */
public final class JJUBoardingContentFragment_ViewBinding implements Unbinder {
  private JJUBoardingContentFragment target;

  @UiThread
  public JJUBoardingContentFragment_ViewBinding(JJUBoardingContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not the expected class. A layout change therefore fails at bind time rather than
    // later.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.boarding_description_text_view, "field 'descriptionTextView'", JJUTextView.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.boarding_image_view, "field 'imageContent'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.boarding_title_text_view, "field 'titleTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUBoardingContentFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.imageContent = null;
    target.titleTextView = null;
  }
}
