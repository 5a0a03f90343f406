/*
 * Lists flight transit facilities, one viewholder_new_detail_flight_facilities_list row per
 * BTUiModelTransit, in a RecyclerView typed to the generic ViewHolder.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelTransit
import com.synodex.biztrip.support.adapter.viewholder.BTNewDetailFLightFacilitiesListViewHolder

class BTDetailFlightFacilitiesListAdapter(
        private val models: List<BTUiModelTransit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return BTNewDetailFLightFacilitiesListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_new_detail_flight_facilities_list, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * The cast holds because onCreateViewHolder builds only this one holder type, whatever the
     * viewType is. Adding a second type here needs a matching check before the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BTNewDetailFLightFacilitiesListViewHolder)
                .setUpData(models[position])
    }
}
