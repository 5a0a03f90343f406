/*
 * Binds the baggage screen's recycler view and total price label to fields on the activity, and
 * sends toolbar back and done clicks to its backButton and doneButton methods. The two clicked
 * views are kept so that unbind can detach their listeners and clear the fields.
 */
package com.synodex.biztrip.screen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTBaggageActivity_ViewBinding implements Unbinder {
  private BTBaggageActivity target;

  private View toolbarBackImageButtonView;

  private View doneButtonView;

  @UiThread
  public BTBaggageActivity_ViewBinding(BTBaggageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTBaggageActivity_ViewBinding(final BTBaggageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, and the quoted name goes into
    // that error.
    target.baggageRecyclerView = Utils.findRequiredViewAsType(source, R.id.baggageRecyclerView, "field 'baggageRecyclerView'", RecyclerView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView, "field 'totalPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'backButton'");
    toolbarBackImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.doneButton, "method 'doneButton'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneButton();
      }
    });
  }

  @Override
  public void unbind() {
    BTBaggageActivity target = this.target;
    // Calling unbind a second time fails here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageRecyclerView = null;
    target.totalPriceTextView = null;

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // activity reachable.
    toolbarBackImageButtonView.setOnClickListener(null);
    toolbarBackImageButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
