/*
 * Shows either a list of hotels or a list of rooms in one RecyclerView, never a mix of the two.
 * Whichever list is non-null decides both the row count and the single view type, and the hotel
 * list wins when both are given. Hotel rows call the search listener directly. Room rows get an
 * internal listener that turns their id-based callbacks into calls on that same search listener.
 * With both lists null, the adapter reports zero rows.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.newscreen.fragment.BTDetailHotelListener
import com.synodex.biztrip.newscreen.listener.BTNewSearchHotelListener
import com.synodex.biztrip.support.adapter.viewholder.BTSearchHotelViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTSearchRoomViewHolder

class BTNewSearchHotelAdapter(val listHotel: List<BTUiModelListHotel>?,
                              val listRoom: List<BTUiModelListRoom>?,
                              val listener: BTNewSearchHotelListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType returns one constant for every row, but onCreateViewHolder checks only
         * for HOTEL_VIEW, so ROOM_VIEW and the fallback 0 both produce a room row.
         */
        const val ROOM_VIEW = 1
        const val HOTEL_VIEW = 2
    }

    // Room rows report the room's id; the search listener takes the room's model.
    private val roomListener = object : BTDetailHotelListener {
        override fun onSelectRoom(id: String) {
            // An id with no matching room, or a null room list, reports nothing to the search
            // listener.
            listRoom?.find { it.id == id }?.let { listener.onSelectRoom(it) }
        }
        override fun openDetailRoom(id: String) = listener.onOpenDetail()
        // Requests from room rows to show photos, facilities or a description are ignored here.
        override fun openAllPhotos() {}
        override fun openAllFacilities() {}
        override fun openDescription() {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HOTEL_VIEW) {
            return BTSearchHotelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bt_item_new_search_hotel, parent, false), listener)
        } else {
            return BTSearchRoomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bt_item_search_room, parent, false), roomListener)
        }
    }

    override fun getItemCount(): Int {
        if (listHotel != null) {
            return listHotel.count()
        } else if (listRoom != null) {
            return listRoom.count()
        } else {
            return 0
        }
    }

    /**
     * Each branch checks its list again before indexing, since the holder type alone does not
     * prove that the list is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BTSearchHotelViewHolder -> {
                if (listHotel != null) {
                    holder.setupData(listHotel[position])
                }
            }
            is BTSearchRoomViewHolder -> {
                if (listRoom != null) {
                    holder.setupData(listRoom[position])
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (listHotel != null) {
            HOTEL_VIEW
        } else if (listRoom != null) {
            ROOM_VIEW
        } else {
            0
        }
    }
}
