/*
 * Shows passengers on a voucher, using the same holder class as the train detail passenger list
 * but with the voucher row layout. setUpData swaps in a new list reference and redraws every row,
 * so the row count and contents follow the latest list handed in.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.support.adapter.viewholder.BTPassengerInDetailTrainViewHolder

class BTPersonListInVoucherAdapter(private var models: List<BTUiModelPassenger>): RecyclerView.Adapter<BTPassengerInDetailTrainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTPassengerInDetailTrainViewHolder {
        return BTPassengerInDetailTrainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_person_in_voucher, parent, false))
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: BTPassengerInDetailTrainViewHolder, position: Int) {
        holder.setUpData(models[position])
    }

    fun setUpData(data: List<BTUiModelPassenger>) {
        this.models = data
        notifyDataSetChanged()
    }
}
