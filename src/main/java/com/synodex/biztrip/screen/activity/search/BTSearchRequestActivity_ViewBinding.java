/*
 * Connects BTSearchRequestActivity to its layout. The constructor assigns the title, the search
 * edit text, the load-more list and the two date text views to the activity's fields. It also sets
 * click listeners that forward taps on the start date, end date, search icon and back button to
 * the activity. All four clickable views are held here so that unbind can detach their listeners
 * after nulling the activity's fields; unbind runs once and throws if called again.
 */
package com.synodex.biztrip.screen.activity.search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTSearchRequestActivity_ViewBinding implements Unbinder {
  private BTSearchRequestActivity target;

  private View startDateClickableView;

  private View endDateClickableView;

  private View searchIconView;

  private View backImageButtonView;

  @UiThread
  public BTSearchRequestActivity_ViewBinding(BTSearchRequestActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTSearchRequestActivity_ViewBinding(final BTSearchRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has the wrong class.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", JJUTextView.class);
    // searchTextView is a JJUEditText bound from activity_search_edit_text; the search icon
    // further down is a separate view with its own handler.
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.activity_search_edit_text, "field 'searchTextView'", JJUEditText.class);
    target.loadMoreList = Utils.findRequiredViewAsType(source, R.id.search_request_container, "field 'loadMoreList'", JJULoadMoreListLayout.class);
    // Each date text view doubles as a click target, so it is cast into the activity field and
    // also kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.startDateTextView, "field 'startDateTextView' and method 'onClickStartDate'");
    target.startDateTextView = Utils.castView(view, R.id.startDateTextView, "field 'startDateTextView'", JJUTextView.class);
    startDateClickableView = view;
    // A debounced listener ignores a repeat tap that arrives before it resets, so a double tap
    // opens the start-date handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateTextView, "field 'endDateTextView' and method 'onClickEndDate'");
    target.endDateTextView = Utils.castView(view, R.id.endDateTextView, "field 'endDateTextView'", JJUTextView.class);
    endDateClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEndDate();
      }
    });
    // Only the icon gets a listener; this binding does not forward taps on the edit text itself.
    view = Utils.findRequiredView(source, R.id.activity_search_search_icon, "method 'onClickSearchTextView'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearchTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageButton, "method 'onClickBack'");
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BTSearchRequestActivity target = this.target;
    // A repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.searchTextView = null;
    target.loadMoreList = null;
    target.startDateTextView = null;
    target.endDateTextView = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is released.
    startDateClickableView.setOnClickListener(null);
    startDateClickableView = null;
    endDateClickableView.setOnClickListener(null);
    endDateClickableView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
  }
}
