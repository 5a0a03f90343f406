/*
 * Lists a flight's transit legs in order, one row per BTUiModelTransit. Each row is also told
 * whether it is the first or last leg, so the holder can style the ends of the list.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.synodex.biztrip.support.adapter.viewholder.BTNewDetailFlightTransitListViewHolder

class BTNewDetailFlightTransitListAdapter(private val models: List<BTUiModelTransit>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BTNewDetailFlightTransitListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_new_detail_flight_transit_list,
                        parent, false)
        )
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * With a single leg, position 0 is both first and last, so both flags are true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BTNewDetailFlightTransitListViewHolder)
                .setUpData(models[position], position == 0, position == models.lastIndex)
    }

}
