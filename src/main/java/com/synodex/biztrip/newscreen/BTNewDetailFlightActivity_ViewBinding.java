/*
 * Connects a flight-detail activity to its inflated layout. The constructor looks up three
 * required views by id and stores them in the activity's fields. It also routes back-button taps
 * to the activity. unbind later reverses all of this and may run only once, since it clears target
 * and checks it on entry.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synodex.biztrip.R;

public final class BTNewDetailFlightActivity_ViewBinding implements Unbinder {
  private BTNewDetailFlightActivity target;

  private View backImageButtonClickView;

  @UiThread
  public BTNewDetailFlightActivity_ViewBinding(BTNewDetailFlightActivity target) {
    // With no view given, the search root is the window's decor view, so the activity's content
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewDetailFlightActivity_ViewBinding(final BTNewDetailFlightActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
    target.contentTabLayout = Utils.findRequiredViewAsType(source, R.id.contentTabLayout, "field 'contentTabLayout'", TabLayout.class);
    // The back button has no field on the activity, so this binding keeps its own reference to it,
    // which is the only way unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onBackClicked'");
    backImageButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewDetailFlightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentViewPager = null;
    target.contentTabLayout = null;

    backImageButtonClickView.setOnClickListener(null);
    backImageButtonClickView = null;
  }
}
