/*
 * Lists accommodation facilities in a RecyclerView, one bt_viewholder_all_facilities row per
 * BTUiModelAllFacilities. Binding passes the model at each position to the holder. setData swaps
 * in a whole new list and redraws every row, so callers replace the list rather than change it in
 * place.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelAllFacilities
import com.synodex.biztrip.support.adapter.listener.BTAllAccomodationViewHolderListener
import com.synodex.biztrip.support.adapter.viewholder.BTAllAccomodationFacilitiesViewHolder

class BTAllAccomodationFacilitiesAdapter(
        var facilities       : List<BTUiModelAllFacilities>,
        var listener        : BTAllAccomodationViewHolderListener? = null
) : RecyclerView.Adapter<BTAllAccomodationFacilitiesViewHolder>() {

    /**
     * The listener is read only when a holder is created, so a listener assigned later reaches
     * only holders made after that. A null listener is passed through as it is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTAllAccomodationFacilitiesViewHolder {
        return BTAllAccomodationFacilitiesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.bt_viewholder_all_facilities, parent, false),
                listener
        )
    }

    override fun getItemCount(): Int {
        return facilities.size
    }

    override fun onBindViewHolder(holder: BTAllAccomodationFacilitiesViewHolder, position: Int) {
        holder.setUpData(facilities[position])
    }

    fun setData(facilities : List<BTUiModelAllFacilities>){
        this.facilities = facilities
        notifyDataSetChanged()
    }
}
