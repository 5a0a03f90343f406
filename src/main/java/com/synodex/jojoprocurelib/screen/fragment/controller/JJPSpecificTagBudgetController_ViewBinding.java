/*
 * Binds a tag-budget controller to its layout: a minimize button forwards debounced taps to
 * minimizeOnClick, and two arrow drawables plus five labels are loaded into the controller's
 * fields. The drawables come through ContextCompat so they resolve the same way across API levels,
 * while the labels come from plain Resources. unbind removes only the click listener, leaving the
 * loaded resources on the controller.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoprocurelib.R;

public final class JJPSpecificTagBudgetController_ViewBinding implements Unbinder {
  private JJPSpecificTagBudgetController target;

  /**
   * The only view kept, because it is the only one given a listener that unbind must remove.
   */
  private View minimizeImageButton;

  @UiThread
  public JJPSpecificTagBudgetController_ViewBinding(final JJPSpecificTagBudgetController target,
      View source) {
    this.target = target;

    View view;
    // Missing the minimize button in the layout makes this throw an IllegalStateException that
    // names minimizeOnClick.
    view = Utils.findRequiredView(source, R.id.procurement_budget_specific_minimize_image_button, "method 'minimizeOnClick'");
    minimizeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minimizeOnClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // icHide is the down arrow and icShow the up arrow; the controller chooses between them when
    // toggling.
    target.icHide = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_blue);
    target.icShow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_blue);
    target.approvedProcurement = res.getString(R.string.approved);
    target.requestedProcurement = res.getString(R.string.requested);
    target.totalProcurement = res.getString(R.string.budget);
    target.runningProcurement = res.getString(R.string.pr_running);
    target.semicolon = res.getString(R.string.semicolon_with_space);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Unbinding twice throws at the null check above, before this line is reached.
    minimizeImageButton.setOnClickListener(null);
    minimizeImageButton = null;
  }
}
