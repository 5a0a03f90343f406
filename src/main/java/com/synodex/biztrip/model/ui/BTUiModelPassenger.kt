/*
 * Holds one passenger's contact, identity, passport and baggage details; most fields are var, so
 * callers can edit them in place.
 */
package com.synodex.biztrip.model.ui

/**
 * Only id, userId, serviceType, baggageType and baggageQty have defaults; every other argument
 * must be passed.
 */
data class BTUiModelPassenger(
    val id: Long? = null,
    val userId: Long? = null,
    var email: String,
    var firstName: String,
    var lastName: String,
    var salutation: String,
    var dateOfBirth: String,
    var phoneNumber: String,
    var identityNumber: String,
    var country : String,
    var passportNumber : String,
    var expiredDate : String,
    var issuing : String,
    var issuingDate : String,
    var dialingCode : String,
    val status: String,
    var serviceType:Int = 0,
    var baggageType:String = "",
    var baggageQty:Int = 0,
    val vendorNote : String

)
