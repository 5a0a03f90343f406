/*
 * Shows a fixed list of purchase order preview models in a RecyclerView. Each row is inflated from
 * a single layout and given the optional listener, and binding passes the model at that position
 * to the view holder.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPPreviewPurchaseOrderListViewHolder

class JJPPreviewPurchaseOrderListAdapter(
    private val models : List<JJPPurchaseOrderPreviewModel>,
    private val listener : JJPAdapterListener<JJPPurchaseOrderPreviewModel>?
): RecyclerView.Adapter<JJPPreviewPurchaseOrderListViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJPPreviewPurchaseOrderListViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_preview_purchase_order_list, parent, false)
        return JJPPreviewPurchaseOrderListViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: JJPPreviewPurchaseOrderListViewHolder, position: Int) {
        // Reads straight from the list passed to the constructor, so that list must still hold at
        // least getItemCount() entries when rows are bound.
        holder.setUpData(models[position])
    }

    override fun getItemCount(): Int = models.size
}
