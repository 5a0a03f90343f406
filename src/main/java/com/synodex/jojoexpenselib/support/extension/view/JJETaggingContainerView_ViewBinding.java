/*
 * Finds the tag container layout and the amount label under a source view and stores them on a
 * JJETaggingContainerView. Unbind nulls both and may run only once, throwing IllegalStateException
 * on a repeat. No click handling is attached, so only the fields need clearing.
 */
package com.synodex.jojoexpenselib.support.extension.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETaggingContainerView_ViewBinding implements Unbinder {
  private JJETaggingContainerView target;

  @UiThread
  public JJETaggingContainerView_ViewBinding(JJETaggingContainerView target) {
    this(target, target);
  }

  @UiThread
  public JJETaggingContainerView_ViewBinding(JJETaggingContainerView target, View source) {
    this.target = target;

    // Typed as LinearLayout, so a layout that puts another container type under this id fails
    // here.
    target.tagContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.tag_person_container_linear_layout, "field 'tagContainerLinearLayout'", LinearLayout.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJETaggingContainerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContainerLinearLayout = null;
    target.amountTextView = null;
  }
}
