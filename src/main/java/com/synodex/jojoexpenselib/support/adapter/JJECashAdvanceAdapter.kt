/*
 * Shows groups of cash advances as one flat list. Every group adds a header row, and, only while
 * its isGroupActive flag is set, one content row for each entry in its listModel. getItemCount,
 * getItemViewType and onBindViewHolder each walk the groups with the same running counter, so all
 * three must stay in step whenever the row layout changes. Header holders receive the adapter
 * itself, while content holders receive the listener passed in.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEGroupModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECashAdvanceListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJECashAdvanceContentViewHolder
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJECashAdvanceHeaderViewHolder

class JJECashAdvanceAdapter(listGroupModel: List<JJEGroupModel>, private val listener: JJECashAdvanceListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listGroupModel = listGroupModel

    // Each group takes one header row (type 1), followed by its items (type 2) when the group is active
    override fun getItemViewType(position: Int): Int {
        // count holds the adapter position of the current group's header. For groups A (active, 2
        // items) and B (inactive), position 3 first skips A, moving count from 0 to 3, and then
        // matches B's header, giving 1.
        var count = 0
        for (model in listGroupModel) {
            if (count == position)
                return 1
            else if (position <= (count + model.listModel.size) && model.isGroupActive)
                return 2
            else
                count += if (!model.isGroupActive)
                    1
                else
                    1 + model.listModel.size
        }

        // Reached only for a position past the last row; onCreateViewHolder rejects 0 with
        // IllegalArgumentException.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_header_picker, parent, false)
                JJECashAdvanceHeaderViewHolder(view, this)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_cash_advance, parent, false)
                JJECashAdvanceContentViewHolder(view, listener)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same walk as getItemViewType, so each cast below matches the holder created for this
        // position's view type.
        var count = 0
        for (model in listGroupModel) {
            if (count == position) {
                (holder as JJECashAdvanceHeaderViewHolder).setUpModelToUI(model)
                break
            } else if (position <= (count + model.listModel.size) && model.isGroupActive) {
                (holder as JJECashAdvanceContentViewHolder).setUpModelToUI(model, position - count - 1)
                break
            } else {
                count += if (!model.isGroupActive)
                    1
                else
                    1 + model.listModel.size
            }
        }
    }

    override fun getItemCount(): Int {
        // Inactive groups count only their header, so changing isGroupActive changes the total row
        // count.
        var count = 0
        for (model in listGroupModel) {
            count += 1
            count += if (model.isGroupActive) model.listModel.size else 0
        }
        return count
    }
}
