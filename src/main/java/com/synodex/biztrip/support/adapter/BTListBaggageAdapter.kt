/*
 * Shows one row per baggage option from the given list. The same BTCountBaggage listener goes to
 * every row's holder, so each row reports through one shared callback.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.support.adapter.listener.BTCountBaggage
import com.synodex.biztrip.support.adapter.viewholder.BTListBaggageViewHolder

class BTListBaggageAdapter(
    val listBaggage:List<BTUiModelBaggage>,
    val listener :BTCountBaggage

):RecyclerView.Adapter<BTListBaggageViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BTListBaggageViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.adapter_list_baggage, viewGroup,false)
        // Each new holder gets the same listener, so events from any row arrive at one place.
        return BTListBaggageViewHolder(view, listener)
    }

    /**
     * Rows map one-to-one to listBaggage positions.
     */
    override fun onBindViewHolder(holder: BTListBaggageViewHolder, position: Int) {
        holder.setupData(listBaggage[position])
    }

    override fun getItemCount(): Int {
        return listBaggage.size
    }
}
