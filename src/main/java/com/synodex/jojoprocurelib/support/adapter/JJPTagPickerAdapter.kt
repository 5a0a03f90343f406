/*
 * Shows a fixed list of tag models in a RecyclerView. Every row is inflated from the tag picker
 * layout and given the optional listener, and binding hands the model at that position to the
 * holder.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPTagPickerListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPTagPickerViewHolder

class JJPTagPickerAdapter(
    private val dataList : List<JJPTagModel>,
    private val listener: JJPTagPickerListener?
) : RecyclerView.Adapter<JJPTagPickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJPTagPickerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tag_picker, parent, false)
        return JJPTagPickerViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: JJPTagPickerViewHolder, position: Int) {
        // Reads by position from the constructor's list, so that list's size must still match
        // getItemCount().
        holder.setUpModelToUI(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
}
