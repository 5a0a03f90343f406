/*
 * Binds a JJETagPeopleWithRcPickerActivity's toolbar title, people recycler view and a buttons
 * list, and wires three click targets. Submit calls submitData, while both the cancel button and
 * the toolbar back button call cancelClicked. Every listener is a debouncing one that forwards no
 * view. unbind reverses the constructor once, nulling the fields and detaching the three
 * listeners.
 */
package com.synodex.jojoexpenselib.screen.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoexpenselib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJETagPeopleWithRcPickerActivity_ViewBinding implements Unbinder {
  private JJETagPeopleWithRcPickerActivity target;

  private View view2131494055;

  private View view2131493234;

  private View view2131494143;

  @UiThread
  public JJETagPeopleWithRcPickerActivity_ViewBinding(JJETagPeopleWithRcPickerActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JJETagPeopleWithRcPickerActivity_ViewBinding(final JJETagPeopleWithRcPickerActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.tagPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagPeopleRecylerView, "field 'tagPeopleRecyclerView'", RecyclerView.class);
    // The submit button is looked up here only for its listener. It is looked up again further
    // down to fill the buttons list.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'submitData'");
    view2131494055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitData();
      }
    });
    // Cancel and back share one handler, so both taps behave the same; each still needs its own
    // stored view so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelClicked'");
    view2131493234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'cancelClicked'");
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelClicked();
      }
    });
    // The list is built from the one submitButton lookup, so it holds that single button.
    // listFilteringNull drops null entries, but a required lookup throws before it can yield null.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    JJETagPeopleWithRcPickerActivity target = this.target;
    // Fails on a second call, because the first unbind ends by clearing the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.tagPeopleRecyclerView = null;
    // The list is cleared along with the single-view fields, so the activity keeps no reference to
    // the submit button after unbinding.
    target.buttons = null;

    view2131494055.setOnClickListener(null);
    view2131494055 = null;
    view2131493234.setOnClickListener(null);
    view2131493234 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;

    this.target = null;
  }
}
