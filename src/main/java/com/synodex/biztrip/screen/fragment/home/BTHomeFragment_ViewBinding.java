/*
 * Binds a BTHomeFragment to its layout. The no-data text, the search field and the load-more list
 * go into fields, and four views get debouncing click listeners that call the fragment's search
 * and create handlers. The search field is the only view that is both stored and clicked. unbind
 * clears the three fields, then detaches the four listeners, and throws if run a second time.
 */
package com.synodex.biztrip.screen.fragment.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTHomeFragment_ViewBinding implements Unbinder {
  private BTHomeFragment target;

  private View searchView;

  /**
   * The text view and the image button both go to creation, but through two separate handlers,
   * openCreateBiztrav and openCreateBiztrav2, rather than one shared one.
   */
  private View mainActionTextView;

  private View mainActionImageButtonView;

  private View searchIconView;

  /**
   * Must run on the main thread. Lookups happen in order, so a missing view throws after the
   * earlier fields are already set on the fragment.
   */
  @UiThread
  public BTHomeFragment_ViewBinding(final BTHomeFragment target, View source) {
    this.target = target;

    View view;
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.home_no_data_available, "field 'noDataTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_search, "field 'searchEditText' and method 'onClickSearchEditText'");
    target.searchEditText = Utils.castView(view, R.id.fragment_home_search, "field 'searchEditText'", JJUTextView.class);
    searchView = view;
    // The listener calls the constructor's target, not this.target, so it keeps working, and keeps
    // the fragment referenced, until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearchEditText();
      }
    });
    target.loadMoreListLayout = Utils.findRequiredViewAsType(source, R.id.home_load_more_layout, "field 'loadMoreListLayout'", JJULoadMoreListLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_buttom_menu_main_action_text_view, "method 'openCreateBiztrav'");
    mainActionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCreateBiztrav();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_buttom_menu_main_action_image_button, "method 'openCreateBiztrav2'");
    mainActionImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCreateBiztrav2();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_search_icon, "method 'onClickSearch'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    BTHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second call hit the guard above instead of dereferencing
    // listener views that are already cleared.
    this.target = null;

    target.noDataTextView = null;
    target.searchEditText = null;
    target.loadMoreListLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
    mainActionTextView.setOnClickListener(null);
    mainActionTextView = null;
    mainActionImageButtonView.setOnClickListener(null);
    mainActionImageButtonView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
