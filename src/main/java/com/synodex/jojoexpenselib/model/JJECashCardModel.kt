package com.synodex.jojoexpenselib.model

/**
 * One entry of the cash card log: the action (e.g. a withdrawal), its amount, what was still
 * outstanding after it, the bank, and when it happened (epoch milliseconds).
 */
data class JJECashCardModel(
    var id: Long = 0,
    var action: String = "",
    var transactionAmount: Double = 0.0,
    var outStandingAmount: Double = 0.0,
    var bankIconUrl: String = "",
    var bankName: String = "",
    var dateTime: Long = 0
)
