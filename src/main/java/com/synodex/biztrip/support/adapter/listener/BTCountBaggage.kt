/*
 * Callback that a baggage row uses to report a baggage model for counting.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.uimodel.BTUiModelBaggage

interface BTCountBaggage {

    fun countSelectedBaggage(model: BTUiModelBaggage)

}
