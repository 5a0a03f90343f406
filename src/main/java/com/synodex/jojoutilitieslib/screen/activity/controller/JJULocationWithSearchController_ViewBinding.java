package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public class JJULocationWithSearchController_ViewBinding implements Unbinder {
  private JJULocationWithSearchController target;

  private View searchLayoutView;

  private View selectButtonView;

  private View backButtonView;

  private View myLocationButtonView;

  @UiThread
  public JJULocationWithSearchController_ViewBinding(final JJULocationWithSearchController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_activity_search_layout, "method 'onClickSearch'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_button, "method 'onClickSubmit'");
    selectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_activity_back_button, "method 'onClickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location_button, "method 'onClickMyLocation'");
    myLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    myLocationButtonView.setOnClickListener(null);
    myLocationButtonView = null;
  }
}
