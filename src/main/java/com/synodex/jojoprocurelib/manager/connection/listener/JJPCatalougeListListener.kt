/*
 * Standalone callback pair that delivers either a catalogue item list with its key or a failure
 * message.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPItemModel

interface JJPCatalougeListListener {
    fun onRequestSuccess(listCatelouge: List<JJPItemModel>, key: String)
    fun onRequestFailed(message: String)
}
