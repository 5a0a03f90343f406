/*
 * Callback that reports which request model a list row was tapped for.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTRequestModel

interface BTItemRequestClickListener {

    fun onClickItemRequest(requestModel: BTRequestModel)

}
