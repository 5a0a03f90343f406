/*
 * Fills the transit list fragment's single RecyclerView field from a root view and nulls it in
 * unbind. Nothing else is bound.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTFragmentDetailFlightTransitList_ViewBinding implements Unbinder {
    private BTFragmentDetailFlightTransitList target;

    @UiThread
    public BTFragmentDetailFlightTransitList_ViewBinding(BTFragmentDetailFlightTransitList
                                                                      target, View source) {
        this.target = target;
        // Throws immediately if source lacks the id or the view there is not a RecyclerView.
        target.transitListRecyclerView = Utils.findRequiredViewAsType(source, R.id.transitListRecyclerView, "field 'transitListRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        BTFragmentDetailFlightTransitList target = this.target;
        // Because target is nulled next, calling unbind twice ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.transitListRecyclerView = null;
    }
}
