/*
 * Builds baggage-selection data for a trip's flight segments and writes the choices back into the
 * trip. makeListOfSelectionBaggage turns baggage responses into per-segment entries, and each
 * entry carries newly built passengers that start with the first baggage option. The two-argument
 * remoteToUi flattens depart entries and then return entries into one UI list of segment header
 * rows (type 0), each followed by its passenger rows (type 1), and numbers every baggage option
 * with a running position. makeBaggageSelected then flips selection flags in that list. The
 * five-argument remoteToUi attaches the entries' passengers to the matching transit segments and
 * stores those segments on the trip model. These steps write into the objects they receive (option
 * ids, selection flags, transit passengers, trip detail) instead of copying them.
 */
package com.synodex.biztrip.model.mapper

import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.remote.BTModelTransitPassengerBaggage
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.remote.BTRemotePassengerForTransit
import com.synodex.biztrip.model.remotemodel.BTBaggageDepartureReturn
import com.synodex.biztrip.model.remotemodel.BTListInsideBaggageModel
import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelTransitBaggage

object BTMapperBaggage {
    /**
     * Produces the UI list: each entry adds one header row with its logo and its departure and
     * arrival codes, then one row per passenger. Rows from return entries get isReturn 1 and
     * depart rows get 0. A null returnPassenger just means there are no return rows.
     */
    fun remoteToUi(
        departPassengers :  List<BTModelTransitPassengerBaggage>,
        returnPassenger : List<BTModelTransitPassengerBaggage>?
    ) : List<BTUiModelTransitBaggage>{
        val transitPassenger = mutableListOf<BTUiModelTransitBaggage>()

        val sizeDepartmentPassenger = departPassengers.size

        val combineResult = ArrayList<BTModelTransitPassengerBaggage>()
        combineResult.addAll(departPassengers)
        returnPassenger?.let {
            combineResult.addAll(returnPassenger)
        }

        // Running offset that gives baggage options positions unique across the whole list. With
        // two passengers holding 3 options each, the first gets positions 0–2 and the second 3–5.
        // A passenger with a null baggage list adds 0.
        var lastPositionBaggagePassenger = 0

        combineResult.withIndex().forEach {
            // An index below the depart count means the entry came from departPassengers, because
            // those were added to combineResult first.
            val isReturn = when {
                it.index < sizeDepartmentPassenger -> 0
                else -> 1
            }
            val transitPass = BTUiModelTransitBaggage(
                0,
                iconAirLanes = it.value.iconAirlines,
                departureCode = it.value.departureCode,
                arrivalCode = it.value.arrivalCode
            )

            transitPassenger.add(transitPass)

            // passenger.id!! throws NullPointerException if a passenger has no id.
            it.value.passenger.forEach { passenger ->
                val passengerBaggage = BTUiModelTransitBaggage(
                    1,
                    BTUiModelPassengerBaggage(
                        passenger.id!!,
                        passenger.name,
                        mapRemoteToUiBaggage(passenger.listBaggage, lastPositionBaggagePassenger),
                        isReturn
                    )
                )
                transitPassenger.add(passengerBaggage)

                // Advanced only after mapping, so this passenger's options start at the old
                // offset.
                lastPositionBaggagePassenger += passenger.listBaggage?.size?: 0
            }
        }

        return transitPassenger
    }

    /*
    return list for baggage selection if one baggage will have multiple
    departmentCode the will add the baggage as much as departmentCode
     */
    fun makeListOfSelectionBaggage(
        transits: MutableList<BTTripInfoTransitModel>,
        passenger: MutableList<BTRemoteModelPassenger>,
        baggageDepartReturn: List<BTBaggageDepartureReturn>
    ) : MutableList<BTModelTransitPassengerBaggage> {
        // Works per journey and per baggage response. A response with departure codes gives one
        // entry for each code that matches a transit's departureCode, covering only that segment;
        // codes with no matching transit are dropped. A response without codes gives a single
        // entry that spans every transit.
        val airlines = mutableListOf<BTModelTransitPassengerBaggage>()

        baggageDepartReturn.forEach { baggageDepartRet->
            baggageDepartRet.baggageList.forEach { baggageResponse ->
                baggageResponse.departureCode?.forEach {depart->
                    val passengers = addBaggageToPassenger(passenger, baggageResponse.options)
                    val departmentSpecified = transits.find { it.departureCode == depart }

                    if(departmentSpecified != null){
                        val listOfDepartCode =  mutableListOf(departmentSpecified.departureCode)

                        airlines.add(
                            BTModelTransitPassengerBaggage(
                                listOfDepartCode,
                                departmentSpecified.airlineLogo,
                                departmentSpecified.arrivalCode,
                                listOfDepartCode.first(),
                                passengers,
                                baggageDepartRet.journeyId
                            )
                        )
                    }
                }

                // This branch needs a non-empty transits list. The logo falls back to an empty
                // string, but transits.first() and transits[transits.size - 1] throw on an empty
                // list. Example: transits CGK→DPS and DPS→LOP give codes [CGK, DPS], arrival LOP
                // and departure CGK.
                if(baggageResponse.departureCode == null){
                    val passengers = addBaggageToPassenger(passenger, baggageResponse.options)
                    val airlineLogo = transits.firstOrNull()?.airlineLogo ?: ""
                    val departmentCode = mutableListOf<String>()
                    // Listing every transit's code lets the five-argument remoteToUi match this
                    // one entry to every segment.
                    departmentCode.addAll(transits.map {
                        it.departureCode
                    })
                    airlines.add(
                        BTModelTransitPassengerBaggage(
                            departmentCode,
                            airlineLogo,
                            transits[transits.size - 1].arrivalCode,
                            transits.first().departureCode,
                            passengers,
                            baggageDepartRet.journeyId
                        )
                    )
                }
            }
        }

        return airlines
    }

    fun makeBaggageSelected(
        indexedArray : Int,
        idBaggage : Int,
        uiList : List<BTUiModelTransitBaggage>
    ): List<BTUiModelTransitBaggage>{
        // indexedArray must be a valid index into uiList. If the row's passenger or its baggage
        // list is null, nothing changes.
        val ui = uiList[indexedArray]

        // After the loop, only options whose id equals idBaggage are selected. If none match, the
        // passenger ends with none selected. Rows are changed in place, and the same list is
        // returned.
        ui.passenger?.listBaggage?.forEach {
            if (it.isSelected){
                it.isSelected = false
            }

            if (idBaggage == it.id){
                it.isSelected = true
            }
        }

        return uiList
    }

    private fun addBaggageToPassenger(
        tripPassengers: MutableList<BTRemoteModelPassenger>,
        optionBaggages: List<BTListInsideBaggageModel>
    ): MutableList<BTRemotePassengerForTransit>{
        // Creates one transit passenger per trip passenger, named "firstName lastName". Each
        // starts with a list holding only the first option and also receives the full options
        // list. An empty optionBaggages makes get(0) throw IndexOutOfBoundsException.
        val passengers = mutableListOf<BTRemotePassengerForTransit>()

        tripPassengers.forEach {
            val name = "${it.firstName} ${it.lastName}"
            passengers.add(
                BTRemotePassengerForTransit(
                    it.userId,
                    it.userCompanyId,
                    name,
                    it.photo_url,
                    mutableListOf(optionBaggages.get(0)),
                    optionBaggages
                )
            )
        }
        return passengers
    }

    private fun mapRemoteToUiBaggage(
        listBaggage: List<BTListInsideBaggageModel>?,
        moveForwardPosition: Int
    ) : MutableList<BTUiModelBaggage>{
        val baggage = mutableListOf<BTUiModelBaggage>()
        listBaggage?.withIndex()?.forEach {
            // Example: with moveForwardPosition 3, three options get positions 3, 4 and 5.
            val currentPosition = it.index + moveForwardPosition
            // The boolean argument is true only for the first option in the list.
            val tmpBaggage = BTUiModelBaggage(
                it.value.type,
                it.value.value,
                it.value.currency,
                it.value.price,
                it.index == 0,
                currentPosition,
                it.value.baggageId
            )

            // Writes the position back into the remote option object, so the caller's remote data
            // changes too.
            it.value.id = currentPosition

            baggage.add(tmpBaggage)
        }

        return baggage
    }

    /**
     * Gives each depart transit the passengers of the first departPassengers entry whose
     * listDeparture contains its departureCode, and does the same for returns. A transit with no
     * match gets an empty list. toMutableList copies the list but not the passenger objects.
     */
    fun remoteToUi(
        depart : MutableList<BTTripInfoTransitModel>,
        departPassengers :  MutableList<BTModelTransitPassengerBaggage>,
        returns : MutableList<BTTripInfoTransitModel>?,
        returnPassenger : MutableList<BTModelTransitPassengerBaggage>?,
        tripModel: BTTripModel
    ): BTTripModel{
        // mapping passenger to depart
        depart.forEach {
            val passengers =
                departPassengers
                    .firstOrNull { pass -> pass.listDeparture.contains(it.departureCode) }
            it.passengers = passengers?.passenger?.toMutableList()
                ?: mutableListOf<BTRemotePassengerForTransit>()
        }

        // mapping passenger to return
        returns?.forEach {
            val passengers =
                returnPassenger?.firstOrNull { pass -> pass.listDeparture.contains(it.departureCode) }
            it.passengers = passengers?.passenger?.toMutableList()
                ?: mutableListOf<BTRemotePassengerForTransit>()
        }

        // set depart transit data on the first trip transportation
        tripModel.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.apply {
            this.listTransitData = depart
        }

        // if have return, set in return
        returns?.let{
            tripModel.listTripDetail?.returns?.listTripTransportation?.firstOrNull()?.apply {
                this.listTransitData = returns
            }
        }

        return tripModel
    }
}
