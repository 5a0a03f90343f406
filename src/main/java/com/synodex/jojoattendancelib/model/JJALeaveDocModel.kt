package com.synodex.jojoattendancelib.model

/**
 * A document attached to a leave; leaveDocUrl is a local file path until the upload service
 * replaces it with the hosted URL.
 */
data class JJALeaveDocModel(
    var id: Long = 0,
    var localId: Long = 0,
    var name: String = "",
    var leaveDocUrl: String = ""
)
