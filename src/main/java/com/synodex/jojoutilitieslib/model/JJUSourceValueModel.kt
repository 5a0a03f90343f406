package com.synodex.jojoutilitieslib.model

/** One value offered by the source picker. */
data class JJUSourceValueModel(
    var value: String = ""
)
