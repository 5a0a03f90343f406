/*
 * Log screen controller built on the utilities library's log controller. Row taps do nothing, and
 * loadData appends the log models from the "Data" extra to the parent's list and refreshes the
 * adapter.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJIInvoiceLogController(activity: JJULogActivity) : JJULogController(activity){
    override fun actionParentOnClick(model: JJULogModel?) {

    }

    override fun actionChildOnClick(model: JJULogModel?) {

    }

    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val modeList = activity.intent.getParcelableArrayListExtra<JJULogModel>("Data")
            // Entries are appended without clearing, so any entries already in modelList remain.
            modelList.addAll(modeList as MutableList<JJULogModel>)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
