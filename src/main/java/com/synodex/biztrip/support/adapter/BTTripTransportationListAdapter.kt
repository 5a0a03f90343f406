/*
 * Binds a list of transportation models to rows inflated from adapter_transportation, one row per
 * model. Each row's view holder gets the shared item click listener and the currency string, which
 * is read once when the adapter is built.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.support.adapter.viewholder.BTTripTransportationListViewHolder
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class BTTripTransportationListAdapter(
    internal var models: List<BTTripTransportationModel>,
    internal var listener: BTItemAdapterClickListener<BTTripTransportationModel>
) : RecyclerView.Adapter<BTTripTransportationListViewHolder>() {

    internal var currency: String = "IDR"

    init {
        // Replaces the default with the current user's company currency at construction. A later
        // change to that setting does not reach the rows unless currency is reassigned.
        this.currency = JJUGlobalValue.getCurrentUser().company.companyCurrency
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTTripTransportationListViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_transportation, parent, false)
        return BTTripTransportationListViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: BTTripTransportationListViewHolder, position: Int) {
        holder.setUpData(models[position], currency)
    }

    override fun getItemCount(): Int {
        return models.size
    }
}
