/*
 * Shows every person with a selected state worked out from a separate list of already chosen
 * people, and gives each row the JJEPersonSelectedListener. The adapter only reads both lists and
 * keeps no selection of its own.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEPersonSelectedListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEMultiplePersonPickerViewHolder

class JJEMultiplePersonPickerAdapter(private val list : List<JJEPersonModel>, private val selectedList : List<JJEPersonModel>,
        private val listener : JJEPersonSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JJEMultiplePersonPickerViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_multiple_person_picker,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder builds only this holder type, so the check passes for every row.
        if (holder is JJEMultiplePersonPickerViewHolder) {
            val data = list[position]
            holder.setUpModelToUI(
                data,
                isSelected(data)
            )
        }
    }

    override fun getItemCount(): Int =
        list.size

    /**
     * Matches by id, not by object: with selected ids 4 and 7, a person with id 7 counts as
     * selected even when it is a different instance. Each bind scans the whole selected list.
     */
    private  fun isSelected(data : JJEPersonModel) : Boolean{
        for(selected in selectedList)
            if(data.id == selected.id)
                return true
        return false
    }

}
