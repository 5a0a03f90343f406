/*
 * Callback that a group header uses to report a tap on its model.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTGroupModel

interface BTHeaderListener {

    fun onHeaderClicked(model: BTGroupModel)

}
