/*
 * Shows a fixed list of passengers on a train detail screen, one row per passenger, each filled
 * from the model at its position. The list is set once in the constructor, and no method here
 * replaces it, so the rows change only if the passed list itself changes.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.support.adapter.viewholder.BTPassengerInDetailTrainViewHolder

class BTPersonListInDetailTrainAdapter(private var models: List<BTUiModelPassenger>): RecyclerView.Adapter<BTPassengerInDetailTrainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTPassengerInDetailTrainViewHolder {
        return BTPassengerInDetailTrainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_person_in_detail, parent, false))
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: BTPassengerInDetailTrainViewHolder, position: Int) {
        holder.setUpData(models[position])
    }
}
