/*
 * A plain RecyclerView adapter that shows each JJPCategoryModel in a JJPCategoryPickerViewHolder
 * built from adapter_tag_picker with the shared listener. The item count follows categoryModelList
 * directly, so changes to that list appear only after the adapter is notified.
 */
package com.synodex.jojoprocurelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCategoryPickerAdapterListener
import com.synodex.jojoprocurelib.support.adapter.viewholder.JJPCategoryPickerViewHolder

class JJPCategoryPickerAdapter(
    private val categoryModelList   : MutableList<JJPCategoryModel>,
    private val listener            : JJPCategoryPickerAdapterListener?
) : RecyclerView.Adapter<JJPCategoryPickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJPCategoryPickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tag_picker, parent, false)
        return JJPCategoryPickerViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: JJPCategoryPickerViewHolder, position: Int) {
        holder.setUpModelToUI(categoryModelList[position])
    }

    override fun getItemCount(): Int = categoryModelList.size
}
