/*
 * Shows a fixed list of passengers in a RecyclerView, one adapter_passenger_list row per
 * BTUiModelListPassenger. The list is taken at construction and is never replaced here, so the row
 * count is always its size. Every created holder gets the same listener, and binding only hands
 * the holder the model at that position.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.support.adapter.listener.BTPassengerListListener
import com.synodex.biztrip.support.adapter.viewholder.BTPassengerViewHolder

class BTAdapterListPassenger(val list: List<BTUiModelListPassenger>, val service:Long, val listener: BTPassengerListListener) : RecyclerView.Adapter<BTPassengerViewHolder>() {

    private var isJourneyStatusIsEmpty: Boolean = true

    fun setShowButton(isJourneyStatusIsEmpty:Boolean) {
        this.isJourneyStatusIsEmpty = isJourneyStatusIsEmpty
        notifyDataSetChanged()
    }

    /**
     * The position indexes straight into list, and RecyclerView only asks for positions below
     * getItemCount.
     */
    override fun onBindViewHolder(holder: BTPassengerViewHolder, position: Int) {
        holder.setupData(list[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BTPassengerViewHolder {
        return BTPassengerViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_passenger_list, viewGroup, false), listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
