/*
 * Standalone callback for route results: on success it gets a location list, a Double distance and
 * a polyline String, and on failure a message.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoexpenselib.model.JJEMileageLocationModel

interface JJEGetRoutesRequestListener {
    fun onRequestSuccess(message: String, dataList: List<JJEMileageLocationModel>, distance:Double, polylines:String)
    fun onRequestFailed(message: String)
}
