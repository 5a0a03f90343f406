/*
 * Shows JJPPurchaseOrderModel rows using the adapter_purchase_request layout. It creates
 * JJPCartListOfPoViewHolder with the listener and binds each position's model through modelToUI.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfPoListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPCartListOfPoViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPCartListOfPoAdapter(
        dataList : List<JJPPurchaseOrderModel>,
        private val listener: JJPCartListOfPoListener?
) : JJULoadMoreAdapter<JJPPurchaseOrderModel>(dataList) {
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_purchase_request, viewGroup, false)
        return JJPCartListOfPoViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only JJPCartListOfPoViewHolder instances are bound; dataList[position] is read only in
        // that case, so other holder types never index the list.
        if(holder is JJPCartListOfPoViewHolder) holder.modelToUI(dataList[position])
    }
}
