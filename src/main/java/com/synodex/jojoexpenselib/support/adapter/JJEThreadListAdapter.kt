/*
 * Extends JJULoadMoreAdapter to show JJEThreadCommentModel entries. The comment list goes to the
 * base class, and this class adds the content row holder and its binding. The listener is fixed at
 * construction and goes to each content holder when it is created.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEThreadContentViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJEThreadListAdapter(threadCommentModels: List<JJEThreadCommentModel>, private val listener: JJEItemClickListener) : JJULoadMoreAdapter<JJEThreadCommentModel>(threadCommentModels) {

    override fun generateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_thread_content, viewGroup, false)
        return JJEThreadContentViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a JJEThreadContentViewHolder gets no model here.
        if (holder is JJEThreadContentViewHolder) {
            // dataList belongs to the base class, which received threadCommentModels at
            // construction.
            val model = dataList[position]
            holder.setUpModelToUI(model)
        }
    }
}
