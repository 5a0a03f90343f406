/*
 * Binds a list of accommodation models to rows inflated from adapter_accomodation, one row per
 * model. Each row's view holder gets the shared click listener and the currency string, which is
 * read once when the adapter is built.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.support.adapter.listener.BTItemWithDetailAdapterClickListener
import com.synodex.biztrip.support.adapter.viewholder.BTTripAccommodationListViewHolder
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class BTTripAccommodationListAdapter(
    internal var models: List<BTTripAccomodationModel>,
    internal var listener: BTItemWithDetailAdapterClickListener<BTTripAccomodationModel>
) : RecyclerView.Adapter<BTTripAccommodationListViewHolder>() {

    internal var currency: String = "IDR"

    init {
        // Replaces the default with the current user's company currency at construction. A later
        // change to that setting does not reach the rows unless currency is reassigned.
        this.currency = JJUGlobalValue.getCurrentUser().company.companyCurrency
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTTripAccommodationListViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_accomodation, parent, false)
        return BTTripAccommodationListViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: BTTripAccommodationListViewHolder, position: Int) {
        holder.setUpData(models[position], currency)
    }

    override fun getItemCount(): Int {
        return models.size
    }
}
