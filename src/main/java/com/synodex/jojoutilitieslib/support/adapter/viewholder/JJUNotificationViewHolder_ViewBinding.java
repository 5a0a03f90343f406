/*
 * Binds a notification row. The date, detail, type and status views go into the holder's fields.
 * Two debounced listeners route the delete icon to onClickDelete and the container layout to
 * onClickDetail. Neither click view is a holder field, so both are kept here for unbind. unbind
 * clears the four fields and both listeners, and refuses a second call.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * The row container opens the detail; the trash icon inside it deletes.
 */
public final class JJUNotificationViewHolder_ViewBinding implements Unbinder {
  private JJUNotificationViewHolder target;

  private View deleteClickView;

  private View detailClickView;

  @UiThread
  public JJUNotificationViewHolder_ViewBinding(final JJUNotificationViewHolder target, View source) {
    this.target = target;

    View view;
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_notification_date_text_view, "field 'dateTextView'", JJUTextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.adapter_notification_detail_text_view, "field 'detailTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_notification_type_text_view, "field 'typeTextView'", JJUTextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.adapter_notification_status_image_view, "field 'statusImageView'", ImageView.class);
    // The icon gets its own listener, which makes it clickable. A tap on it is consumed by the
    // icon and does not also reach the container's detail listener.
    view = Utils.findRequiredView(source, R.id.adapter_notification_delete_image_view, "method 'onClickDelete'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    // Any tap inside the row that is not on the delete icon lands here.
    view = Utils.findRequiredView(source, R.id.adapter_notification_container_layout, "method 'onClickDetail'");
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJUNotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a second unbind throws instead of touching views that
    // are already null.
    this.target = null;

    target.dateTextView = null;
    target.detailTextView = null;
    target.typeTextView = null;
    target.statusImageView = null;

    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
  }
}
