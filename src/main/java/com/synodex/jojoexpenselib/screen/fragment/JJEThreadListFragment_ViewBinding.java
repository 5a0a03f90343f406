/*
 * Connects a JJEThreadListFragment to its layout by filling two fields, a load-more list and a
 * no-data text view. unbind clears them and may run only once.
 */
package com.synodex.jojoexpenselib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJEThreadListFragment_ViewBinding implements Unbinder {
  private JJEThreadListFragment target;

  /**
   * No listeners are attached, so the target needs no final capture and unbind has only fields to
   * clear. A missing id throws from the lookup.
   */
  @UiThread
  public JJEThreadListFragment_ViewBinding(JJEThreadListFragment target, View source) {
    this.target = target;

    target.listThread = Utils.findRequiredViewAsType(source, R.id.thread_list_recycler_view, "field 'listThread'", JJULoadMoreListLayout.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.thread_no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJEThreadListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listThread = null;
    target.noDataTextView = null;
  }
}
