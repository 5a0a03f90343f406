/*
 * Binds a purchase-order cart row. Six text and image views are typed into holder fields. The
 * checkbox forwards each state change to onCheckChanged, and a debounced tap on the row calls
 * onClickData. The ids share a purchase-request row prefix, so the holder expects that row layout.
 * unbind clears all eight holder fields and both listeners, and only once.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPCartListOfPoViewHolder_ViewBinding implements Unbinder {
  private JJPCartListOfPoViewHolder target;

  /**
   * Needed by unbind to remove the checked-change listener.
   */
  private View checkBoxView;
  private View viewSource;

  @UiThread
  public JJPCartListOfPoViewHolder_ViewBinding(final JJPCartListOfPoViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // vendorTextView is taken from the numbering text view id, so whatever the holder writes as
    // vendor shows in that slot.
    target.vendorTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_numbering_text_view, "field 'vendorTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.circleStatusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_circle_status_text_view, "field 'circleStatusTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_photo_image_view, "field 'photoImageView'", ImageView.class);
    // Fails with an IllegalStateException naming 'checkBox' if the id is missing or is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.adapter_purchase_request_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.adapter_purchase_request_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Undebounced, so rapid toggles each reach the holder with the current state.
        target.onCheckChanged(p1);
      }
    });
    // The row root view is the click target, so taps on the row outside the checkbox go to
    // onClickData.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickData();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy keeps the holder reachable for clearing after this.target is set to null.
    JJPCartListOfPoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.vendorTextView = null;
    target.dateTextView = null;
    target.circleStatusTextView = null;
    target.statusTextView = null;
    target.amountTextView = null;
    target.photoImageView = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    // Dropping the view references after detaching avoids keeping the row's views from this
    // binding.
    checkBoxView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
