/*
 * Binds purchase request models to rows, building on the JJULoadMoreAdapter base class, which
 * takes the data list. Each holder gets the optional listener and the flag that hides the
 * checkbox, so all rows in one adapter share the same checkbox setting.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPPurchaseRequestListViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPPurchaseRequestListAdapter(
    dataList: List<JJPPurchaseRequestModel>,
    private val listener: JJPAdapterPurchaseRequestListListener?,
    private val isCheckBoxGone : Boolean
) : JJULoadMoreAdapter<JJPPurchaseRequestModel>(dataList){

    /**
     * The base class calls this to create a row for every view type; the type argument is ignored
     * here, so every holder is a purchase request row.
     */
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_purchase_request,
            viewGroup, false)
        return JJPPurchaseRequestListViewHolder(itemView, listener, isCheckBoxGone)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, since the base class may create views other
        // than request rows.
        if (holder is JJPPurchaseRequestListViewHolder) {
            holder.setUpModelToUI(dataList[position])
        }
    }
}
