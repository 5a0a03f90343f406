/*
 * Shows trip requests as a flat scrolling list built from groups, where every group gives one
 * header row and an active group also gives one row per request it holds. getItemViewType,
 * onBindViewHolder and getItemCount walk the groups with the same rule, so they must stay in step.
 * Groups whose isGroupActive is false show only their header.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTGroupModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.listener.BTHeaderListener
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.support.adapter.viewholder.BTClickableHeaderViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTHomeViewHolder
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class BTHomeAdapter(
    private val list :List<BTGroupModel>,
    private val listener: BTItemAdapterClickListener<BTRequestModel>,
    private val headerListener: BTHeaderListener
    ) : JJULoadMoreAdapter<BTGroupModel>(list) {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_DATA = 2
    }

    override fun getItemViewType(position: Int): Int {
        var mPos = position
        // Example: groups A (active, 2 items), B (inactive, 3 items) and C (active, 1 item) give
        // rows 0 header A, 1–2 A's data, 3 header B, 4 header C, 5 C's data. For position 4, A
        // subtracts 3 to leave 1 and B subtracts 1 to leave 0, so C's header is chosen.
        for (model in list) {
            if (mPos == 0)
                return TYPE_HEADER
            if (mPos <= model.listModel.size && model.isGroupActive)
                return TYPE_DATA
            // A group uses one row for its header plus its items only while active. Skipping it
            // moves the position into the next group's own numbering.
            mPos -= if (model.isGroupActive) 1 + model.listModel.size else 1
        }
        // Reached only for positions at or past getItemCount.
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mPos = position
        for (model in list) {
            if (mPos == 0) {
                (holder as BTClickableHeaderViewHolder).setUpModelToUI(model)
                break
            }
            if (mPos <= model.listModel.size && model.isGroupActive) {
                (holder as BTHomeViewHolder).setUpData(model.listModel[mPos-1] as BTRequestModel)
                break
            } else {
                mPos -= if (model.isGroupActive) 1 + model.listModel.size else 1
            }
        }
    }

    override fun generateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater
                    .from(parent?.context)
                    .inflate(R.layout.adapter_header_picker, parent, false)
                return BTClickableHeaderViewHolder(view, headerListener)
            } else -> {
                val view = LayoutInflater
                    .from(parent?.context)
                    .inflate(R.layout.adapter_request, parent, false)
                return BTHomeViewHolder(view, listener, view.context)
                }
            }
        }

    /**
     * Gives the row count the position walks above rely on: one per group, plus each active
     * group's items.
     */
    override fun getItemCount(): Int {
        var count = 0
        for(model in list) {
            count++
            if (model.isGroupActive)
                count += model.listModel.size
        }
        return count
    }

    /**
     * Unlike getItemCount, this counts every group and all of its items whether the group is
     * active or not. For the example above it gives 9 rather than 6.
     */
    override fun getDataSize(): Int {
        var dataSize = 0
        for (model in list) {
            dataSize++
            for (data in model.listModel)
                dataSize++
        }
        return dataSize
    }

}
