/*
 * Binds JNCommentFragment's title RecyclerView and content ViewPager from the given layout root.
 * unbind nulls both fields and its own target, so the fragment no longer holds those views.
 */
package com.synodex.welverix.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.welverix.R;

public final class JNCommentFragment_ViewBinding implements Unbinder {
  private JNCommentFragment target;

  @UiThread
  public JNCommentFragment_ViewBinding(JNCommentFragment target, View source) {
    this.target = target;

    // Both ids are required: a missing view or a different class throws here instead of leaving a
    // null field.
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_title_recycler_view, "field 'titleRecyclerView'", RecyclerView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.comment_content_view_pager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JNCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRecyclerView = null;
    target.contentViewPager = null;
  }
}
