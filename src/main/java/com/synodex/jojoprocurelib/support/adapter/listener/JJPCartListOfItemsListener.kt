/*
 * Extends JJUBaseViewHolderListener typed to JJPCartModel with onDelete, which receives the
 * affected cart model.
 */
package com.synodex.jojoprocurelib.support.adapter.listener

import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJPCartListOfItemsListener : JJUBaseViewHolderListener<JJPCartModel>{
    fun onDelete(model: JJPCartModel)
}
