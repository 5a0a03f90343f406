/*
 * Declares three callbacks: one takes no argument, and the other two pass a hotel or room UI
 * model.
 */
package com.synodex.biztrip.newscreen.listener

import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.model.ui.BTUiModelListRoom

interface BTNewSearchHotelListener {
    fun onOpenDetail()
    fun onSelectHotel(uiModel : BTUiModelListHotel)
    fun onSelectRoom(uiModel: BTUiModelListRoom)
}
