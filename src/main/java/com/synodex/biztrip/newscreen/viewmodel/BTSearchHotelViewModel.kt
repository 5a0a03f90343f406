/*
 * Holds the state for a hotel search followed by a room search for one trip and exposes each
 * result as read-only LiveData. saveDataIntent must run first, because it sets the lateinit
 * tripModel that every search and selection reads. searchHotel and searchRoom build a request from
 * the first accommodation entry of the trip's roomList and post loading, then success or an error
 * code. They also cache the response so that filtering, sorting, selection and detail opening work
 * on it without another request. selectHotel and selectRoom replace the trip's roomList with the
 * one chosen entry and post the updated trip.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.manager.connection.BTSearchConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.mapper.BTMapperAccommodation
import com.synodex.biztrip.model.remote.BTRequestHotel
import com.synodex.biztrip.model.remote.BTRequestModelAccommodation
import com.synodex.biztrip.model.ui.BTUiModelListHotel
import com.synodex.biztrip.model.ui.BTUiModelListRoom
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUSortModel

class BTSearchHotelViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only in saveDataIntent; any search, selection or searchOutOfPolicy call made before it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tripModel: BTTripModel
    /**
     * The last hotel search response, null until the first success. selectHotel, searchListHotel
     * and both sorts read from it.
     */
    private var searchHotelModel: BTTripInfoAccomodationModel? = null
    /**
     * The roomList of the first trip in the last room search response; selectRoom and openDetail
     * read from it.
     */
    private var searchRoomModel: BTTripInfoAccomodationModel? = null

    private val searchHotelMutableLiveData = MutableLiveData<Resource<List<BTUiModelListHotel>>>()
    val searchHotelLiveData = searchHotelMutableLiveData as LiveData<Resource<List<BTUiModelListHotel>>>

    private val searchRoomMutableLiveData = MutableLiveData<Resource<List<BTUiModelListRoom>>>()
    val searchRoomLiveData = searchRoomMutableLiveData as LiveData<Resource<List<BTUiModelListRoom>>>

    private val setupViewMutableLiveData = MutableLiveData<Resource<String>>()
    val setupViewLiveData = setupViewMutableLiveData as LiveData<Resource<String>>

    private val sendDataMutableLiveData = MutableLiveData<Resource<BTTripModel>>()
    val sendDataViewLiveData = sendDataMutableLiveData as LiveData<Resource<BTTripModel>>

    private val openDetailMutableLiveData = MutableLiveData<Resource<BTTripAccomodationModel?>>()
    val openDetailLiveData = openDetailMutableLiveData as LiveData<Resource<BTTripAccomodationModel?>>

    /**
     * Posted through sendAction rather than postValue, each time the sort selection changes.
     */
    private val sortViewRefreshMutableLiveData = ActionLiveData<Resource<Unit>>()
    val sortViewRefreshLiveData = sortViewRefreshMutableLiveData as LiveData<Resource<Unit>>

    private val setUpSortViewMutableLiveData = MutableLiveData<Resource<List<JJUSortModel>>>()
    val setUpSortViewLiveData = setUpSortViewMutableLiveData as LiveData<Resource<List<JJUSortModel>>>
    /**
     * Created once per ViewModel. onSelectSortType changes its selected flags in place, and
     * searchHotel posts this same list instance.
     */
    private val sortTypeList = BTGenerator.generateSortType(false)

    /**
     * Sent with both searches; it starts true, and only searchOutOfPolicy changes it, to false.
     */
    private var isPolicy = true

    /**
     * Copied onto the notes of whichever accommodation selectHotel or selectRoom picks.
     */
    private var tempNote = ""

    fun searchHotel() {
        // String interpolation of a nullable size: three passengers give "3", and a null passenger
        // list gives "null".
        val pax = "${tripModel.passengers?.size}"
        var rooms = ""
        var checkIn = ""
        var checkOut = ""
        var latitude: String? = null
        var longitude: String? = null
        var cityId: Long? = null
        var cityName = ""
        // Only the first entry is read. Without one, the request goes out with empty room, date
        // and keyword strings and with null city and coordinates.
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.let { acc ->
            rooms = acc.rooms.toString()
            checkIn = acc.startDate
            checkOut = acc.endDate
            // Search by city id when known, otherwise by coordinates
            if (acc.cityId > 0L) {
                cityId = acc.cityId
            } else {
                longitude = acc.longitude
                latitude = acc.latitude
            }
            cityName = acc.city
        }
        // Posted before the request so observers see loading until one of the listener callbacks
        // posts a result.
        searchHotelMutableLiveData.postValue(Resource.loading())
        BTSearchConnectionManager.getSingleton().getListHotel(
            BTRequestModelAccommodation(
                BTRequestHotel(
                    room = rooms,
                    person = pax,
                    startDate = checkIn,
                    endDate = checkOut,
                    latitude = latitude,
                    longitude = longitude,
                    isPolicy = isPolicy,
                    cityId = cityId,
                    keyword = cityName
                )
            ),
            object : BTSingleDataConnectionListener<BTTripModel> {
                override fun onRequestSuccess(model: BTTripModel, message: String) {
                    val tempHotelList = mutableListOf<BTTripAccomodationModel>()
                    // Overwrites the cache even when the new hotelList is null or empty, so later
                    // filtering and sorting use this response.
                    searchHotelModel = model.listTripDetail?.hotelList
                    // A null hotelList and an empty one both end in ERROR_EMPTY_HOTEL; the sort
                    // options are posted only when at least one hotel came back.
                    searchHotelModel?.let { it ->
                        tempHotelList.addAll(it.listTripAccomodation)
                        if (tempHotelList.isNotEmpty()) {
                            searchHotelMutableLiveData.postValue(
                                Resource.success(
                                    BTMapperAccommodation.mapperRemoteToUiListHotel(tempHotelList)
                                )
                            )
                            setUpSortViewMutableLiveData.postValue(
                                Resource.success(
                                    sortTypeList
                                )
                            )
                        } else {
                            searchHotelMutableLiveData.postValue(Resource.error(ERROR_EMPTY_HOTEL))
                        }
                    } ?: searchHotelMutableLiveData.postValue(Resource.error(ERROR_EMPTY_HOTEL))
                }

                // Keeps the server message alongside ERROR_GET_HOTEL; the cached hotel list is
                // left as it was.
                override fun onRequestFailed(message: String) {
                    searchHotelMutableLiveData.postValue(Resource.error(ERROR_GET_HOTEL, message))
                }
            })
    }

    fun searchRoom() {
        // Filled from the first entry's otherInformation and passed through unchanged as
        // otherInformation in the room request.
        val params = HashMap<String, String>()
        var id = ""
        val vendorId = tripModel.vendorId
        val pax = "${tripModel.passengers?.size}"
        var rooms = ""
        var checkIn = ""
        var checkOut = ""
        var city = ""
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.let { hotel ->
            city = hotel.city
            rooms = hotel.rooms.toString()
            checkIn = hotel.startDate
            checkOut = hotel.endDate
            id = hotel.hotelId
            hotel.otherInformation?.let { params.putAll(it) }
        }
        searchRoomMutableLiveData.postValue(Resource.loading())
        BTSearchConnectionManager.getSingleton().getListRoom(
            BTRequestModelAccommodation(
                BTRequestHotel(
                    room = rooms,
                    person = pax,
                    startDate = checkIn,
                    endDate = checkOut,
                    isPolicy = isPolicy,
                    hotelId = id,
                    vendorId = vendorId.toString(),
                    otherInformation = params,
                    keyword = city
                )
            ),
            object : BTMultipleDataConnectionListener<BTTripModel> {
                override fun onRequestSuccess(model: List<BTTripModel>, message: String) {
                    // An empty response list ends in ERROR_EMPTY_ROOM; otherwise only the first
                    // trip's roomList is used.
                    if (model.isEmpty()) {
                        searchRoomMutableLiveData.postValue(Resource.error(ERROR_EMPTY_ROOM))
                    } else {
                        val tempHotelList = mutableListOf<BTTripAccomodationModel>()
                        searchRoomModel = model.firstOrNull()?.listTripDetail?.roomList
                        // When the first trip has no roomList, no further value is posted after
                        // loading.
                        searchRoomModel?.let { it ->
                            tempHotelList.addAll(it.listTripAccomodation)
                            if (tempHotelList.isNotEmpty()) {
                                searchRoomMutableLiveData.postValue(
                                    Resource.success(
                                        BTMapperAccommodation.mapperRemoteToUiRoom(tempHotelList)
                                    )
                                )
                            } else {
                                searchRoomMutableLiveData.postValue(Resource.error(ERROR_EMPTY_ROOM))
                            }
                        }
                    }
                }

                override fun onRequestFailed(message: String) {
                    searchRoomMutableLiveData.postValue(Resource.error(ERROR_GET_ROOM, message))
                }
            })
    }

    /**
     * Posts the first entry's city when its hotelId is empty, and a null success when a hotelId is
     * already set. Without a first entry nothing is posted.
     */
    fun saveDataIntent(model: BTTripModel) {
        tripModel = model
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.let { acc ->
            if (acc.hotelId.isEmpty()) {
                setupViewMutableLiveData.postValue(Resource.success(acc.city))
            } else {
                setupViewMutableLiveData.postValue(Resource.success(null))
            }
        }
    }

    /**
     * Finds the cached hotel whose id matches and works on a copy, so the cached entry keeps its
     * id. Example: a hotel with id "H12" becomes hotelId "H12" with id "". It takes rooms,
     * duration and city from the trip's current first entry, and the new roomList carries only
     * this entry plus the search's price range.
     */
    fun selectHotel(idUiModel: String) {
        val room = BTTripInfoAccomodationModel()
        searchHotelModel?.let { it ->
            val hotel = it.listTripAccomodation.find { acc -> acc.id == idUiModel }?.copy()
            hotel?.let { acc ->
                acc.hotelId = acc.id
                acc.id = ""
                // These reads must happen before the assignment to roomList below, because they
                // take their values from the entry that the assignment replaces.
                val tempRoom = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.rooms
                    ?: 0
                val tempNights = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.duration
                    ?: ""
                val tempCity = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.city
                    ?: ""
                val tempStatus = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.status
                    ?: ""
                acc.rooms = tempRoom
                acc.duration = tempNights
                acc.city = tempCity
                acc.notes = tempNote
                // "payment_canceled" maps to "repayment" and "booking_canceled" to "rebooking";
                // any other value, including the "" fallback, gives "onbooking".
                when (tempStatus) {
                    "payment_canceled" -> acc.status = "repayment"
                    "booking_canceled" -> acc.status = "rebooking"
                    else -> acc.status = "onbooking"
                }
                room.lowestPrice = it.lowestPrice
                room.highestPrice = it.highestPrice
                room.listTripAccomodation.add(acc)
                // When listTripDetail is null the assignment is skipped, but the trip is still
                // posted.
                tripModel.listTripDetail?.roomList = room
                sendDataMutableLiveData.postValue(Resource.success(tripModel))
            }
        }
    }

    /**
     * Same steps as selectHotel, except that the matching cached room entry is changed in place
     * without copy() and its id is not moved into hotelId.
     */
    fun selectRoom(idUiModel: String) {
        val room = BTTripInfoAccomodationModel()
        searchRoomModel?.let { it ->
            val roomModel = it.listTripAccomodation.find { acc -> acc.id == idUiModel }
            roomModel?.let { acc ->
                val tempRoom = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.rooms
                    ?: 0
                val tempNights = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.duration
                    ?: ""
                val tempCity = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.city
                    ?: ""
                val tempStatus = tripModel.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.status
                    ?: ""
                acc.rooms = tempRoom
                acc.duration = tempNights
                acc.city = tempCity
                acc.notes = tempNote
                when (tempStatus) {
                    "payment_canceled" -> acc.status = "repayment"
                    "booking_canceled" -> acc.status = "rebooking"
                    else -> acc.status = "onbooking"
                }
                room.lowestPrice = it.lowestPrice
                room.highestPrice = it.highestPrice
                room.listTripAccomodation.add(acc)
                tripModel.listTripDetail?.roomList = room
                sendDataMutableLiveData.postValue(Resource.success(tripModel))
            }
        }
    }

    /**
     * Matches hotel names by case-insensitive substring, so "inn" matches "Grand Inn". An empty
     * key reposts the whole cached list in response order rather than the current sort order. With
     * no cache, a non-empty key posts an empty success list.
     */
    fun searchListHotel(searchKey: String) {
        if (searchKey.isNotEmpty()) {
            val hotelList = searchHotelModel?.listTripAccomodation?.filter {
                it.name.lowercase().contains(searchKey.lowercase())
            } ?: listOf()
            searchHotelMutableLiveData.postValue(
                Resource.success(BTMapperAccommodation.mapperRemoteToUiListHotel(hotelList))
            )
        } else {
            searchHotelModel?.let { model ->
                model.listTripAccomodation?.let { hotelList ->
                    searchHotelMutableLiveData.postValue(
                        Resource.success(BTMapperAccommodation.mapperRemoteToUiListHotel(hotelList))
                    )
                }
            }
        }
    }

    /**
     * Posts the first entry of the last room search; nothing is posted if there is no cached
     * entry.
     */
    fun openDetail() {
        searchRoomModel?.let { it ->
            it.listTripAccomodation?.firstOrNull()?.let { hotel ->
                openDetailMutableLiveData.postValue(Resource.success(hotel))
            }
        }
    }

    /**
     * indexOf finds the model by equality, so the argument must equal an element of sortTypeList;
     * otherwise the index is -1 and the next line throws.
     */
    fun onSelectSortType(model: JJUSortModel) {
        sortTypeList.forEach { it.setSelected(false) }
        val index = sortTypeList.indexOf(model)
        sortTypeList[index].setSelected(true)
        sortViewRefreshMutableLiveData.sendAction(Resource.success())
        doSort(model.id)
    }

    /**
     * Id 1 sorts by ascending price and id 2 by descending price; any other id only changes the
     * selection flags and leaves the list shown as it was.
     */
    private fun doSort(id: Int) {
        when (id) {
            1 -> sortLowestPrice()
            2 -> sortHigestPrice()
            else -> {}
        }
    }

    /**
     * sortedBy returns a new list, so the cached list keeps its response order for
     * searchListHotel.
     */
    private fun sortLowestPrice() {
        searchHotelModel?.listTripAccomodation?.let { list ->
            val data = list.sortedBy { it.price }
            searchHotelMutableLiveData.postValue(
                Resource.success(BTMapperAccommodation.mapperRemoteToUiListHotel(data))
            )
        }
    }

    /**
     * compareByDescending keeps equal prices in their response order, because the sort is stable.
     */
    private fun sortHigestPrice() {
        searchHotelModel?.listTripAccomodation?.let { list ->
            val data = list.sortedWith(compareByDescending { it.price })
            searchHotelMutableLiveData.postValue(
                Resource.success(BTMapperAccommodation.mapperRemoteToUiListHotel(data))
            )
        }
    }

    /**
     * From here on, both searches send isPolicy false, and the chosen accommodation gets these
     * notes. Then it reposts the same setup value that saveDataIntent derives from the first
     * entry.
     */
    fun searchOutOfPolicy(notes: String) {
        isPolicy = false
        tempNote = notes
        tripModel.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.let { acc ->
            if (acc.hotelId.isEmpty()) {
                setupViewMutableLiveData.postValue(Resource.success(acc.city))
            } else {
                setupViewMutableLiveData.postValue(Resource.success(null))
            }
        }
    }

    /**
     * Codes carried by Resource.error: 11 and 33 for a hotel or room search that returned nothing,
     * 22 and 44 for a failed hotel or room request.
     */
    companion object {
        const val ERROR_EMPTY_HOTEL = 11
        const val ERROR_GET_HOTEL = 22
        const val ERROR_EMPTY_ROOM = 33
        const val ERROR_GET_ROOM = 44
    }
}
