package com.synodex.jojoutilitieslib.model

/**
 * One pending upload in the service monitor: what kind of data it is (logTypeName for the
 * reader, logType the queue's type code), its upload status, a description (logName), and the
 * server and local ids the upload service reports its progress under.
 */
data class JJUServiceMonitorModel(
    var logTypeName: String,
    var logType: String,
    var logStatus: String,
    var logName: String,
    var logDataId: Long,
    var logDataLocalId: Long
)
