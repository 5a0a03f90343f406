/*
 * Binds the fare info fragment's list and total price text, and routes taps on the select card to
 * onClickSelect through a debounced listener. unbind clears both fields, detaches the listener and
 * refuses a second call.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTFragmentDetailFlightFareInfoList_ViewBinding implements Unbinder {
    private BTFragmentDetailFlightFareInfoList target;

    private View selectCardView;

    @UiThread
    public BTFragmentDetailFlightFareInfoList_ViewBinding(final BTFragmentDetailFlightFareInfoList
                                                                  target, View source) {
        this.target = target;
        View view;
        // The list is looked up by the id transitListRecyclerView, so the layout must provide a
        // RecyclerView under that id.
        target.fareInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.transitListRecyclerView, "field 'fareInfoRecyclerView'", RecyclerView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView, "field 'totalPriceTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selectCardView, "method 'onClickSelect'");
        // Stored so unbind can remove the listener, since the fragment itself has no field for
        // this view.
        selectCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickSelect();
            }
        });
    }

    @Override
    public void unbind() {
        BTFragmentDetailFlightFareInfoList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fareInfoRecyclerView = null;
        target.totalPriceTextView = null;
        // Detaching the listener releases its captured reference to the fragment.
        selectCardView.setOnClickListener(null);
        selectCardView = null;
    }
}
