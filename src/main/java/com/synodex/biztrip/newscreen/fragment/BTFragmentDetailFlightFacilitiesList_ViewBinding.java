/*
 * Fills the fragment's facilities list field from a root view and nulls it in unbind. No listeners
 * are attached.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTFragmentDetailFlightFacilitiesList_ViewBinding implements Unbinder {
    private BTFragmentDetailFlightFacilitiesList target;

    @UiThread
    public BTFragmentDetailFlightFacilitiesList_ViewBinding(BTFragmentDetailFlightFacilitiesList
                                                                    target, View source) {
        this.target = target;
        // The field is filled from the view with id transitListRecyclerView, so the fragment's
        // layout must contain that id.
        target.facilitiesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.transitListRecyclerView, "field 'facilitiesListRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        BTFragmentDetailFlightFacilitiesList target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.facilitiesListRecyclerView = null;
    }
}
