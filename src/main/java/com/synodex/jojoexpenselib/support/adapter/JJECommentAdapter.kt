/*
 * Shows comments in a list built on JJULoadMoreAdapter, which holds dataList. This class supplies
 * the comment row layout and binds each comment row to its model.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJECommentViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJECommentAdapter (dataList: List<JJECommentModel>) : JJULoadMoreAdapter<JJECommentModel>(dataList) {
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_comment, viewGroup, false)
        return JJECommentViewHolder(view)
    }

    /**
     * Only comment holders are bound from dataList; a holder of any other type passed here is left
     * as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JJECommentViewHolder) {
            val model = dataList[position]
            holder.setUpModelToUI(model)
        }
    }
}
