/*
 * Binds the home request row's eight text views, its thumbnail and its selection checkbox into the
 * holder by id, with no listeners attached. Unlike the approval row binding, the checkbox here
 * gets no checked-state listener from this binding. Unbind nulls all ten fields and throws
 * IllegalStateException if called again.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTHomeViewHolder_ViewBinding implements Unbinder {
  private BTHomeViewHolder target;

  @UiThread
  public BTHomeViewHolder_ViewBinding(BTHomeViewHolder target, View source) {
    this.target = target;

    target.circleStatusRequest = Utils.findRequiredViewAsType(source, R.id.adapter_request_circle_status, "field 'circleStatusRequest'", JJUTextView.class);
    target.requestNameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_request_name, "field 'requestNameTextView'", JJUTextView.class);
    target.tripModeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_request_trip_mode, "field 'tripModeTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_request_date, "field 'dateTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_request_status, "field 'statusTextView'", JJUTextView.class);
    // tripStatus and price come from ids that use the adapter prefix without request, unlike the
    // lookups above.
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.adapter_trip_status, "field 'tripStatus'", JJUTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.adapter_price, "field 'price'", JJUTextView.class);
    target.refidTextView = Utils.findRequiredViewAsType(source, R.id.adapter_ref_id, "field 'refidTextView'", JJUTextView.class);
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.adapter_request_image_view, "field 'thumbnailImageView'", ImageView.class);
    // The checkbox is cast to CheckBox, so a different widget type at this id fails here with
    // IllegalStateException.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.adapter_request_selected_check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BTHomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line every field below is nulled, so any of these views read from the holder
    // afterwards is null.
    this.target = null;

    target.circleStatusRequest = null;
    target.requestNameTextView = null;
    target.tripModeTextView = null;
    target.dateTextView = null;
    target.statusTextView = null;
    target.tripStatus = null;
    target.price = null;
    target.refidTextView = null;
    target.thumbnailImageView = null;
    target.checkBox = null;
  }
}
