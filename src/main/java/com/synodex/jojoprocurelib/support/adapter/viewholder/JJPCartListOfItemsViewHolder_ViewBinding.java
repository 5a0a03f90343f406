/*
 * Binds a cart item row. Five display views are typed into holder fields. The delete view becomes
 * closeImageButton and calls onDeleteItem on a debounced tap. The checkbox forwards every checked
 * change to onCheckChanged, and a debounced tap on the rest of the row calls onClickView. unbind
 * clears seven fields and then removes all three listeners, in the order they were set.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPCartListOfItemsViewHolder_ViewBinding implements Unbinder {
  private JJPCartListOfItemsViewHolder target;

  /**
   * One reference per view given a listener; unbind needs each to detach it.
   */
  private View deleteImageView;
  private View checkBoxView;
  private View viewSource;

  @UiThread
  public JJPCartListOfItemsViewHolder_ViewBinding(final JJPCartListOfItemsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.list_of_items_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.list_of_items_price_text_view, "field 'priceTextView'", JJUTextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.list_of_items_unit_text_view, "field 'unitTextView'", JJUTextView.class);
    target.vendorTextView = Utils.findRequiredViewAsType(source, R.id.list_of_items_vendor_text_view, "field 'vendorTextView'", JJUTextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.list_of_items_image_view, "field 'itemImageView'", ImageView.class);
    // The view found at the delete id must be an ImageButton, or castView throws naming
    // 'closeImageButton'.
    view = Utils.findRequiredView(source, R.id.list_of_items_delete_image_view, "field 'closeImageButton' and method 'onDeleteItem'");
    target.closeImageButton = Utils.castView(view, R.id.list_of_items_delete_image_view, "field 'closeImageButton'", ImageButton.class);
    deleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delete view has its own click listener and takes the tap, so deleting does not also
        // trigger onClickView on the row.
        target.onDeleteItem();
      }
    });
    // Looked up as a View first because it is both stored as a field and given a listener.
    view = Utils.findRequiredView(source, R.id.list_of_items_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.list_of_items_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Receives only the new checked state; programmatic setChecked calls that change the state
        // also arrive here.
        target.onCheckChanged(p1);
      }
    });
    // Bound last; the root view covers the whole item, so taps not consumed by the delete view or
    // checkbox land here.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the holder's fields can be cleared after this.target is nulled for
    // the double-unbind guard.
    JJPCartListOfItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.priceTextView = null;
    target.unitTextView = null;
    target.vendorTextView = null;
    target.itemImageView = null;
    target.closeImageButton = null;
    target.checkBox = null;

    // A second unbind never reaches here because the guard throws first.
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
