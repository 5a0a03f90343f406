/*
 * Narrows the generic base model listener to one cart model, and adds a callback that carries the
 * quantity, vendor id and pricing id.
 */
package com.synodex.jojoprocurelib.manager.connection.listener

import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener

interface JJPCreateCartListener: JJUBaseModelListener<JJPCartModel> {
    fun resultResponse(quantity: Double, vendorId: Long, pricingId: Long)
}
