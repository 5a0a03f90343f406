/*
 * Binds a batch approval row: seven view fields found by id, and a click listener on the row's
 * root that calls onBaseClicked on the holder. The root is remembered in view0 so that unbind can
 * detach that listener. Every lookup is required, so the row layout must contain each id with a
 * matching view class. After unbind the target is null, and a second call throws
 * IllegalStateException.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the views of JJEBatchDetailRecyclerViewHolder by id and wires its click handlers.
 */
public final class JJEBatchDetailRecyclerViewHolder_ViewBinding implements Unbinder {
  private JJEBatchDetailRecyclerViewHolder target;

  /**
   * Holds the row root itself, not a child view.
   */
  private View view0;

  @UiThread
  public JJEBatchDetailRecyclerViewHolder_ViewBinding(final JJEBatchDetailRecyclerViewHolder target, View source) {
    this.target = target;

    target.approvalAmountTextView = Utils.findRequiredViewAsType(source, R.id.tv_approval_amount, "field 'approvalAmountTextView'", JJUTextView.class);
    target.approvalNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'approvalNameTextView'", JJUTextView.class);
    target.approvalStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'approvalStatusTextView'", JJUTextView.class);
    target.approvalCheckBox = Utils.findRequiredViewAsType(source, R.id.cbx_approval, "field 'approvalCheckBox'", CheckBox.class);
    target.approvalDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_approve_date, "field 'approvalDateTextView'", JJUTextView.class);
    target.approveIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_approve_icon, "field 'approveIconImageView'", ImageView.class);
    // This is a plain TextView, unlike the JJUTextView fields above, so the layout view must be a
    // TextView or a subclass of it.
    target.circleColorStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_circle_color_status, "field 'circleColorStatusTextView'", TextView.class);
    // No id: the whole row is the click target.
    view0 = source;
    // The debouncing listener ignores quick repeated taps on the row until the first one has been
    // handled.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJEBatchDetailRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvalAmountTextView = null;
    target.approvalNameTextView = null;
    target.approvalStatusTextView = null;
    target.approvalCheckBox = null;
    target.approvalDateTextView = null;
    target.approveIconImageView = null;
    target.circleColorStatusTextView = null;
    view0.setOnClickListener(null);
    view0 = null;
  }
}
