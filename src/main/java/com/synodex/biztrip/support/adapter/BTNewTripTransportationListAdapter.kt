/*
 * Lists flight or train search results. The constructor's serviceType picks one row layout for the
 * whole list, and every row is bound with its model, the same currency code and the same click
 * listener. updateData refills the held list in place and redraws every row.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.support.adapter.listener.BTNewItemAdapterClickListener
import com.synodex.biztrip.support.adapter.viewholder.BTNewTripFlightListViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewTripTrainListViewHolder
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class BTNewTripTransportationListAdapter(private val serviceType: Int,
                                         private var models: MutableList<BTUiModelItemSearchTransportation>,
                                         internal var listener: BTNewItemAdapterClickListener<BTUiModelItemSearchTransportation>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The current user's company currency replaces this default as soon as init runs.
     */
    internal var currency: String = "IDR"

    init {
        currency = JJUGlobalValue.getCurrentUser().company.companyCurrency
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only serviceType 1 yields flight rows; any other value, such as 0 or 2, yields train
        // rows.
        if (serviceType == 1) {
            return BTNewTripFlightListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_adapter_flight, parent, false))
        } else {
            return BTNewTripTrainListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_adapter_train, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BTNewTripFlightListViewHolder -> {
                holder.setUpData(models[position], currency, listener)
            }
            is BTNewTripTrainListViewHolder -> {
                holder.setUpData(models[position], currency, listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }


    fun updateData(models: List<BTUiModelItemSearchTransportation>) {
        // Clearing and refilling keeps the list object the constructor received, so the caller's
        // list and the adapter's rows change together.
        this.models.clear()
        this.models.addAll(models)
        this.notifyDataSetChanged()
    }
}
