/*
 * Converts remote trip, journey and hierarchy models into the UI models used by the list, create,
 * search and activity screens. Trip mapping reads only the first entry of each accommodation,
 * departure and return list, and passes its "yyyy-MM-dd" start date through
 * JJUFormatData.convertDateTimeToTimemilis. Journey mapping sends every trip through
 * mapRemoteTripToUiModel and then decides whether a search button is shown from the
 * "booking_canceled" statuses. The hierarchy helpers flatten a parent-to-child chain into a list,
 * and turn that list into child activity rows. The object holds no state, so its methods can be
 * called in any order.
 */
package com.synodex.biztrip.utilities

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTHierarcyModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.ui.BTListAdapter
import com.synodex.biztrip.model.ui.BTUiActivity
import com.synodex.biztrip.model.ui.BTUiChildActivity
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.ui.BTUiModelHotelTrip
import com.synodex.biztrip.model.ui.BTUiModelListPassenger
import com.synodex.biztrip.model.ui.BTUiModelSearch
import com.synodex.biztrip.model.ui.BTUiModelSearchData
import com.synodex.biztrip.model.ui.BTUiModelTransportTrip
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

object RequestMapper {

    /**
     * The uiModel argument is only read for isShowContent, and only when it is a BTUiModelTrip;
     * otherwise the result defaults to true. Transport is null only when the departure detail is
     * null, and hotel is null only when roomList is null. An empty list still yields a non-null
     * part filled with the defaults below.
     */
    fun mapRemoteTripToUiModel(uiModel: BTListAdapter?, remoteModel: BTTripModel, isEditAble: Boolean = true): BTListAdapter {
        val accomodation: BTTripInfoAccomodationModel? = remoteModel.listTripDetail?.roomList
        val departure: BTTripInfoTransportationModel? = remoteModel.listTripDetail?.departure
        val arrivalTransport: BTTripInfoTransportationModel? = remoteModel.listTripDetail?.returns
        val listPassenger = remoteModel.passengers
        val uiListPassenger = mutableListOf<BTUiModelListPassenger>()

        var departureCity = ""
        var arrivalCity = ""
        var hotelCity = ""
        var isShowContent: Boolean? = null
        var additionalForm: BTAdditionalForm? = null
        var hotelDate = 0L
        var duration = 0
        var departureDate = 0L
        var arrivalDate = 0L
        // Defaults to 1, so a hotel whose accommodation list is empty still reports one room.
        var rooms = 1
        // Shared by hotel and transport; the departure status wins when both are present
        var status = ""

        if (uiModel is BTUiModelTrip) {
            isShowContent = uiModel.isShowContent
        }

        remoteModel.let {
            val listAccomodation = accomodation?.listTripAccomodation
            accomodation?.let {
                listAccomodation?.let {
                    if(it.isNotEmpty()) {
                        hotelCity = it[0].city
                        hotelDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                        // A blank duration maps to 0 and "3" maps to 3, while a non-numeric value
                        // makes toInt throw NumberFormatException.
                        duration = if(it[0].duration.isEmpty()) 0 else it[0].duration.toInt()
                        rooms = it[0].rooms
                        status = it[0].status
                    }
                }
            }

            val listDepartureTransport = departure?.listTripTransportation
            departure?.let {
                listDepartureTransport?.let {
                    if(it.isNotEmpty()) {
                        // Only the first departure leg supplies the additional form; it stays null
                        // when there is no departure entry.
                        additionalForm = it[0].additionalForm
                        departureCity = it[0].departureName
                        arrivalCity = it[0].arrivalName
                        status = it[0].status
                        departureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                    }
                }
            }

            val listArrivalTransport = arrivalTransport?.listTripTransportation
            arrivalTransport?.let {
                listArrivalTransport?.let {
                    if(it.isNotEmpty()) {
                        // Only the return leg's start date is used; its cities are ignored,
                        // because the departure leg already gives both ends.
                        arrivalDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                    }
                }
            }

            listPassenger?.let {
                // map is used here only for its side effect: each passenger becomes one row, in
                // order, carrying the same isEditAble flag.
                it.map {
                    uiListPassenger.add(BTUiModelListPassenger(it.firstName,
                        it.photo_url, it.isComplete, isEditAble))
                }
            }
        }

        // The transport's return flag is true only when a returns list exists and is non-empty.
        // For example, a null returns gives null ?: true, which is true, and negated is false.
        return BTUiModelTrip(
            serviceTypeId = remoteModel.serviceTypeId,
            passengers = uiListPassenger,
            additionalForm = additionalForm,
            isShowContent = isShowContent?:true,
            transport = if(departure==null) null
                        else BTUiModelTransportTrip(departureCity, arrivalCity, departureDate, arrivalDate, !(remoteModel.listTripDetail?.returns?.listTripTransportation?.isEmpty() ?: true), status),
            hotel = if(accomodation==null) null
                        else BTUiModelHotelTrip(hotelCity, hotelDate, duration, rooms, status),
            isEditable = isEditAble
        )
    }

    /**
     * Walks the child links from the given root, adding each node before its child, so the list
     * runs from root to deepest. A node whose isHaveChild is false ends the walk, even if its
     * child is non-null.
     */
    fun convertNestedHierarchyToList(nestedModel: BTHierarcyModel): MutableList<BTHierarcyModel> {
       val list: MutableList<BTHierarcyModel> = mutableListOf()

       fun addNested(nestedModel: BTHierarcyModel) {
           val child = nestedModel.child
           if(nestedModel.isHaveChild && child!= null) {
               list.add(nestedModel)
               addNested(child)
           } else
               list.add(nestedModel)
       }

        addNested(nestedModel)
        return list
    }

    fun mapRemoteJourneyToUiCreateModel(journey: BTJourneyModel, isEditAble: Boolean): BTUiModelCreate {
        val post: MutableList<BTListAdapter> = mutableListOf()
        val getUiList = journey.listTrip.map {
            mapRemoteTripToUiModel(
                null,
                it,
                isEditAble
            )
        }.toMutableList()
        // Each trip is mapped with a null uiModel, so every trip in the create model starts with
        // isShowContent set to true.
        val postUiList = journey.listTrip.map {
            mapRemoteTripToUiModel(
                null,
                it,
                isEditAble
            )
        }.toMutableList()

        post.addAll(postUiList)
        val model = BTUiModelCreate(
            isFromResubmit = journey.resubmitStatus == "resubmit",
            isShowAdditionalJourney = BTFeatureManager.isFeatureAdditionalOn && journey.additionalForm!=null,
            id = journey.id,
            status = journey.status,
            listUiTrip = post,
            isEditable = isEditAble
        )

        // True when any trip's transport or hotel status is "booking_canceled". Both parts carry
        // the same shared status, so a canceled departure also marks the hotel.
        model.isShowSearchButton = model.listUiTrip.map {
            (it is BTUiModelTrip
                    && (it.transport?.status=="booking_canceled" || it.hotel?.status=="booking_canceled"))
        }.contains(true)

        return model
    }

    /**
     * Reads the same first entries as mapRemoteTripToUiModel but ignores status, rooms and
     * passengers. When isDataNotNull is false, only the title is filled.
     */
    fun mapRemoteTripToSearchUiModel(tripModel: BTTripModel, isDataNotNull: Boolean): BTUiModelSearch {
        val accomodation: BTTripInfoAccomodationModel? = tripModel.listTripDetail?.roomList
        val departure: BTTripInfoTransportationModel? = tripModel.listTripDetail?.departure
        val arrivalTransport: BTTripInfoTransportationModel? = tripModel.listTripDetail?.returns

        var departureCity = ""
        var arrivalCity = ""
        var hotelCity = ""
        var hotelDate = 0L
        var duration = 0
        var departureDate = 0L
        var arrivalDate = 0L

        tripModel.let {
            val listAccomodation = accomodation?.listTripAccomodation
            accomodation?.let {
                listAccomodation?.let {
                    if(it.isNotEmpty()) {
                        hotelCity = it[0].city
                        hotelDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                        // Same duration rule as the list mapping: blank gives 0, and non-numeric
                        // text throws.
                        duration = if(it[0].duration.isEmpty()) 0 else it[0].duration.toInt()
                    }
                }
            }

            val listDepartureTransport = departure?.listTripTransportation
            departure?.let {
                listDepartureTransport?.let {
                    if(it.isNotEmpty()) {
                        val additionalForm = it[0].additionalForm
                        departureCity = it[0].departureName
                        arrivalCity = it[0].arrivalName
                        departureDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                    }
                }
            }

            val listArrivalTransport = arrivalTransport?.listTripTransportation
            arrivalTransport?.let {
                listArrivalTransport?.let {
                    if(it.isNotEmpty()) {
                        arrivalDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it[0].startDate)
                    }
                }
            }
        }

        // 1 = flights, 2 = trains, anything else is treated as hotels
        val serviceTypeId = when(tripModel.serviceTypeId.toInt()) {
            1 -> "flights"
            2 -> "trains"
            else -> "hotels"
        }

        // departPassenger is always 1 here, whatever the trip's passenger list holds. The hotel
        // city, date and duration are collected above but are not placed in the search data.
        return BTUiModelSearch(
            title = serviceTypeId,
            data = if(isDataNotNull) BTUiModelSearchData(
                departDeparture = departureCity,
                departArrival = arrivalCity,
                departDate = departureDate,
                departPassenger = 1,
                returnDate = arrivalDate
            ) else null
        )
    }

    /**
     * Builds one child row per hierarchy entry, in list order, from its layerName and name; id and
     * name pass straight to the activity. An empty list gives an activity with no children.
     */
    fun convertHierarchyListToUiModel(hierarchyList: List<BTHierarcyModel>, id: Long, name: String): BTUiActivity {
        val list = mutableListOf<BTUiChildActivity>()

        hierarchyList.map {
            list.add(BTUiChildActivity(it.layerName, it.name))
        }

        return BTUiActivity(id, name, list)
    }
}
