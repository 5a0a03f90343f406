/*
 * Converts transport search results into UI list items one for one, keeping input order. Most
 * fields are copied straight across, and vendorName comes from getVendorName().
 */
package com.synodex.biztrip.model.mapper

import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation

object BTListSearchTransportMapper {
    fun remoteToUi(list : List<BTTripTransportationModel>)
    : List<BTUiModelItemSearchTransportation> {
        val model = arrayListOf<BTUiModelItemSearchTransportation>()
        list.forEach {
            val transportation = BTUiModelItemSearchTransportation(
                id = it.id,
                stop = it.stop,
                iconUrl = it.iconUrl,
                vendorName = it.getVendorName(),
                startTime = it.startTime,
                endTime = it.endTime,
                duration = it.duration,
                name = it.name,
                code = it.code,
                transportClass = it.transportClass,
                maxBaggage = it.maxBaggage,
                price = if (it.fareInfoList.firstOrNull()?.fareInfoPriceModel?.isSmartCombo == true){
                    // This is used when the first fare info's price model has isSmartCombo set to
                    // true. An empty fareInfoList or a null price model makes the comparison
                    // false, so the item falls back to it.price. For example, a result with no
                    // fare infos always shows its plain price.
                    it.smartComboPrice
                }else it.price,
                isSoldOut = it.isSoldOut,
                uiFlagShowSmartCombo = it.uiFlagShowSmartCombo,
                departureCode = it.departureCode,
                arrivalCode = it.arrivalCode
            )
            model.add(transportation)
        }
        return model
    }
}
