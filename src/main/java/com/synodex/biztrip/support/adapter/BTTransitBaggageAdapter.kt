/*
 * Shows baggage choices in one list that mixes two row kinds: each item's typeView picks either a
 * baggage row or a per-passenger baggage row. Passenger rows report their choices through the
 * shared listener. Every new holder gets its own fresh empty list when it is created.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.uimodel.BTUiModelTransitBaggage
import com.synodex.biztrip.support.adapter.listener.BTPassengerSelectBaggageListener
import com.synodex.biztrip.support.adapter.viewholder.BTBaggageViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTPassengerBaggageViewHolder

class BTTransitBaggageAdapter(val list: List<BTUiModelTransitBaggage>,
                              val listener: BTPassengerSelectBaggageListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // View type 0 builds a baggage row; every other value builds a passenger row.
        return if (i == 0)
            BTBaggageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_baggage, viewGroup, false), arrayListOf())
        else BTPassengerBaggageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_passanger_baggage, viewGroup, false), arrayListOf(), listener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder) {
            is BTBaggageViewHolder -> viewHolder.setupData(list[position])
            is BTPassengerBaggageViewHolder -> {
                // A passenger-type item whose passenger is null is not bound.
                list[position].passenger?.let {
                    viewHolder.setupData(it)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Any nonzero typeView, for example 2, maps to view type 1, so only 0 and 1 ever reach
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (list[position].typeView == 0) 0 else 1
}
