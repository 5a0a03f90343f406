/*
 * Lays out a log timeline in which each JJEGroupLogModel becomes either a single log row or a
 * grouped row, chosen by its flowType. Binding reads the previous model as well as the current
 * one: the last child status of the row above becomes this row's starting color, so each row
 * depends on its order in logList.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEGroupLogViewHolder
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJELogViewHolder
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJEGroupLogAdapter(private val logList: List<JJEGroupLogModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_GROUP_CHILD_TO_BOTTOM = 1
        private const val TYPE_GROUP_CHILD_TO_RIGHT = 2
        private const val TYPE_NORMAL = 0
    }

    override fun getItemViewType(position : Int): Int {
        val modelGroupLog = logList[position]

        // Flow type 0 is shown as a single log row, 1 and the rest as grouped rows
        return when (modelGroupLog.flowType) {
            0 -> TYPE_NORMAL
            1 -> TYPE_GROUP_CHILD_TO_BOTTOM
            else -> TYPE_GROUP_CHILD_TO_RIGHT
        }
    }

    /**
     * Both grouped view types share the adapter_group_log layout and JJEGroupLogViewHolder, and
     * only view type 0 uses adapter_log.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): RecyclerView.ViewHolder {
        if(viewType != TYPE_NORMAL) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_group_log, parent, false)
            return JJEGroupLogViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_log, parent, false)
            return JJELogViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return logList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position : Int) {
        val itemViewModel = logList[position]
        // The first row has no row above it, so its initial color stays null.
        var initialColor: Int? = null
        if(position > 0){
            // The last child status of the previous row sets this row's initial color. A
            // previous row with no children gives no initial color.
            initialColor = logList[position - 1].childModelList.lastOrNull()?.status?.let { JJUUIHelper.getColorStatus(holder.itemView.context, it) }
        }
        if(holder is JJELogViewHolder) {
            // A single row shows only its first child, so a model with an empty childModelList
            // leaves the holder unbound.
            if(itemViewModel.childModelList.size > 0) {
                holder.setUpDataToUI(itemViewModel.childModelList[0], position == 0, position == logList.size - 1, true, initialColor)
            }
        }
        else if(holder is JJEGroupLogViewHolder){
            // The flags come from flowType: 1 gives true, true, true for the fourth to sixth
            // arguments, 2 gives true, false, true, and 3 gives false, false, false.
            holder.setUpDataToUI(
                itemViewModel,
                position == 0,
                position == logList.size - 1,
                (itemViewModel.flowType != 3),
                itemViewModel.flowType == 1,
                itemViewModel.flowType != 3,
                initialColor
            )
        }
    }

}
