/*
 * Binds a JJESelectedListActivity's recycler view, toolbar title and toolbar back button from a
 * view tree, then later releases them. The constructor fills the activity's fields and gives the
 * back button a debouncing click listener that forwards the clicked view to the activity's
 * onClick. unbind may run once after that: it nulls the bound fields, detaches the listener and
 * drops the target.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJESelectedListActivity_ViewBinding implements Unbinder {
  private JJESelectedListActivity target;

  private View view2131494143;

  @UiThread
  public JJESelectedListActivity_ViewBinding(JJESelectedListActivity activity) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JJESelectedListActivity_ViewBinding(final JJESelectedListActivity target, View source) {
    this.target = target;

    View view;
    target.listSelected = Utils.findRequiredViewAsType(source, R.id.selectedlist_selectedlist_recyclerview, "field 'listSelected'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Only the listener needs this view, so it is kept in a field of its own rather than on the
    // activity, so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClick'");
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JJESelectedListActivity target = this.target;
    // The target is set to null at the end of the first unbind, so a second call fails here
    // instead of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSelected = null;
    target.titleTextView = null;

    view2131494143.setOnClickListener(null);
    view2131494143 = null;

    this.target = null;
  }
}
