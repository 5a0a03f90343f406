/*
 * Converts accommodation records from the trip data into UI models for hotel lists, room lists,
 * hotel detail and room detail screens. Each public function builds new UI objects from its input.
 * Null facility details fall back to an empty string, zero, false or -1. mapperRemoteToUiDetail
 * hands the first accommodation to the private detail builder. mapperRemoteToUiRoomContainer can
 * append a header and room rows to a list the caller already holds, such as one returned by
 * mapperRemoteToUiDetail.
 */
package com.synodex.biztrip.model.mapper

import com.google.android.gms.maps.model.LatLng
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.ui.BTContainerHotelModel
import com.synodex.biztrip.model.ui.BTHeaderListRoom
import com.synodex.biztrip.model.ui.BTRoomModel
import com.synodex.biztrip.model.ui.BTUiModelHotelFacilities
import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.model.ui.BTUiModelNewDetailHotel

object BTMapperAccommodation {
    fun mapperRemoteToUiListHotel(remoteList: List<BTTripAccomodationModel>): MutableList<BTUiModelListHotel> {
        val list: MutableList<BTUiModelListHotel> = mutableListOf()
        remoteList.map {
            list.add(
                BTUiModelListHotel(
                    id = it.id,
                    hotelPhoto = it.photos.firstOrNull()?.fileUrl ?: "",
                    hotelName = it.name,
                    starRating = it.starRating.toDouble().toInt(),
                    price = it.price.toInt(),
                    currency = it.currency
                )
            )
        }
        return list
    }

    /**
     * Builds one room row per accommodation. When availableFacility is null, the row gets an empty
     * bed size, zero guests, no breakfast, no wifi and refundableStatus -1. roomPhotos is copied
     * into a new mutable list for each row.
     */
    fun mapperRemoteToUiRoom(remoteList: List<BTTripAccomodationModel>): MutableList<BTUiModelListRoom> {
        val list: MutableList<BTUiModelListRoom> = mutableListOf()
        remoteList.map {
            list.add(
                BTUiModelListRoom(
                    id = it.id,
                    roomPhotos = it.roomPhotos.toMutableList(),
                    roomName = it.name,
                    bedSize = it.availableFacility?.bedType ?: "",
                    guestPerRoom = it.availableFacility?.maxGuest ?: 0,
                    price = it.price.toInt(),
                    breakfast = it.availableFacility?.breakfast ?: false,
                    freeWifi = it.availableFacility?.wifi ?: false,
                    currency = it.currency,
                    refundableStatus = it.availableFacility?.refundableStatus ?: -1,
                )
            )
        }
        return list
    }

    /**
     * Follows the nullable chain from listTripDetail to listTripAccomodation. If any link is null
     * or the list is empty, the result is an empty list. Otherwise it holds exactly one detail
     * entry, built from the first accommodation only.
     */
    fun mapperRemoteToUiDetail(tripModel: BTTripModel): MutableList<BTContainerHotelModel> {
        val list: MutableList<BTContainerHotelModel> = mutableListOf()
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.let {
            list.add(mapAccomodationModelToNewDetailHotelModel(it))
        }
        return list
    }

    fun mapperRemoteToUiRoomContainer(
        remoteList: List<BTTripAccomodationModel>,
        listUi: MutableList<BTContainerHotelModel>? = null
    ): List<BTContainerHotelModel> {
        // When listUi is given, the header and rooms are appended to that same list object, so the
        // caller's list changes too. The returned toList copy does not reflect later additions.
        val list: MutableList<BTContainerHotelModel> = listUi ?: mutableListOf()

        // The header is added before any rooms, even when remoteList is empty, so the result
        // always has at least one entry.
        list.add(
            BTHeaderListRoom()
        )

        // Each room row uses the same field mapping and null defaults as mapperRemoteToUiRoom.
        remoteList.map {
            list.add(
                BTUiModelListRoom(
                    id = it.id,
                    roomPhotos = it.roomPhotos.toMutableList(),
                    roomName = it.name,
                    bedSize = it.availableFacility?.bedType ?: "",
                    guestPerRoom = it.availableFacility?.maxGuest ?: 0,
                    price = it.price.toInt(),
                    breakfast = it.availableFacility?.breakfast ?: false,
                    freeWifi = it.availableFacility?.wifi ?: false,
                    currency = it.currency,
                    refundableStatus = it.availableFacility?.refundableStatus ?: -1,
                )
            )
        }

        return list.toList()
    }

    fun mapperRemoteToUiRoomDetail(data: BTTripAccomodationModel): BTRoomModel {
        val availableFacility = data.availableFacility
        // Collects facility names in the list's order, keeping null names as entries.
        val listOfBenefit: MutableList<String?> = mutableListOf()
        data.facilitiesList.forEach {
            listOfBenefit.add(it.name)
        }

        // Unlike the row mappers, price and roomPhotos pass through unchanged. cancelDetail
        // becomes the room description.
        return BTRoomModel(
            photos = data.roomPhotos,
            nameRoom = data.name,
            guest = availableFacility?.maxGuest ?: 0,
            typeBed = availableFacility?.bedType ?: "",
            roomSize = availableFacility?.roomSize ?: "",
            breakFast = availableFacility?.breakfast ?: false,
            statusRefund = availableFacility?.refundableStatus ?: -1,
            facilities = listOfBenefit,
            desc = data.cancelDetail,
            currency = data.currency,
            price = data.price,
        )
    }

    private fun mapAccomodationModelToNewDetailHotelModel(accomodationModel: BTTripAccomodationModel): BTUiModelNewDetailHotel {
        return BTUiModelNewDetailHotel(
            id = accomodationModel.id,
            photos = accomodationModel.photos.map { it.fileUrl },
            hotelName = accomodationModel.name,
            hotelType = "Hotel",
            star = accomodationModel.starRating.toDouble().toInt(),
            longitude = accomodationModel.longitude,
            latitude = accomodationModel.latitude,

            // flags are set when the hotel lists a facility with the given id
            facilitiesWifi = accomodationModel.facilitiesList.find { it.id.toInt() == 56 } != null,
            facilitiesSmokingArea = accomodationModel.facilitiesList.find { it.id.toInt() == 127 } != null,
            facilitiesFrotDesk = accomodationModel.facilitiesList.find { it.id.toInt() == 3 } != null,
            facilitiesSwimingPoll = accomodationModel.facilitiesList.find { it.id.toInt() == 35 } != null,
            facilitiesParking = accomodationModel.facilitiesList.find { it.id.toInt() == 42 } != null,

            facilitiesList = accomodationModel.facilitiesList.map {
                // Only the facility name is carried into the UI facility list.
                BTUiModelHotelFacilities(
                    name = it.name
                )
            },
            position = LatLng(
                accomodationModel.latitude.toDouble(),
                accomodationModel.longitude.toDouble()

            ),
            hotelAddress = accomodationModel.address,
            hotelDescription = "" +
                    "Check-In : ${accomodationModel.propertyDetail?.checkInTime ?: ""} \n" +
                    "Check-Out : ${accomodationModel.propertyDetail?.checkOutTime ?: ""} \n" +
                    "Important Notice : ${accomodationModel.propertyDetail?.importantNotice ?: ""} \n",

        )
    }
}
