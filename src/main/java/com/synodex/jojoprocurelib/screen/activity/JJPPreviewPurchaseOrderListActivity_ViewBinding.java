/*
 * Binds JJPPreviewPurchaseOrderListActivity's RecyclerView field and connects the toolbar back
 * button to the activity's onClickBack through a ButterKnife listener. unbind undoes both.
 */
package com.synodex.jojoprocurelib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPPreviewPurchaseOrderListActivity_ViewBinding implements Unbinder {
  private JJPPreviewPurchaseOrderListActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for this
   * button.
   */
  private View backToolbarImageButtonView;

  @UiThread
  public JJPPreviewPurchaseOrderListActivity_ViewBinding(JJPPreviewPurchaseOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJPPreviewPurchaseOrderListActivity_ViewBinding(final JJPPreviewPurchaseOrderListActivity target,
                                                         View source) {
    this.target = target;

    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataRecyclerView, "field 'dataRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    backToolbarImageButtonView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so a rapid double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    JJPPreviewPurchaseOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;

    // Removing the listener stops a late tap from calling onClickBack on an activity whose bound
    // fields are already null.
    backToolbarImageButtonView.setOnClickListener(null);
    backToolbarImageButtonView = null;
  }
}
