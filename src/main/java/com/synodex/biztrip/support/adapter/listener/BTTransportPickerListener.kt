/*
 * Callback that hands the tapped transport model to the host.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTTransportModel

interface BTTransportPickerListener {

    fun onClickItem(transportModel: BTTransportModel)
}
