/*
 * Fills a log list screen from its launching intent: loadData copies the parcelable list under the
 * "Data" extra into modelList and refreshes the activity's adapter, while parent and child clicks
 * do nothing.
 */
package com.synodex.biztrav.screen.activity.controller

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class BTLogController(activity: JJULogActivity): JJULogController(activity){
    override fun actionParentOnClick(model: JJULogModel?) {
    }

    override fun actionChildOnClick(model: JJULogModel?) {
    }

    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val dataList = activity.intent.getParcelableArrayListExtra<JJULogModel>("Data")

            modelList.addAll(dataList)
            activity.adapter.notifyDataSetChanged()
        }
    }

}
