/*
 * Finds the picker screen's list, search field, title, info and empty-state labels by id and
 * stores them on the activity. Toolbar back clicks go to onClickBack and submit-button clicks go
 * to onCLickInfoPolicy. The class is not final and unbind is marked CallSuper, so a binding for a
 * subclass activity can extend it and must chain to this unbind to release these views.
 */
package com.synodex.biztrip.screen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public class BTBasePickerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binding as already
   * spent.
   */
  private BTBasePickerActivity target;

  private View toolbarBackImageButtonView;

  private View toolbarSubmitImageButtonView;

  @UiThread
  public BTBasePickerActivity_ViewBinding(BTBasePickerActivity target) {
    // Lookups start from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTBasePickerActivity_ViewBinding(final BTBasePickerActivity target, View source) {
    this.target = target;

    View view;
    // The layout id and the field name differ, so renaming the id in the layout means updating
    // this line, or this lookup throws.
    target.listDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_picker_recycler_view, "field 'listDataRecyclerView'", RecyclerView.class);
    target.searchInformationTextView = Utils.findRequiredViewAsType(source, R.id.searchInformationTextView, "field 'searchInformationTextView'", TextView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.base_picker_search_edit_text, "field 'searchEditText'", EditText.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.base_picker_no_data_text_view, "field 'noDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    toolbarBackImageButtonView = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a quick double tap reaches onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'onCLickInfoPolicy'");
    toolbarSubmitImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickInfoPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BTBasePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer points at views from a layout it has
    // released.
    target.listDataRecyclerView = null;
    target.searchInformationTextView = null;
    target.toolbarTitleTextView = null;
    target.searchEditText = null;
    target.noDataTextView = null;

    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
    toolbarSubmitImageButtonView.setOnClickListener(null);
    toolbarSubmitImageButtonView = null;
  }
}
