/*
 * Row callbacks for a tagged cash advance entry: change its tag, change its currency, or delete
 * it.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel

interface JJETagCashAdvanceAdapterListener {
    fun onClickChangeTag(model : JJETagCashAdvanceModel)
    fun onClickChangeCurrency(model : JJETagCashAdvanceModel)
    fun onClickDelete(model: JJETagCashAdvanceModel)
}
