/*
 * Binds the approval list row's four text views and its thumbnail into the holder by their
 * adapter_approval_list ids, with no click handling. Each required lookup throws
 * IllegalStateException naming the field if a view is absent or of another type, so a wrong layout
 * fails as the holder is built. Unbind nulls all five fields and throws if it runs a second time.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTApprovalListViewHolder_ViewBinding implements Unbinder {
  private BTApprovalListViewHolder target;

  @UiThread
  public BTApprovalListViewHolder_ViewBinding(BTApprovalListViewHolder target, View source) {
    this.target = target;

    // The five lookups run in this order, so the first missing id is the one reported.
    target.titleRequestTextView = Utils.findRequiredViewAsType(source, R.id.adapter_approval_list_name_request_text_view, "field 'titleRequestTextView'", JJUTextView.class);
    target.typeRequestTextView = Utils.findRequiredViewAsType(source, R.id.adapter_approval_list_type_request_text_view, "field 'typeRequestTextView'", JJUTextView.class);
    target.dateRequestTextView = Utils.findRequiredViewAsType(source, R.id.adapter_approval_list_date_text_view, "field 'dateRequestTextView'", JJUTextView.class);
    target.projectCodeRequestTextView = Utils.findRequiredViewAsType(source, R.id.adapter_approval_list_project_code_text_view, "field 'projectCodeRequestTextView'", JJUTextView.class);
    target.thumbnailImageVIew = Utils.findRequiredViewAsType(source, R.id.adapter_approval_list_thumbnail, "field 'thumbnailImageVIew'", JJUImageView.class);
  }

  @Override
  public void unbind() {
    BTApprovalListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields lets any later unbind detect the repeat and throw.
    this.target = null;

    target.titleRequestTextView = null;
    target.typeRequestTextView = null;
    target.dateRequestTextView = null;
    target.projectCodeRequestTextView = null;
    target.thumbnailImageVIew = null;
  }
}
