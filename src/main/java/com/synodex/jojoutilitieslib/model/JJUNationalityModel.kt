package com.synodex.jojoutilitieslib.model

/** A country as offered for nationality, passport issuing and dialling code (without '+'). */
data class JJUNationalityModel(
    var id: Long = 0,
    var name: String = "",
    var dialingCode: String = ""
)
