/*
 * Drives one RecyclerView for building a trip request: each entry of the create model's listUiTrip
 * becomes a row whose holder type is chosen from the entry's class, followed by one extra add-trip
 * row. getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry back to the class that type implies, so all three must stay in
 * step. New data arrives as a whole create model through populateData, which redraws every row.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiActivity
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.biztrip.model.ui.BTUiProject
import com.synodex.biztrip.model.ui.BTUiSubject
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.adapter.listener.BTPassengerFromTripListener
import com.synodex.biztrip.support.adapter.viewholder.BTAddnewTrip
import com.synodex.biztrip.support.adapter.viewholder.BTNewAccomodationViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewActivityViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewProjectViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewSubjectViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewTansportationViewHolder

class BTTripAdapter(
    private var uiModelCreate: BTUiModelCreate,
    private var listener: BTNewRequestListener,
    private val listenerPassenger: BTPassengerFromTripListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches. Any code that
     * has no branch of its own, including VIEW_TYPE_ADD_TRIP, falls to the add-trip branch.
     */
    companion object {
        private const val VIEW_TYPE_ADD_TRIP = 1
        private const val VIEW_TYPE_TRANSPORTATION = 2
        private const val VIEW_TYPE_ACCOMODATION = 3
        private const val VIEW_TYPE_SUBJECT = 4
        private const val VIEW_TYPE_PROJECT = 5
        private const val VIEW_TYPE_ACTIVITY = 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TRANSPORTATION -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_new_transportation, parent, false)
                BTNewTansportationViewHolder(v, listener, listenerPassenger, v.context)
            }
            VIEW_TYPE_ACCOMODATION -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_new_accomodation, parent, false)
                BTNewAccomodationViewHolder(v, listener, listenerPassenger, v.context)
            }
            VIEW_TYPE_SUBJECT -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_subject, parent, false)
                BTNewSubjectViewHolder(v, listener)
            }
            VIEW_TYPE_PROJECT -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_project, parent, false)
                BTNewProjectViewHolder(v, listener)
            }
            VIEW_TYPE_ACTIVITY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_activity, parent, false)
                BTNewActivityViewHolder(v, listener)
            }
            else -> {
                // Reached for VIEW_TYPE_ADD_TRIP and any other code, so the trailing row and any
                // list entry of an unrecognised class both use this layout.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_add_new_list_trip, parent, false)
                BTAddnewTrip(v, listener, v.context)
            }
        }
    }

    override fun getItemCount(): Int {
        // One row per list entry plus the trailing add-trip row. An empty list still shows 1 row,
        // and a list of 3 shows 4.
        return uiModelCreate.listUiTrip.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position < uiModelCreate.listUiTrip.size) {
            val parent = uiModelCreate.listUiTrip[position]
            return when (parent) {
                is BTUiModelTrip -> {
                    // Service type ids 1 and 2 get the transportation layout and every other id
                    // gets the accommodation layout; for example, id 3 shows as accommodation.
                    if (parent.serviceTypeId == 1L || parent.serviceTypeId == 2L)
                        VIEW_TYPE_TRANSPORTATION else VIEW_TYPE_ACCOMODATION
                }
                is BTUiSubject -> VIEW_TYPE_SUBJECT
                is BTUiProject -> VIEW_TYPE_PROJECT
                is BTUiActivity -> VIEW_TYPE_ACTIVITY
                else -> VIEW_TYPE_ADD_TRIP
            }
        } else {
            // Position equal to the list size is the trailing add-trip row.
            return VIEW_TYPE_ADD_TRIP
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null for the trailing row. The casts below depend on the holder type having come from
        // this same entry's class in getItemViewType.
        val parent = if (position < uiModelCreate.listUiTrip.size) uiModelCreate.listUiTrip[position] else null
        when (holder) {
            is BTNewTansportationViewHolder -> {
                val model = parent as BTUiModelTrip
                // The second argument is true only for the final list entry, for example position
                // 2 when the list holds 3 entries.
                holder.setUpData(
                    model,
                    position == uiModelCreate.listUiTrip.size - 1,
                    model.isEditable
                )
            }
            is BTNewAccomodationViewHolder -> {
                val model = parent as BTUiModelTrip
                holder.setUpData(model, model.isEditable)
            }
            is BTNewSubjectViewHolder -> { holder.setUpData(parent as BTUiSubject) }
            is BTNewProjectViewHolder -> { holder.setUpData(uiModelCreate.listUiTrip[position] as BTUiProject) }
            is BTNewActivityViewHolder -> {holder.setUpData(uiModelCreate.listUiTrip[position] as BTUiActivity) }
            is BTAddnewTrip -> holder.setupData(uiModelCreate)
        }
    }

    fun populateData(model: BTUiModelCreate) {
        this.uiModelCreate = model
        // Swaps in the new model and rebinds every row, since no finer-grained change is reported.
        notifyDataSetChanged()
    }
}
