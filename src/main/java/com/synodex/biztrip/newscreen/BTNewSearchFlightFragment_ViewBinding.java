/*
 * Binds a flight-search fragment to a view tree passed in by the caller. Twenty-one views are
 * found by id and stored in the fragment's fields. Six views forward clicks to the fragment's
 * handlers: baggage card, continue, sort, depart detail, return detail and other options. Two of
 * the clickable views are also fields; the other four are referenced only by this binding. unbind
 * nulls all twenty-one fields, detaches the six listeners and may be called once.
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
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomSortView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class BTNewSearchFlightFragment_ViewBinding implements Unbinder {
  private BTNewSearchFlightFragment target;

  private View baggageCardClickView;

  private View submitButtonClickView;

  private View sortImageViewClickView;

  private View detailDepartClickView;

  private View detailReturnClickView;

  private View otherOptionButtonClickView;

  /**
   * There is only this view-taking constructor, so the caller chooses the root. Every id below
   * must be inside that root, or the constructor throws partway through and leaves the fields
   * assigned so far in place.
   */
  @UiThread
  public BTNewSearchFlightFragment_ViewBinding(final BTNewSearchFlightFragment target,
      View source) {
    this.target = target;

    View view;
    // sortView is cast to JJUCustomSortView; if the layout holds another type, the cast fails with
    // a message naming field 'sortView'.
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", JJUCustomSortView.class);
    target.cardSortView = Utils.findRequiredViewAsType(source, R.id.cardSortView, "field 'cardSortView'", CardView.class);
    target.departureArrivalTextView = Utils.findRequiredViewAsType(source, R.id.departureArrivalTextView, "field 'departureArrivalTextView'", TextView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.departureCardView = Utils.findRequiredViewAsType(source, R.id.departureCardView, "field 'departureCardView'", CardView.class);
    target.departDepartureArrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.departDepartureArrivalCodeTextView, "field 'departDepartureArrivalCodeTextView'", TextView.class);
    target.departDepartureArrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.departDepartureArrivalDateTextView, "field 'departDepartureArrivalDateTextView'", TextView.class);
    target.departAirlineTextView = Utils.findRequiredViewAsType(source, R.id.departAirlineTextView, "field 'departAirlineTextView'", TextView.class);
    target.departPriceTextView = Utils.findRequiredViewAsType(source, R.id.departPriceTextView, "field 'departPriceTextView'", TextView.class);
    target.returnCardView = Utils.findRequiredViewAsType(source, R.id.returnCardView, "field 'returnCardView'", CardView.class);
    target.returnDepartureArrivalCodeTextView = Utils.findRequiredViewAsType(source, R.id.returnDepartureArrivalCodeTextView, "field 'returnDepartureArrivalCodeTextView'", TextView.class);
    // The field and the id use the same spelling here and must change together for the lookup to
    // keep matching.
    target.retunDepartureArrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.retunDepartureArrivalDateTextView, "field 'retunDepartureArrivalDateTextView'", TextView.class);
    target.returnAirlineTextView = Utils.findRequiredViewAsType(source, R.id.returnAirlineTextView, "field 'returnAirlineTextView'", TextView.class);
    target.returnPriceTextView = Utils.findRequiredViewAsType(source, R.id.returnPriceTextView, "field 'returnPriceTextView'", TextView.class);
    // The baggage card is both a field and a click target. The view is fetched once, cast into
    // baggageCardView, and also saved as baggageCardClickView for unbind.
    view = Utils.findRequiredView(source, R.id.baggageCardView, "field 'baggageCardView' and method 'onClickBaggage'");
    target.baggageCardView = Utils.castView(view, R.id.baggageCardView, "field 'baggageCardView'", CardView.class);
    baggageCardClickView = view;
    // Each listener here is a DebouncingOnClickListener, so a click arriving before the previous
    // click's re-enable has run is dropped rather than calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBaggage();
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onClickContinue'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", JJUButton.class);
    submitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    // baggageValueTextView is typed as JJUTextView, not TextView, so the layout must declare that
    // class for this id.
    target.baggageValueTextView = Utils.findRequiredViewAsType(source, R.id.baggageValueTextView, "field 'baggageValueTextView'", JJUTextView.class);
    target.smartComboCardView = Utils.findRequiredViewAsType(source, R.id.smartComboCardView, "field 'smartComboCardView'", CardView.class);
    target.otherOptionDescriptionTexView = Utils.findRequiredViewAsType(source, R.id.otherOptionDescriptionTexView, "field 'otherOptionDescriptionTexView'", TextView.class);
    target.baggageDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.baggageDescriptionTextView, "field 'baggageDescriptionTextView'", TextView.class);
    // The sort trigger is bound by method only; the sortable view itself was stored in sortView
    // and cardSortView above.
    view = Utils.findRequiredView(source, R.id.sortImageView, "method 'onClickSort'");
    sortImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
    // The detail views are matched by the ids detailDepartTextView and detailReturnTextView but
    // are not stored on the fragment; after binding, their only reference here is in this class.
    view = Utils.findRequiredView(source, R.id.detailDepartTextView, "method 'clickDetailDepart'");
    detailDepartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetailDepart();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailReturnTextView, "method 'clickDetailReturn'");
    detailReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetailReturn();
      }
    });
    // The other-options button calls openDialogShowAllOtherOption, and its id is required like
    // every other id in this constructor.
    view = Utils.findRequiredView(source, R.id.otherOptionButton, "method 'openDialogShowAllOtherOption'");
    otherOptionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialogShowAllOtherOption();
      }
    });
  }

  @Override
  public void unbind() {
    // After this call all twenty-one fragment fields read null, so fragment code that reaches them
    // afterwards must check first.
    BTNewSearchFlightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortView = null;
    target.cardSortView = null;
    target.departureArrivalTextView = null;
    target.searchRecyclerView = null;
    target.departureCardView = null;
    target.departDepartureArrivalCodeTextView = null;
    target.departDepartureArrivalDateTextView = null;
    target.departAirlineTextView = null;
    target.departPriceTextView = null;
    target.returnCardView = null;
    target.returnDepartureArrivalCodeTextView = null;
    target.retunDepartureArrivalDateTextView = null;
    target.returnAirlineTextView = null;
    target.returnPriceTextView = null;
    target.baggageCardView = null;
    target.searchEditText = null;
    target.submitButton = null;
    target.baggageValueTextView = null;
    target.smartComboCardView = null;
    target.otherOptionDescriptionTexView = null;
    target.baggageDescriptionTextView = null;

    // Listener removal comes last and uses this binding's own references, because baggageCardView
    // and submitButton on the fragment were already nulled above.
    baggageCardClickView.setOnClickListener(null);
    baggageCardClickView = null;
    submitButtonClickView.setOnClickListener(null);
    submitButtonClickView = null;
    sortImageViewClickView.setOnClickListener(null);
    sortImageViewClickView = null;
    detailDepartClickView.setOnClickListener(null);
    detailDepartClickView = null;
    detailReturnClickView.setOnClickListener(null);
    detailReturnClickView = null;
    otherOptionButtonClickView.setOnClickListener(null);
    otherOptionButtonClickView = null;
  }
}
