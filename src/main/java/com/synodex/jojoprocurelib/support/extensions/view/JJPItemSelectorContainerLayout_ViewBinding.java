/*
 * Uses ButterKnife to bind a selector container layout's title, optional label, item list and
 * add-more row to its fields. Debounced taps on the add-more row go to addMoreAction. The layout
 * can bind against itself or against another root view. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.synodex.jojoprocurelib.support.extensions.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPItemSelectorContainerLayout_ViewBinding implements Unbinder {
  private JJPItemSelectorContainerLayout target;

  private View addMoreLinearLayoutClickable;

  @UiThread
  public JJPItemSelectorContainerLayout_ViewBinding(JJPItemSelectorContainerLayout target) {
    // The layout is a View, so it serves as its own search root and its child views are found by
    // ID under itself.
    this(target, target);
  }

  @UiThread
  public JJPItemSelectorContainerLayout_ViewBinding(
      final JJPItemSelectorContainerLayout target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.optionalTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_optional_text_view, "field 'optionalTextView'", JJUTextView.class);
    target.itemSelectorLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_selector_container_linear_layout, "field 'itemSelectorLinearLayout'", LinearLayout.class);
    target.titleAddMoreTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_add_more_text_view, "field 'titleAddMoreTextView'", JJUTextView.class);
    // The add-more row is the only clickable view here. The quoted text appears in the
    // IllegalStateException thrown if the ID is not found.
    view = Utils.findRequiredView(source, R.id.linear_layout_add_more_linear_layout, "field 'addMoreLinearLayout' and method 'addMoreAction'");
    target.addMoreLinearLayout = Utils.castView(view, R.id.linear_layout_add_more_linear_layout, "field 'addMoreLinearLayout'", LinearLayout.class);
    addMoreLinearLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addMoreAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Fields are cleared through a local reference after this.target is set to null, so a second
    // call throws rather than clearing the fields again.
    JJPItemSelectorContainerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.optionalTextView = null;
    target.itemSelectorLinearLayout = null;
    target.titleAddMoreTextView = null;
    target.addMoreLinearLayout = null;

    addMoreLinearLayoutClickable.setOnClickListener(null);
    addMoreLinearLayoutClickable = null;
  }
}
