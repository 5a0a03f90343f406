package com.synodex.jojoattendancelib.model

/**
 * An attendance challenge: an employee asks to correct the check-in or check-out of one day, with
 * a reason, for the approver to accept or turn down.
 */
data class JJAChallengeModel(
    var id: Long = 0,
    var userName: String = "",
    var date: String = "",
    var checkInTime: String = "",
    var checkOutTime: String = "",
    var reason: String = "",
    var status: String = ""
)
