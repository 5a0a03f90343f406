/*
 * Maps a train transportation model and its passengers into the train detail UI model. Departure
 * and arrival fields, duration, train name and class are copied across unchanged. Each remote
 * passenger is converted through BTMapperPassenger in list order, so an empty passenger list gives
 * an empty list.
 */
package com.synodex.biztrip.utilities

import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.mapper.BTMapperPassenger
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelTrainDetail

object BTTrainMapper {

    fun mapTrainToUiModel(model: BTTripTransportationModel, passengers: List<BTRemoteModelPassenger>) : BTUiModelTrainDetail {
        return BTUiModelTrainDetail(
                model.departureCode,
                model.departureName,
                model.departureCity,
                model.startDate,
                model.startTime,
                model.arrivalCode,
                model.arrivalName,
                model.arrivalCity,
                model.endDate,
                model.endTime,
                model.duration,
                model.name,
                model.transportClass,
                passengers.map { BTMapperPassenger.mapperPassengerRemoteToUi(it) }
        )
    }


}
