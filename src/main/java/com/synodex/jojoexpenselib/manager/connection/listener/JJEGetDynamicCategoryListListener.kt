/*
 * Extends RequestListener with one extra callback that carries a layer name as a String.
 */
package com.synodex.jojoexpenselib.manager.connection.listener

import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener

interface JJEGetDynamicCategoryListListener : RequestListener {
    fun onSuccessGetLayerName(layerName: String)
}
