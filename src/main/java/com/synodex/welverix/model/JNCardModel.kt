package com.synodex.welverix.model

/**
 * A JojoCard as the card list request returns it; the home panel shows bank, number and balance.
 */
data class JNCardModel(var id: Long = 0,
                       var number: String = "",
                       var accountNumber: String = "",
                       var accountBank: String = "",
                       var accountName: String = "",
                       var balance: Double = 0.0,
                       var currency: String = "")
