/*
 * Stores the tab layout, view pager and title text from a root view in the activity's fields and
 * sends back-button clicks to onBackClick through a debounced listener. unbind nulls the three
 * fields and removes the listener, so the button no longer holds the captured activity. A second
 * unbind throws.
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

public final class BTDetailHotelDescriptionActivity_ViewBinding implements Unbinder {
  private BTDetailHotelDescriptionActivity target;

  private View view2131493252;

  @UiThread
  public BTDetailHotelDescriptionActivity_ViewBinding(
      BTDetailHotelDescriptionActivity target) {
    // Uses the activity's window decor view as the root, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTDetailHotelDescriptionActivity_ViewBinding(
      final BTDetailHotelDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Only stores the tab layout and pager; nothing here connects the tabs to the pager.
    target.contentTabLayout = Utils.findRequiredViewAsType(source, R.id.contentTabLayout, "field 'contentTabLayout'", TabLayout.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onBackClick'");
    view2131493252 = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BTDetailHotelDescriptionActivity target = this.target;
    // Refuses a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTabLayout = null;
    target.contentViewPager = null;
    target.titleTextView = null;

    view2131493252.setOnClickListener(null);
    view2131493252 = null;
  }
}
