/*
 * Connects one purchase request list row to its JJPPurchaseRequestListViewHolder. The constructor
 * looks up nine child views of the row by id into the holder's fields, sends taps on the whole row
 * to the holder's onClick, and reads the no-price text from resources. unbind reverses this by
 * nulling the view fields and detaching the row listener, and it may run only once per binding.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJPPurchaseRequestListViewHolder_ViewBinding implements Unbinder {
  /**
   * Used by unbind to detect a second call; it is set to null at the start of unbind.
   */
  private JJPPurchaseRequestListViewHolder target;

  /**
   * The row's root view, kept so unbind can remove the click listener placed on it.
   */
  private View viewSource;

  @UiThread
  public JJPPurchaseRequestListViewHolder_ViewBinding(
      final JJPPurchaseRequestListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // layout or the view is not of the given class. A layout change therefore fails when the row
    // is bound, not later as a null field.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.numberingTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_numbering_text_view, "field 'numberingTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.circleStatusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_circle_status_text_view, "field 'circleStatusTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_amount_text_view, "field 'amountTextView'", JJUTextView.class);
    target.synchronizeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_synchronize_text_view, "field 'synchronizeTextView'", JJUTextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_photo_image_view, "field 'photoImageView'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.adapter_purchase_request_checkbox, "field 'checkBox'", CheckBox.class);
    view = source;
    viewSource = view;
    // After one click is handled, this listener ignores further clicks until the main thread's
    // next pass, so a fast double tap calls onClick once. It captures the constructor's final
    // target, not the field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    Resources res = source.getContext().getResources();
    // Read once per binding. It is a String, not a view, so unbind leaves it in place.
    target.noPrice = res.getString(R.string.no_price);
  }

  @Override
  public void unbind() {
    JJPPurchaseRequestListViewHolder target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.numberingTextView = null;
    target.dateTextView = null;
    target.circleStatusTextView = null;
    target.statusTextView = null;
    target.amountTextView = null;
    target.synchronizeTextView = null;
    target.photoImageView = null;
    target.checkBox = null;

    // The anonymous listener still references the holder after the fields are cleared, so it must
    // be detached for the row view to stop holding it.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
