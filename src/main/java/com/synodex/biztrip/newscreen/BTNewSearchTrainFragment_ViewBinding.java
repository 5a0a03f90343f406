/*
 * Binds the train search fragment's nine view fields to views found under a root view. These are
 * the search box, the result list, the sort view, and a departure card with its code, date, train
 * and price text views. Taps on the sort icon reach onClickSort through a debounced listener.
 * unbind clears every field and the listener in one pass and fails if run twice.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView;

public final class BTNewSearchTrainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeated call.
   */
  private BTNewSearchTrainFragment target;

  /**
   * The sort icon has no target field, so this reference is the only way unbind can reach it to
   * detach the listener.
   */
  private View sortImageView;

  @UiThread
  public BTNewSearchTrainFragment_ViewBinding(final BTNewSearchTrainFragment target, View source) {
    this.target = target;

    View view;
    target.departureArrivalTextView = Utils.findRequiredViewAsType(source, R.id.departureArrivalTextView, "field 'departureArrivalTextView'", TextView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.departureCardView = Utils.findRequiredViewAsType(source, R.id.departureCardView, "field 'departureCardView'", CardView.class);
    target.departDepartureArrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.departDepartureArrivalCodeTextView, "field 'departDepartureArrivalCodeTextView'", TextView.class);
    target.departDepartureArrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.departDepartureArrivalDateTextView, "field 'departDepartureArrivalDateTextView'", TextView.class);
    target.departTrainTextView = Utils.findRequiredViewAsType(source, R.id.departTrainTextView, "field 'departTrainTextView'", TextView.class);
    target.departPriceTextView = Utils.findRequiredViewAsType(source, R.id.departPriceTextView, "field 'departPriceTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", JJUCustomSortView.class);
    // Only a plain View is fetched, with no cast, because it is used solely as a click source. The
    // message names the handler method, so a missing id points to onClickSort.
    view = Utils.findRequiredView(source, R.id.sortImageView, "method 'onClickSort'");
    sortImageView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap calls onClickSort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSort();
      }
    });
  }

  @Override
  public void unbind() {
    BTNewSearchTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureArrivalTextView = null;
    target.searchRecyclerView = null;
    target.departureCardView = null;
    target.departDepartureArrivalCodeTextView = null;
    target.departDepartureArrivalDateTextView = null;
    target.departTrainTextView = null;
    target.departPriceTextView = null;
    target.searchEditText = null;
    target.sortView = null;

    sortImageView.setOnClickListener(null);
    sortImageView = null;
  }
}
