/*
 * Shows mileage history entries on top of JJULoadMoreAdapter, which owns dataList. This class only
 * supplies the row holder and its binding, with one currency string used for every row.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEMileageHistoryViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEMileageHistoryAdapter(
    dataList: List<JJEMileageModel>,
    private val currency: String,
    private val listener: JJUBaseViewHolderListener<JJEMileageModel>,
) : JJULoadMoreAdapter<JJEMileageModel>(dataList) {

    override fun generateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_mileage_history, viewGroup, false)
        return JJEMileageHistoryViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only history holders are bound here: any other holder type the base adapter produces is
        // left untouched by this method, and positions are read straight from dataList.
        if (holder is JJEMileageHistoryViewHolder) {
            holder.setUpData(dataList[position], currency)
        }
    }
}
