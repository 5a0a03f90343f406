/*
 * Shows travel requests in a load-more list built on JJULoadMoreAdapter, which is handed the same
 * model list. Rows are created from the request layout with the click listener and the view's
 * context. Only BTHomeViewHolder rows are bound here; holders of any other type are left as they
 * were created.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.support.adapter.viewholder.BTHomeViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class BTSearchRequestAdapter(private var models: List<BTRequestModel>, private var listener: BTItemAdapterClickListener<BTRequestModel>): JJULoadMoreAdapter<BTRequestModel>(models) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BTHomeViewHolder -> holder.setUpData(models[position])
        }
    }

    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_request, viewGroup, false)
        return BTHomeViewHolder(view, listener, view.context)
    }
}
