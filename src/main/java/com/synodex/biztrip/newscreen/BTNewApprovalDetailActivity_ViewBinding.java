/*
 * Binds the approval detail screen's trip list and three buttons into the activity's fields.
 * Reject, approve, the log button and the back button send their clicks through debounced
 * listeners to the activity's methods. unbind nulls the fields and removes all four listeners, and
 * a second unbind throws.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class BTNewApprovalDetailActivity_ViewBinding implements Unbinder {
  private BTNewApprovalDetailActivity target;

  /**
   * Four View fields keep the clicked views so unbind can take their listeners off; the back
   * button is held only here.
   */
  private View view2131494347;

  private View view2131493217;

  private View view2131494603;

  private View view2131493252;

  @UiThread
  public BTNewApprovalDetailActivity_ViewBinding(BTNewApprovalDetailActivity target) {
    // Uses the window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewApprovalDetailActivity_ViewBinding(final BTNewApprovalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tripRecyclerView = Utils.findRequiredViewAsType(source, R.id.tripRecyclerView, "field 'tripRecyclerView'", RecyclerView.class);
    // Reject and approve are cast to JJUButton, so a layout using another button class makes
    // construction throw.
    view = Utils.findRequiredView(source, R.id.rejectButton, "field 'rejectButton' and method 'onClickReject'");
    target.rejectButton = Utils.castView(view, R.id.rejectButton, "field 'rejectButton'", JJUButton.class);
    view2131494347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveButton, "field 'approveButton' and method 'onClickApprove'");
    target.approveButton = Utils.castView(view, R.id.approveButton, "field 'approveButton'", JJUButton.class);
    view2131493217 = view;
    // Debounced, so a quick double tap calls onClickApprove only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApprove();
      }
    });
    // The field logButton is bound to the id submitImageButton, and any lookup error message names
    // 'logButton' instead of that id.
    view = Utils.findRequiredView(source, R.id.submitImageButton, "field 'logButton' and method 'onLogButton'");
    target.logButton = Utils.castView(view, R.id.submitImageButton, "field 'logButton'", ImageButton.class);
    view2131494603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogButton();
      }
    });
    // Back has a handler only, onClickBack, and no activity field.
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    view2131493252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewApprovalDetailActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripRecyclerView = null;
    target.rejectButton = null;
    target.approveButton = null;
    target.logButton = null;

    // Listener removal is unconditional because the constructor either set all four views or
    // threw.
    view2131494347.setOnClickListener(null);
    view2131494347 = null;
    view2131493217.setOnClickListener(null);
    view2131493217 = null;
    view2131494603.setOnClickListener(null);
    view2131494603 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
  }
}
