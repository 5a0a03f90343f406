/*
 * Callback pair reporting either a fetched airline list or a failure message.
 */
package com.synodex.biztrip.manager.listener

import com.synodex.biztrip.model.BTAirlinesModel

interface BTAirlinesListener {
    fun onSuccessGetListAirLines(list: List<BTAirlinesModel>)
    fun onFailedGetListAirlines(message:String)
}
