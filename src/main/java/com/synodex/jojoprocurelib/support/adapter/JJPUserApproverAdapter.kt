/*
 * Binds user approver models to rows, building on JJULoadMoreAdapter. Each holder gets the
 * optional listener and the isShowCheckbox flag, so all rows in one adapter share the same
 * checkbox setting.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPUserApproverAdapterListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPUserApproverViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPUserApproverAdapter(dataList: List<JJPUserApproverModel>,
                             private val listener: JJPUserApproverAdapterListener?,
                             private val isShowCheckbox: Boolean
):JJULoadMoreAdapter<JJPUserApproverModel>(dataList){

    /**
     * The view type argument is ignored; every holder made here is an approver row.
     */
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_user_approver,
            viewGroup, false)
        return JJPUserApproverViewHolder(itemView, listener, isShowCheckbox)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only approver rows are bound; holders of any other type the base class creates are
        // passed over.
        if (holder is JJPUserApproverViewHolder) {
            holder.setUpModelToUI(dataList[position])
        }
    }
}
