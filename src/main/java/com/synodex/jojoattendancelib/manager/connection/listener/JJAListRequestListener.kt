package com.synodex.jojoattendancelib.manager.connection.listener

/** A list the server answered (attendances, leaves, overtimes, challenges, or one of them). */
interface JJAListRequestListener<T> {
    fun onRequestSuccess(message: String, list: List<T>)
    fun onRequestFailed(message: String)
}
