/*
 * Request row callbacks: open a request's detail, or report its new checked state.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTRequestModel

interface BTApprovalByUserViewHolderListener {

    fun onClickDetailData(model: BTRequestModel)
    fun onCheckData(model: BTRequestModel, isChecked:Boolean)

}
