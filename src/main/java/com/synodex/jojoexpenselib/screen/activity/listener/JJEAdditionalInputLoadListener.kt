/*
 * Callback that receives the list of additional input models after a load succeeds.
 */
package com.synodex.jojoexpenselib.screen.activity.listener

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface JJEAdditionalInputLoadListener {
    fun onLoadSuccess(models: List<JJUAdditionalInputModel>)
}
