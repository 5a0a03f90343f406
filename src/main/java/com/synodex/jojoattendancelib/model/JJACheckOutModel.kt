package com.synodex.jojoattendancelib.model

/**
 * The check-out of one attendance, kept locally until the upload service sends it: id and localId
 * are the attendance's server and local ids, offlineCreatedDate the check-out time (epoch ms) and
 * sendStatus 1 while it waits to be sent.
 */
data class JJACheckOutModel(
    var id: Long = 0,
    var localId: Long = 0,
    var offlineCreatedDate: Long = 0,
    var imageUrl: String = "",
    var notes: String = "",
    var sendStatus: Int = 0
)
