/*
 * Converts passenger records between the remote model and UI models: a spinner entry, an editable
 * passenger form, and a voucher form that adds baggage totals taken from the transit passengers.
 * Edits coming back from the UI are written onto the existing remote object instead of a new one.
 */
package com.synodex.biztrip.model.mapper

import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.remote.BTRemotePassengerForTransit
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelPersonSpinner

object BTMapperPassenger {

    /**
     * The display name is the first and last name joined by one space.
     */
    fun mapperRemoteToUiSpinner(remote :  BTRemoteModelPassenger) : BTUiModelPersonSpinner{
        return BTUiModelPersonSpinner(
            remote.id,
            "${remote.firstName} ${remote.lastName}",
            remote.photo_url,
            remote.email
        )
    }

    fun mapperPassengerRemoteToUi(remote :  BTRemoteModelPassenger) : BTUiModelPassenger{
        return BTUiModelPassenger(
            remote.id,
            remote.userId,
            remote.email,
            remote.firstName,
            remote.lastName,
            remote.salutation,
            remote.dateOfBirth,
            remote.phoneNumber,
            remote.identityNumber,
            remote.country,
            remote.passportNumber,
            remote.expiredDate,
            remote.issuing,
            remote.issuingDate,
            remote.dialingCode,
            remote.status,
            vendorNote = remote.vendorNote
        )
    }

    /**
     * Looks up the first transit passenger with the same userCompanyId. The baggage total is the
     * sum of every baggage quantity, so quantities 1 and 2 give 3; it is 0 when there is no match
     * or no baggage. The type of that passenger's first baggage item, or "" if there is none, is
     * passed after the service type. serviceTypeId.toInt() keeps only the low 32 bits of the Long.
     */
    fun mapperForVoucher(
        remote : BTRemoteModelPassenger,
        serviceTypeId : Long,
        passangerInTransitFlight : MutableList<BTRemotePassengerForTransit>
    ) : BTUiModelPassenger{
        val data = passangerInTransitFlight.find { remote.userCompanyId == it.userCompanyId }
        val totalBaggage = data?.baggage?.sumOf { it.quantity } ?: 0
        val unitName = passangerInTransitFlight.find { remote.userCompanyId == it.userCompanyId }
        return BTUiModelPassenger(
            remote.id,
            remote.userId,
            remote.email,
            remote.firstName,
            remote.lastName,
            remote.salutation,
            remote.dateOfBirth,
            remote.phoneNumber,
            remote.identityNumber,
            remote.country,
            remote.passportNumber,
            remote.expiredDate,
            remote.issuing,
            remote.issuingDate,
            remote.dialingCode,
            remote.status,
            serviceTypeId.toInt(),
            unitName?.baggage?.firstOrNull()?.type ?: "",
            totalBaggage,
            vendorNote = remote.vendorNote
        )
    }

    /**
     * Copies the editable contact and document fields from ui onto remote; id, userId, status and
     * vendorNote are not copied. result is the same object as remote, not a copy, so the caller's
     * instance is changed and returned.
     */
    fun mapperPassengerUiToRemote(
        ui : BTUiModelPassenger,
        remote : BTRemoteModelPassenger
    ) : BTRemoteModelPassenger{
        val result = remote

        result.email = ui.email
        result.firstName = ui.firstName
        result.lastName = ui.lastName
        result.salutation = ui.salutation
        result.dateOfBirth = ui.dateOfBirth
        result.phoneNumber = ui.phoneNumber
        result.identityNumber = ui.identityNumber
        result.country = ui.country
        result.passportNumber = ui.passportNumber
        result.expiredDate = ui.expiredDate
        result.issuing = ui.issuing
        result.issuingDate = ui.issuingDate
        result.dialingCode = ui.dialingCode

        // Runs after the field copies, on the same instance that is returned.
        result.swapIdToUserId()

        return result
    }
}
