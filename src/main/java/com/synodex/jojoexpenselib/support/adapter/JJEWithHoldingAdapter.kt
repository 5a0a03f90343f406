/*
 * Lists withholding tax entries in a RecyclerView, inflating one row per model and passing the
 * shared listener to every holder. The adapter reads the list only by position and size, so the
 * caller must notify the adapter after changing the list.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEWithHoldingListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEWithHoldingViewHolder

class JJEWithHoldingAdapter(
    private val list: List<JJEWithHoldingTaxModel>,
    private val listener: JJEWithHoldingListener,
) : RecyclerView.Adapter<JJEWithHoldingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEWithHoldingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_withholding_tax, parent, false)
        return JJEWithHoldingViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: JJEWithHoldingViewHolder, position: Int) {
        // The position indexes the constructor list directly, so that list must stay in step with
        // getItemCount.
        val model = list[position]
        holder.setUpModelToUI(model)
    }

    override fun getItemCount(): Int = list.size
}
