/*
 * Uses ButterKnife to bind a purchase-order item row's image, title, unit label, minus and plus
 * buttons and unit input to its fields. Debounced taps on minus and plus call minusAction and
 * plusAction, and each change to the unit input's text calls inputTextChanged. unbind, which may
 * run only once, clears the fields, detaches both click listeners and removes the text watcher it
 * added.
 */
package com.synodex.jojoprocurelib.support.extensions.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPItemSelectorDetailPOLinearLayout_ViewBinding implements Unbinder {
  private JJPItemSelectorDetailPOLinearLayout target;

  private View minusImageButtonClickableView;
  private View plusImageButtonClickableView;
  private View unitInputEditTextClickableView;
  /**
   * The exact watcher instance is stored because removeTextChangedListener only removes a listener
   * that was added. A new instance would leave the original one attached.
   */
  private TextWatcher unitInputTextWatcher;

  @UiThread
  public JJPItemSelectorDetailPOLinearLayout_ViewBinding(JJPItemSelectorDetailPOLinearLayout target) {
    // Uses the layout itself as the root in which its child views are looked up.
    this(target, target);
  }

  @UiThread
  public JJPItemSelectorDetailPOLinearLayout_ViewBinding(
      final JJPItemSelectorDetailPOLinearLayout target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.linear_layout_list_item_detail_po_image_view, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_list_item_detail_po_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.linear_layout_list_item_detail_po_unit_text_view, "field 'unitTextView'", JJUTextView.class);
    // The minus and plus buttons are found and cast like the other fields. A missing ID or a wrong
    // type throws IllegalStateException naming the field and the method.
    view = Utils.findRequiredView(source, R.id.linear_layout_list_item_detail_po_minus_image_button, "field 'minusImageButton' and method 'minusAction'");
    target.minusImageButton = Utils.castView(view, R.id.linear_layout_list_item_detail_po_minus_image_button, "field 'minusImageButton'", ImageButton.class);
    minusImageButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.minusAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_list_item_detail_po_plus_image_button, "field 'plusImageButton' and method 'plusAction'");
    target.plusImageButton = Utils.castView(view, R.id.linear_layout_list_item_detail_po_plus_image_button, "field 'plusImageButton'", ImageButton.class);
    plusImageButtonClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.plusAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_list_item_detail_po_unit_edit_text, "field 'unitInputEditText' and method 'inputTextChanged'");
    target.unitInputEditText = Utils.castView(view, R.id.linear_layout_list_item_detail_po_unit_edit_text, "field 'unitInputEditText'", JJUEditText.class);
    unitInputEditTextClickableView = view;
    // Only onTextChanged forwards the event. It fires for each edit, including text set from code,
    // so typing 1 and then 2 calls inputTextChanged twice.
    unitInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.inputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(unitInputTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before any field or view is touched.
    JJPItemSelectorDetailPOLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.unitTextView = null;
    target.minusImageButton = null;
    target.plusImageButton = null;
    target.unitInputEditText = null;

    minusImageButtonClickableView.setOnClickListener(null);
    minusImageButtonClickableView = null;
    plusImageButtonClickableView.setOnClickListener(null);
    plusImageButtonClickableView = null;
    ((TextView) unitInputEditTextClickableView).removeTextChangedListener(unitInputTextWatcher);
    // The watcher is removed on the line above while both references are still set. Clearing them
    // first would make that removal throw a NullPointerException.
    unitInputTextWatcher = null;
    unitInputEditTextClickableView = null;
  }
}
