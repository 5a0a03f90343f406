/*
 * Shows JJPCartModel rows through JJPCartListOfItemsViewHolder, with dataList held by
 * JJULoadMoreAdapter. The listener and the isEditable flag are fixed per holder at creation, and
 * binding passes the row model to modeToUI.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfItemsListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPCartListOfItemsViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPCartListOfItemsAdapter(
    dataList            : MutableList<JJPCartModel>,
    private val listener: JJPCartListOfItemsListener?,
    private val isEditable  : Boolean
) : JJULoadMoreAdapter<JJPCartModel>(dataList){
    /**
     * isEditable is fixed for the adapter's lifetime, so every holder it creates gets the same
     * value.
     */
    override fun generateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_list_of_items, viewGroup, false)
        return JJPCartListOfItemsViewHolder(view, listener, isEditable)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are skipped without binding.
        if(holder is JJPCartListOfItemsViewHolder){
            holder.modeToUI(dataList[position])
        }
    }
}
