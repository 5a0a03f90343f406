/*
 * Fills the approval log screen from its launching intent by reading a parcelable model list under
 * "Data" and an optional "Title" string, and ignores taps on log entries.
 */
package com.synodex.biztrip.screen.activity.logApproval

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class BTLogApprovalController(activity: JJULogActivity) : JJULogController(activity){

    override fun loadData() {
        // Without a "Data" extra, modelList and the recycler view stay as the base controller left
        // them.
        if(activity.intent.hasExtra("Data")){
            modelList = activity.intent.getParcelableArrayListExtra("Data")
            activity.configureLogRecyclerView(modelList, listener, isClickableBatch())
            activity.adapter.notifyDataSetChanged()
        }

        if(activity.intent.hasExtra("Title")){
            // The cast below requires the host to be a BTLogApprovalActivity; any other host would
            // throw ClassCastException.
            val title = activity.intent.getStringExtra("Title")
            (activity as BTLogApprovalActivity).setTitleActivity(title)
        }
    }

    /**
     * Both click overrides are empty, so tapping a child or parent entry does nothing.
     */
    override fun actionChildOnClick(jjuLogModel: JJULogModel) {

    }

    override fun actionParentOnClick(jjuLogModel: JJULogModel) {

    }

}
