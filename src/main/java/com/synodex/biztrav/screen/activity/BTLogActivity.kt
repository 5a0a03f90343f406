/*
 * Shows log entries through the library's JJULogActivity, supplying this app's controller and
 * title text. createIntent builds the launch Intent and attaches the entries under the "Data" key.
 */
package com.synodex.biztrav.screen.activity

import android.content.Context
import android.content.Intent

import com.synodex.biztrav.screen.activity.controller.BTLogController
import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class BTLogActivity: JJULogActivity(){
    override fun getController(): JJULogController {
        // The title is set as a side effect of handing the controller to the base class.
        titleTextView.text = resources.getString(R.string.logactivity_title)
        return BTLogController(this)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, data: List<JJULogModel> = emptyList()): Intent {
            val intent = Intent(context, BTLogActivity::class.java)
            // An empty list, including the default, adds no "Data" extra, so a reader finds that
            // extra absent rather than empty.
            if(data.isNotEmpty()) {
                intent.putParcelableArrayListExtra("Data", data as ArrayList<JJULogModel>)
            }

            return intent
        }
    }
}
