/*
 * Row holder for the add-passenger button in a passenger list: binding views in its constructor
 * hooks the image's click, which is forwarded to the listener's addPassenger.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.support.adapter.listener.BTPassengerListListener
import com.synodex.welverix.R

class BTAddButtonPassengerViewHolder(itemView: View, val listener: BTPassengerListListener) : RecyclerView.ViewHolder(itemView) {
    init {
        // Views must be bound before any click; this wires addPassengerImage to onAddClicked.
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.addPassengerImage)
    fun onAddClicked() {
        listener.addPassenger()
    }
}
