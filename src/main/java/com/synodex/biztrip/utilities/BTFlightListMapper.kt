/*
 * Converts a flight's transportation model into the UI model for a flight detail view and holds no
 * state between calls. One mapping pass over the fares builds the fare rows while adding each
 * fare's chosen price to a running total. A second pass converts each transit leg, with its
 * facilities and baggage allowance, into a UI transit row.
 */
package com.synodex.biztrip.utilities

import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelDetailFlight
import com.synodex.biztrip.model.ui.BTUiModelFlightFacilities
import com.synodex.biztrip.model.ui.BTUiModelFlightFareInfo
import com.synodex.biztrip.model.ui.BTUiModelTransit

object BTFlightListMapper {

    fun mapDetailFlightToDetailFlightUiModel(model : BTTripTransportationModel) : BTUiModelDetailFlight{
        // Changed inside the map lambda below; List.map runs eagerly, so the total is complete
        // before the return reads it.
        var totalPrice : Double = 0.0
        val fareInfoList = model.fareInfoList.map { fareInfoModel ->
            val farePrice = if (fareInfoModel.fareInfoPriceModel.isSmartCombo)  {
                fareInfoModel.fareInfoPriceModel.priceSmartCombo
            } else {
                fareInfoModel.fareInfoPriceModel.price
            }
            totalPrice += farePrice
            // Refundable is true only for the exact string REFUNDABLE; any other value, including
            // a different letter case, gives false. The currency comes from the flight model, not
            // from the fare.
            BTUiModelFlightFareInfo(
                    fareInfoModel.journeyId,
                    fareInfoModel.fareInfoPolicy.refundable == "REFUNDABLE",
                    farePrice,
                    fareInfoModel.fareInfoPriceModel.totalPassangger,
                    model.currency
            )
        }

        // Legs map one to one in their original order, and every leg gets the same icon URL taken
        // from the parent flight model.
        val transit = model.listTransitData.map { listTransit ->
            BTUiModelTransit(
                    listTransit.name,
                    model.iconUrl,
                    listTransit.code,
                    listTransit.departureCode,
                    listTransit.departureName,
                    listTransit.departureCity,
                    listTransit.departureTime,
                    listTransit.departureDate,
                    listTransit.duration,
                    listTransit.arrivalCode,
                    listTransit.arrivalName,
                    listTransit.arrivalCity,
                    listTransit.arrivalTime,
                    listTransit.arrivalDate,
                    listTransit.transitDuration,
                    listTransit.journeyId,
                    listTransit.airlineClass,
                    BTUiModelFlightFacilities(
                            listTransit.flightFacilities.flightMeal,
                            listTransit.flightFacilities.entertaiment,
                            listTransit.flightFacilities.usbPort,
                            listTransit.flightFacilities.freeBaggage.valueBaggage,
                            listTransit.flightFacilities.freeBaggage.typeValue,
                            listTransit.flightFacilities.freeBaggage.priceBaggage,
                            listTransit.flightFacilities.freeBaggage.currencyPrice,
                            listTransit.flightFacilities.freeBaggage.quantity
                    )
            )
        }

        // price is the sum of the fares' prices. For fares priced 100.0 then 250.0 it is 350.0,
        // and with no fares it is 0.0.
        return BTUiModelDetailFlight(
                price = totalPrice,
                currency = model.currency,
                transitList = transit,
                fareInfoList = fareInfoList
        )

    }
}
