/*
 * Gives the approval list activity an empty list for its recycler view when created.
 */
package com.synodex.biztrip.screen.activity.controller

import com.synodex.biztrip.screen.activity.BTApprovalListActivity

class BTApprovalListController(private val activity: BTApprovalListActivity) {

    init {
        activity.configureRecyclerView(arrayListOf())
    }
}
