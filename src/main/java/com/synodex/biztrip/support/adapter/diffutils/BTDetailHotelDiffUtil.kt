/*
 * Tells RecyclerView's DiffUtil how two snapshots of hotel-detail rows differ. Two rows are
 * compared only when both are the same one of three model types. Identity between them rests on
 * id, and content on equals.
 */
package com.synodex.biztrip.support.adapter.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.synodex.biztrip.model.ui.BTContainerHotelModel
import com.synodex.biztrip.model.ui.BTHeaderListRoom
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.model.ui.BTUiModelNewDetailHotel

class BTDetailHotelDiffUtil(
        private val oldList: List<BTContainerHotelModel>,
        private val newList: List<BTContainerHotelModel>
): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHotel: BTContainerHotelModel = oldList[oldItemPosition]
        val newHotel: BTContainerHotelModel = newList[newItemPosition]
        // A pair of mixed types, or of any other BTContainerHotelModel subtype, is never the same
        // item, so DiffUtil treats it as a removal plus an insertion rather than a change.
        return if (newHotel is BTUiModelNewDetailHotel && oldHotel is BTUiModelNewDetailHotel) {
            oldHotel.id == newHotel.id
        } else if (newHotel is BTUiModelListRoom && oldHotel is BTUiModelListRoom) {
            oldHotel.id == newHotel.id
        } else if (newHotel is BTHeaderListRoom && oldHotel is BTHeaderListRoom) {
            oldHotel.id == newHotel.id
        } else {
            false
        }
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHotel: BTContainerHotelModel = oldList[oldItemPosition]
        val newHotel: BTContainerHotelModel = newList[newItemPosition]
        // Runs only for pairs that areItemsTheSame accepted. It uses each type's equals, so a type
        // without its own equals compares by reference and rebinds whenever a new object is built.
        return if (newHotel is BTUiModelNewDetailHotel && oldHotel is BTUiModelNewDetailHotel) {
            oldHotel == newHotel
        } else if (newHotel is BTUiModelListRoom && oldHotel is BTUiModelListRoom) {
            oldHotel == newHotel
        } else if (newHotel is BTHeaderListRoom && oldHotel is BTHeaderListRoom) {
            oldHotel == newHotel
        } else {
            false
        }
    }
}
