package com.synodex.jojoutilitieslib.model

/** A bank offered by the bank picker. */
data class JJUBankModel(
    var bankName: String = ""
)
