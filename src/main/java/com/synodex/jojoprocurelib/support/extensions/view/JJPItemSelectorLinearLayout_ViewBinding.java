/*
 * Uses ButterKnife to bind an item selector row's icon, title, unit, status, delete button,
 * container, checkbox and purchase prompt to its fields. Only the checkbox gets a listener, and
 * each change of its checked state is passed to onCheckBox. unbind, which may run only once,
 * clears the fields and removes that listener.
 */
package com.synodex.jojoprocurelib.support.extensions.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPItemSelectorLinearLayout_ViewBinding implements Unbinder {
  private JJPItemSelectorLinearLayout target;

  /**
   * Typed as View, so it is cast to CompoundButton when the listener is removed.
   */
  private View checkBoxClickableView;

  @UiThread
  public JJPItemSelectorLinearLayout_ViewBinding(JJPItemSelectorLinearLayout target) {
    // Uses the layout as its own root, so its children are found under itself.
    this(target, target);
  }

  @UiThread
  public JJPItemSelectorLinearLayout_ViewBinding(final JJPItemSelectorLinearLayout target,
      View source) {
    this.target = target;

    View view;
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_icon_image_view, "field 'itemImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_unit_text_view, "field 'unitTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.deleteImageButton = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_delete_image_view, "field 'deleteImageButton'", ImageButton.class);
    target.itemSelectorLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_item_selector_linear_layout, "field 'itemSelectorLinearLayout'", LinearLayout.class);
    // The checkbox uses a checked-change listener rather than a debounced click listener.
    // onCheckBox therefore also runs when setChecked changes the state from code, and it receives
    // the new state, which is true when checked.
    view = Utils.findRequiredView(source, R.id.linear_layout_item_selector_checkbox, "field 'checkBox' and method 'onCheckBox'");
    target.checkBox = Utils.castView(view, R.id.linear_layout_item_selector_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxClickableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckBox(isChecked);
      }
    });
    target.clickToPurchaseTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_click_to_purchase_text_view, "field 'clickToPurchaseTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJPItemSelectorLinearLayout target = this.target;
    // The guard makes a repeated unbind fail fast with IllegalStateException instead of calling
    // setOnCheckedChangeListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImageView = null;
    target.titleTextView = null;
    target.unitTextView = null;
    target.statusTextView = null;
    target.deleteImageButton = null;
    target.itemSelectorLinearLayout = null;
    target.checkBox = null;
    target.clickToPurchaseTextView = null;

    ((CompoundButton) checkBoxClickableView).setOnCheckedChangeListener(null);
    // The listener is detached before the reference is dropped, since it captures the layout and
    // would otherwise keep the layout reachable from the checkbox.
    checkBoxClickableView = null;
  }
}
