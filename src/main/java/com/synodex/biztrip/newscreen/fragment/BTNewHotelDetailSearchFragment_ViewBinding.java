/*
 * Binds the hotel detail search fragment's result list and progress bar to views under a root
 * view, and clears both in unbind, which may run only once.
 */
package com.synodex.biztrip.newscreen.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.biztrip.R;

public final class BTNewHotelDetailSearchFragment_ViewBinding implements Unbinder {
    private BTNewHotelDetailSearchFragment target;

    @UiThread
    public BTNewHotelDetailSearchFragment_ViewBinding(BTNewHotelDetailSearchFragment
                                                                      target, View source) {
        this.target = target;

        target.hotelRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotelRecyclerView, "field 'hotelRecyclerView'", RecyclerView.class);
        // Both lookups are required, so the layout must contain hotelRecyclerView and progressBar
        // with matching types or binding throws.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BTNewHotelDetailSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotelRecyclerView = null;
        // After this the fragment holds no view references from this binding.
        target.progressBar = null;
    }
}
