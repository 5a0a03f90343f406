/*
 * Binds purchase order models to rows of a sign list, building on JJULoadMoreAdapter. Each row
 * holder gets the optional listener, and binding copies the model at that position into the row.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPSignListListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPSignListViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPSignListAdapter(dataList: MutableList<JJPPurchaseOrderModel>,
                         private val listener: JJPSignListListener?): JJULoadMoreAdapter<JJPPurchaseOrderModel>(dataList){

    /**
     * Every created holder is a sign list row, whatever view type the base class passes.
     */
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_sign_list,
            viewGroup, false)
        return JJPSignListViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips any holder of another type, so only sign rows read from dataList.
        if (holder is JJPSignListViewHolder) {
            holder.setModelToUI(dataList[position])
        }
    }
}
