/*
 * Binds a train-detail activity to its layout. Fifteen views, fourteen text views and one recycler
 * view, are looked up by id and assigned to the activity's fields. A select button forwards taps
 * to onSelect. unbind nulls the same fifteen fields and detaches the button listener, leaving the
 * binding cleared so that a second unbind throws.
 */
package com.synodex.biztrip.newscreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewDetailTrainActivity_ViewBinding implements Unbinder {
  private BTNewDetailTrainActivity target;

  private View selectButtonClickView;

  @UiThread
  public BTNewDetailTrainActivity_ViewBinding(BTNewDetailTrainActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding.
    // Any required id that is absent fails here, during construction, rather than on first use.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTNewDetailTrainActivity_ViewBinding(final BTNewDetailTrainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds the view and casts it to the stated class. A layout where, for
    // example, durationTextView is not a TextView fails with a message naming field
    // 'durationTextView'.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.departureTimeTextView = Utils.findRequiredViewAsType(source, R.id.departureTimeTextView, "field 'departureTimeTextView'", TextView.class);
    target.departureCodeTextView = Utils.findRequiredViewAsType(source, R.id.departureCodeTextView, "field 'departureCodeTextView'", TextView.class);
    target.departureCityTextView = Utils.findRequiredViewAsType(source, R.id.departureCityTextView, "field 'departureCityTextView'", TextView.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    target.departureStationTextView = Utils.findRequiredViewAsType(source, R.id.departureStationTextView, "field 'departureStationTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    target.trainNameTextView = Utils.findRequiredViewAsType(source, R.id.trainNameTextView, "field 'trainNameTextView'", TextView.class);
    target.trainClassTextView = Utils.findRequiredViewAsType(source, R.id.trainClassTextView, "field 'trainClassTextView'", TextView.class);
    target.arrivalTimeTextView = Utils.findRequiredViewAsType(source, R.id.arrivalTimeTextView, "field 'arrivalTimeTextView'", TextView.class);
    target.arrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.arrivalCodeTextView, "field 'arrivalCodeTextView'", TextView.class);
    target.arrivalCityTextView = Utils.findRequiredViewAsType(source, R.id.arrivalCityTextView, "field 'arrivalCityTextView'", TextView.class);
    target.arrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'", TextView.class);
    target.arrivalStationTextView = Utils.findRequiredViewAsType(source, R.id.arrivalStationTextView, "field 'arrivalStationTextView'", TextView.class);
    target.personRecyclerView = Utils.findRequiredViewAsType(source, R.id.personRecyclerView, "field 'personRecyclerView'", RecyclerView.class);
    // The select button is bound by method only, so the activity has no field for it; at unbind,
    // selectButtonClickView is the only reference this code has to it.
    view = Utils.findRequiredView(source, R.id.selectButton, "method 'onSelect'");
    selectButtonClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap calls onSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the local still reaches the
    // activity's fields.
    BTNewDetailTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must match the assignments in the constructor; a field assigned there
    // but left out here would keep its view referenced after unbind.
    target.titleTextView = null;
    target.departureTimeTextView = null;
    target.departureCodeTextView = null;
    target.departureCityTextView = null;
    target.departureDateTextView = null;
    target.departureStationTextView = null;
    target.durationTextView = null;
    target.trainNameTextView = null;
    target.trainClassTextView = null;
    target.arrivalTimeTextView = null;
    target.arrivalCodeTextView = null;
    target.arrivalCityTextView = null;
    target.arrivalDateTextView = null;
    target.arrivalStationTextView = null;
    target.personRecyclerView = null;

    selectButtonClickView.setOnClickListener(null);
    selectButtonClickView = null;
  }
}
