/*
 * Assigns the budget fragment's title list and view pager from a view hierarchy, and clears both
 * in unbind. No clicks are bound.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;

public final class JJEBudgetFragment_ViewBinding implements Unbinder {
  private JJEBudgetFragment target;

  @UiThread
  public JJEBudgetFragment_ViewBinding(JJEBudgetFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or of another class, so both fields are non-null after
    // construction.
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.budget_title_horizontal_recycler_view, "field 'titleRecyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.budget_content_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JJEBudgetFragment target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRecyclerView = null;
    target.viewPager = null;
  }
}
