/*
 * Shows a hotel's detail page as one list whose items are a detail block, a room-list header and
 * room entries, each a kind of BTContainerHotelModel. The view type comes from the item's runtime
 * class, picks the layout in onCreateViewHolder and is checked again in onBindViewHolder.
 * updateList replaces the contents and animates only the changes found by BTDetailHotelDiffUtil.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTContainerHotelModel
import com.synodex.biztrip.model.ui.BTHeaderListRoom
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.model.ui.BTUiModelNewDetailHotel
import com.synodex.biztrip.newscreen.fragment.BTDetailHotelListener
import com.synodex.biztrip.support.adapter.diffutils.BTDetailHotelDiffUtil
import com.synodex.biztrip.support.adapter.viewholder.BTHeaderListRoomViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewDetailHotelViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTSearchRoomViewHolder

class BTHotelDetailSeachAdapter(
    private val list: MutableList<BTContainerHotelModel>,
    val listener :BTDetailHotelListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values link getItemViewType to onCreateViewHolder, so each must match one branch
     * there.
     */
    companion object {
        private  const  val TYPE_HOTEL_DETAIL = 0
        private const val TYPE_HEADER_ROOM = 1
        private const val TYPE_LIST_ROOM = 2

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_HOTEL_DETAIL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bt_new_detail_hotel_fragment, parent, false)
                BTNewDetailHotelViewHolder(view, listener)
            }
            TYPE_HEADER_ROOM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bt_header_list_room, parent, false)
                BTHeaderListRoomViewHolder(view)
            }
            TYPE_LIST_ROOM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bt_item_search_room, parent, false)
                BTSearchRoomViewHolder(view, listener)
            }
            else -> throw AssertionError("invalid view type")
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        // Each branch checks both the item class and the holder class, so a holder of the wrong
        // kind falls to the exception. A header item needs no data and always passes.
        when {
            item is BTUiModelNewDetailHotel && viewHolder is BTNewDetailHotelViewHolder-> viewHolder.setupData(item)
            viewHolder is BTSearchRoomViewHolder && item is BTUiModelListRoom -> viewHolder.setupData(item)
            item is BTHeaderListRoom -> {
            }
            else -> throw AssertionError("No valid viewholder $viewHolder found")
        }

    }

    /**
     * This when has no else branch, so the three classes must cover every BTContainerHotelModel
     * for it to compile.
     */
    override fun getItemViewType(position: Int) = when (list[position]) {
        is BTUiModelNewDetailHotel -> TYPE_HOTEL_DETAIL
        is BTUiModelListRoom-> TYPE_LIST_ROOM
        is BTHeaderListRoom-> TYPE_HEADER_ROOM

    }
    /**
     * The diff compares the current contents with the new list before the stored list is cleared
     * and refilled. The same MutableList instance is kept, so the adapter's reference never
     * changes.
     */
    fun updateList(list: List<BTContainerHotelModel>) {
        val diff = BTDetailHotelDiffUtil(this.list, list)
        val result = DiffUtil.calculateDiff(diff)
        result.dispatchUpdatesTo(this)

        this.list.clear()
        this.list.addAll(list)
    }

}
