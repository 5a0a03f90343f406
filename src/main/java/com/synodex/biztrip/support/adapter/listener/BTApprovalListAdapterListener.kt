/*
 * Generic tap callback, plus a check callback that passes the selected items and the full list.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTUserApprovalModel

interface BTApprovalListAdapterListener<T>  {

    fun onSelectItem(model: T)
    fun onItemChecked(selectedList: List<BTUserApprovalModel>, data: List<BTUserApprovalModel>)

}
