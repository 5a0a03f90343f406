/*
 * Looks up the add-trip row's group, card and border views into the holder. Clicks on the card go
 * to openAdditionalJourney and clicks on the add image go to onAddClicked. The card is found once
 * as a plain View and cast for the holder's field. It is also kept separately, so unbind can
 * detach its listener after the holder's fields are nulled. Unbind clears fields and listeners
 * together and throws if called twice.
 */
package com.synodex.biztrip.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTAddnewTrip_ViewBinding implements Unbinder {
  private BTAddnewTrip target;

  private View additionalJourneyContainerView;

  private View addTripImageView;

  @UiThread
  public BTAddnewTrip_ViewBinding(final BTAddnewTrip target, View source) {
    this.target = target;

    View view;
    target.addtripGroup = Utils.findRequiredViewAsType(source, R.id.addtripGroup, "field 'addtripGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.additionalJourneyContainerCardView, "field 'additionalJourneyContainerCardView' and method 'openAdditionalJourney'");
    // castView reuses the view already found instead of searching again. If the view at this id is
    // not a CardView, construction fails here with IllegalStateException.
    target.additionalJourneyContainerCardView = Utils.castView(view, R.id.additionalJourneyContainerCardView, "field 'additionalJourneyContainerCardView'", CardView.class);
    additionalJourneyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openAdditionalJourney();
      }
    });
    target.borderView = Utils.findRequiredView(source, R.id.borderView, "field 'borderView'");
    // The local view is reassigned here, so the card's reference now survives only in
    // additionalJourneyContainerView.
    view = Utils.findRequiredView(source, R.id.addTripImageView, "method 'onAddClicked'");
    addTripImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BTAddnewTrip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addtripGroup = null;
    target.additionalJourneyContainerCardView = null;
    target.borderView = null;

    additionalJourneyContainerView.setOnClickListener(null);
    additionalJourneyContainerView = null;
    addTripImageView.setOnClickListener(null);
    addTripImageView = null;
  }
}
