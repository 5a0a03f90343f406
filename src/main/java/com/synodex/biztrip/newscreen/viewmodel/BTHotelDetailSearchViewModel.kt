/*
 * Loads the rooms offered by the hotel in a trip and turns the user's room choice back into an
 * updated trip, posting every outcome to observable fields. saveTripModel must run first: it
 * stores the trip, keeps the trip's first accommodation for photos and facilities, and starts the
 * room search. The search response is kept in searchRoomModel, and selectRoom and getDetailRoom
 * look rooms up in it by id, so they post nothing until the response has arrived. selectRoom
 * rewrites the stored trip in place, which changes what getDescription later reads.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.synodex.biztrip.manager.connection.BTSearchConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.BTHotelFacilitiesModel
import com.synodex.biztrip.model.BTHotelPropertyDetailModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.model.mapper.BTMapperAccommodation
import com.synodex.biztrip.model.remote.BTRequestHotel
import com.synodex.biztrip.model.remote.BTRequestModelAccommodation
import com.synodex.biztrip.model.ui.BTContainerHotelModel
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class BTHotelDetailSearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only by saveTripModel; selectRoom, getRoom and getDescription read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tripModel: BTTripModel
    /**
     * Stays null when the trip has no accommodation, in which case getAllPhotos and
     * getAllFacilities post nothing.
     */
    private var hotelModel: BTTripAccomodationModel? = null

    val bindDataRoom = ActionLiveData<Resource<List<BTContainerHotelModel>>>()
    /**
     * Holds the raw room search response, including its price range, which selectRoom copies into
     * the new room list.
     */
    private var searchRoomModel: BTTripInfoAccomodationModel? = null
    val sendDataMutable = ActionLiveData<Resource<BTTripModel>>()


    val openAllPhotosLiveData = ActionLiveData<Resource<List<PhotosAccomodationModel>>>()
    val openDescriptionLiveData = ActionLiveData<Resource<BTHotelPropertyDetailModel>>()
    val openFacilitiesLiveData = ActionLiveData<Resource<List<BTHotelFacilitiesModel>>>()
    val openDetailRoom = ActionLiveData<Resource<BTTripAccomodationModel>>()

    fun saveTripModel(tripModel: BTTripModel) {
        this.tripModel = tripModel
        // Captured before the search and never updated, so photos and facilities keep coming from
        // the original accommodation even after selectRoom.
        this.hotelModel = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()
        getRoom()
    }

    /**
     * Does nothing when the id is unknown or the search has not returned yet.
     */
    fun selectRoom(idUiModel: String) {
        val model = BTTripInfoAccomodationModel()
        val lsAccomodation = searchRoomModel?.listTripAccomodation?.firstOrNull {
            it.id == idUiModel
        }

        if (lsAccomodation != null) {
            // Booking fields are taken from the trip's current first accommodation and copied onto
            // the chosen room, defaulting to 0 or an empty string when missing.
            val rooms = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.rooms?: 0
            val duration = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.duration?: ""
            val city = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.city?: ""
            val status = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.status?: ""

            lsAccomodation.rooms = rooms
            lsAccomodation.duration = duration
            lsAccomodation.city = city
            // Example: a previous status "payment_canceled" becomes "repayment", while any other
            // value, including an empty one, becomes "onbooking".
            lsAccomodation.status = when(status) {
                "booking_canceled" -> "rebooking"
                "payment_canceled" -> "repayment"
                else -> "onbooking"
            }

            model.apply {
                // The !! cannot fail here, because a non-null lsAccomodation could only have come
                // from a non-null searchRoomModel.
                lowestPrice = searchRoomModel!!.lowestPrice
                highestPrice = searchRoomModel!!.highestPrice
            }

            model.listTripAccomodation.add(lsAccomodation)

            // Vendor id is looked up by the room's vendor name and falls back to 0L when the name
            // is not in the map.
            tripModel.vendorId = BTAccomodationDataHolder.mapVendorId[lsAccomodation.getVendorName()] ?: 0L
            // Replaces the trip's room list with one holding only the chosen room, so a second
            // selectRoom copies its booking fields from this room.
            tripModel.listTripDetail?.roomList = model
            sendDataMutable.postValue(Resource.success(tripModel))
        }


    }

    /**
     * Builds the search from the trip's first accommodation; without one, city, dates, room count
     * and hotel id are sent as empty strings.
     */
    private fun getRoom() {
        var city = ""
        var room = ""
        var checkIn = ""
        var checkOut = ""
        var firstId = ""
        // Sent empty as otherInformation.
        val hashMap = hashMapOf<String, String>()

        val vendorId = tripModel.vendorId
        val countPaxs = tripModel.passengers?.size.toString()
        val lsDataRoom = tripModel.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)

        if (lsDataRoom != null) {
            city = lsDataRoom.city
            room = lsDataRoom.rooms.toString()
            checkIn = lsDataRoom.startDate
            checkOut = lsDataRoom.endDate
            firstId = lsDataRoom.hotelId
        }

        // Loading is posted before the request so observers can show progress until success or
        // error replaces it.
        bindDataRoom.postValue(Resource.loading())
        BTSearchConnectionManager.getSingleton().getListRoom(
            BTRequestModelAccommodation(
                detail = BTRequestHotel(
                    room = room,
                    person = countPaxs,
                    startDate = checkIn,
                    endDate = checkOut,
                    hotelId = firstId,
                    vendorId = vendorId.toString(),
                    otherInformation = hashMap,
                    keyword = city,
                )
            ),
            object : BTMultipleDataConnectionListener<BTTripModel> {
                override fun onRequestSuccess(model: List<BTTripModel>, message: String) {
                    if (model.isEmpty()) {
                        // Error code 33 is used for every empty outcome: no trips returned, no
                        // room list, or a room list with no rooms.
                        bindDataRoom.postValue(Resource.error(33))
                        return
                    }

                    val roomList = arrayListOf<BTTripAccomodationModel>()
                    val roomSearch = model.firstOrNull()?.listTripDetail?.roomList
                    // Stored before the null check, so a response without a room list also clears
                    // any earlier search result.
                    searchRoomModel = roomSearch
                    if (searchRoomModel == null) {
                        bindDataRoom.postValue(Resource.error(33))
                        return
                    }
                    roomList.addAll(searchRoomModel!!.listTripAccomodation)
                    if (roomList.isNotEmpty()) {
                        mappingDetailList(roomList)
                    } else {
                        bindDataRoom.postValue(Resource.error(33))
                    }
                }

                override fun onRequestFailed(message: String) {
                    // Request failures use code 44 and carry the listener's message.
                    bindDataRoom.postValue(Resource.error(44, message))
                }
            }
        )
    }

    fun getAllPhotos() {
        hotelModel?.apply {
            openAllPhotosLiveData.postValue(Resource.success(photos))
        }
    }

    fun getAllFacilities() {
        hotelModel?.apply {
            openFacilitiesLiveData.postValue(Resource.success(facilitiesList))
        }
    }

    /**
     * Reads the trip as it stands now, so after selectRoom the description comes from the chosen
     * room's property detail.
     */
    fun getDescription() {
        val lsDescription = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.propertyDetail
        if (lsDescription != null) {
            openDescriptionLiveData.postValue(
                Resource.success(
                    BTHotelPropertyDetailModel(lsDescription.checkInTime,
                    lsDescription.checkOutTime,
                    lsDescription.importantNotice,
                    lsDescription.hotelPolicy,
                    lsDescription.checkInInstruction)
                )
            )
        }
    }

    /**
     * Posts the first room whose id matches, or nothing when there is no match.
     */
    fun getDetailRoom(id: String) {
        val lsDataRoom = searchRoomModel?.listTripAccomodation?.firstOrNull() { id == it.id }
        lsDataRoom?.apply {
            openDetailRoom.postValue(Resource.success(this))
        }
    }

    /**
     * Combines the room list with detail models derived from the current trip into the container
     * list shown by bindDataRoom.
     */
    private fun mappingDetailList(roomList: List<BTTripAccomodationModel>) {
        bindDataRoom.postValue(
            Resource.success(
                BTMapperAccommodation.mapperRemoteToUiRoomContainer(
                    roomList,
                    BTMapperAccommodation.mapperRemoteToUiDetail(tripModel).toMutableList()
                )
            )
        )

    }
}
